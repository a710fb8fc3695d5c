package util.excel.exception;

/**
 * Esta exception informa uma solicitacao de uma linha na planilha, que denota
 * uma posicao passada como argumento para nao definida
 * 
 */
public class NotDefinedRowException extends Exception {

	private static final long serialVersionUID = -8362425327793826851L;

	/**
	 * Carries only a message and is checked, so callers must handle it.
	 */
	public NotDefinedRowException(String message) {
		super(message);
	}

}
