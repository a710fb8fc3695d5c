package util.excel.exception;

/**
 * Esta exception denota um erro de leitura no arquivo Excel.
 * 
 */
public class IOExcelException extends Exception {

	private static final long serialVersionUID = 3504731970684381191L;

	/**
	 * Thrown by the ExcelWorkbook constructor when the file cannot be read.
	 */
	public IOExcelException(String message) {
		super(message);
	}

}
