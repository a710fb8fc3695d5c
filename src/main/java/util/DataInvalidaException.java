package util;

public class DataInvalidaException extends Exception {

	/**
	 * Thrown by the Data constructor; the message names the rejected day, month and year.
	 */
	public DataInvalidaException(int dia, int mes, int ano) {
		super(new StringBuffer("A data ").append(dia).append("/").append(mes).append("/").append(ano).append(" fornecida não é válida.").toString());
	}
}
