/*
 * Checked exception for a string that Data cannot parse; it keeps the rejected text for
 * getStringInvalida and quotes it in the message.
 */
package util;

public class DataEmFormatoInvalidoException extends Exception {

	private String dataInvalida;
	
	public DataEmFormatoInvalidoException(String stringInvalida) {
		super(new StringBuffer("A String \"").append(stringInvalida).append("\" fornecida não está no padrão correto.").toString());
		this.dataInvalida = stringInvalida;
	}
	
	public String getStringInvalida(){
		return dataInvalida;
	}
}
