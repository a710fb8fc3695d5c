package util.excel;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;

import util.excel.exception.NotDefinedCellException;

/**
 * Encapsula uma HSSFRow do pacote org.apache.poi.hssf
 * 
 */
public class ExcelRow {

	private HSSFRow hssfRow;

	public ExcelRow(HSSFRow hssfRow) {
		setHSSFRow(hssfRow);
	}

	protected void setHSSFRow(HSSFRow hssfRow) {
		// Rejecting null here keeps hssfRow non-null, so getCell can use it without checking.
		if (hssfRow != null)
			this.hssfRow = hssfRow;
		else
			throw new IllegalArgumentException("A linha passada eh " + "nula");
	}

	/**
	 * Este metodo retorna uma celula especificada pelo parametro cell number
	 * 
	 * @param cellnum
	 *            - numero da celula que se deseja obter
	 * @return a celula naquela posicao
	 * @throws NotDefinedCellException
	 *             caso esta solicitacao seja feita a uma celula que nao foi
	 *             definida (celula vazia)
	 */
	public ExcelCell getCell(int cellnum) throws NotDefinedCellException {
		ExcelCell ret = null;

		HSSFCell tmp = hssfRow.getCell(cellnum);
		if (tmp != null)
			ret = new ExcelCell(tmp);
		else
			throw new NotDefinedCellException("A celula numero " + cellnum
					+ " nao esta definida");

		return ret;
	}

}
