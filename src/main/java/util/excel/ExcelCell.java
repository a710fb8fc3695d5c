package util.excel;

import org.apache.poi.hssf.usermodel.HSSFCell;

import util.excel.exception.CellNumberFormatException;
import util.excel.exception.CellStringFormatException;

/**
 * Encapsula uma HSSFCell do pacote org.apache.poi.hssf
 * 
 */
public class ExcelCell {

	private HSSFCell hssfCell;

	public ExcelCell(HSSFCell hssfCell) {
		setHSSFCell(hssfCell);
	}

	protected void setHSSFCell(HSSFCell hssfCell) {
		if (hssfCell != null)
			this.hssfCell = hssfCell;
		else
			throw new IllegalArgumentException("A celula passada eh " + "nula");
	}

	/**
	 * @return o valor numerico da celula
	 * @throws CellNumberFormatException
	 *             caso a celula nao contenha um numero
	 */
	public double getNumericCellValue() throws CellNumberFormatException {
		try {
			return hssfCell.getNumericCellValue();
		} catch (IllegalStateException e) {
			throw new CellNumberFormatException("A celula " + hssfCell.getAddress()
					+ " nao contem um numero");
		}
	}

	/**
	 * @return o texto da celula
	 * @throws CellStringFormatException
	 *             caso a celula nao contenha texto
	 */
	public String getStringCellValue() throws CellStringFormatException {
		try {
			return hssfCell.getStringCellValue();
		} catch (IllegalStateException e) {
			throw new CellStringFormatException("A celula " + hssfCell.getAddress()
					+ " nao contem texto");
		}
	}

}
