package util.excel.exception;

/**
 * Exception usada para denotar um erro de planilha
 * 
 */
public class SheetNotFoundException extends Exception {

	private static final long serialVersionUID = 4160089517595438877L;

	/**
	 * Thrown by ExcelWorkbook.getSheet when no sheet has that name.
	 */
	public SheetNotFoundException(String message) {
		super(message);
	}

}
