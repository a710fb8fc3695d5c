package util.excel;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;

import util.excel.exception.NotDefinedRowException;

/**
 * Encapsula uma HSSFSheet do pacote org.apache.poi.hssf
 * 
 */
public class ExcelSheet {

	private HSSFSheet hssfSheet;

	public ExcelSheet(HSSFSheet hssfSheet) {
		setHSSFSheet(hssfSheet);
	}

	protected void setHSSFSheet(HSSFSheet hssfSheet) {
		if (hssfSheet != null)
			this.hssfSheet = hssfSheet;
		else
			throw new IllegalArgumentException("A planilha passada eh " + "nula");
	}

	/**
	 * Este metodo retorna uma linha especificada pelo parametro row number
	 * 
	 * @param rownum
	 *            - numero da linha que se deseja obter
	 * @return a linha naquela posicao
	 * @throws NotDefinedRowException
	 *             caso esta solicitacao seja feita a uma linha que nao foi
	 *             definida (linha vazia)
	 */
	public ExcelRow getRow(int rownum) throws NotDefinedRowException {
		ExcelRow ret = null;

		HSSFRow tmp = hssfSheet.getRow(rownum);
		if (tmp != null)
			ret = new ExcelRow(tmp);
		else
			throw new NotDefinedRowException("A linha numero " + rownum
					+ " nao esta definida");

		return ret;
	}

	/**
	 * @return o numero da ultima linha definida na planilha
	 */
	public int getLastRowNum() {
		return hssfSheet.getLastRowNum();
	}

}
