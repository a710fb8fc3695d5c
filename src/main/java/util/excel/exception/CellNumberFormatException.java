package util.excel.exception;

/**
 * Exception usada para denotar um erro de formato de numero.
 * 
 */
public class CellNumberFormatException extends Exception {

	/**
	 * A fixed serial version keeps serialized instances readable after recompiling.
	 */
	private static final long serialVersionUID = 1548195017411199960L;

	public CellNumberFormatException(String message) {
		super(message);
	}

}
