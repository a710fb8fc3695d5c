package util.excel.exception;

/**
 * Esta exception informa que a solicitacao de uma determinada celula eh invalida
 * pois aquela celula nao esta definida
 * 
 */
public class NotDefinedCellException extends Exception {

	private static final long serialVersionUID = -3064306033181968794L;

	/**
	 * Thrown by ExcelRow.getCell when the row holds no cell there.
	 */
	public NotDefinedCellException(String message) {
		super(message);
	}

}
