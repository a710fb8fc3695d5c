package util.excel.exception;

/**
 * Exception usada para denotar um erro de formato de string.
 * 
 */
public class CellStringFormatException extends Exception {

	/**
	 * This is a checked exception, so callers must catch or declare it.
	 */
	private static final long serialVersionUID = 1547195057410199260L;

	public CellStringFormatException(String message) {
		super(message);
	}

}
