/*
 * Checked exception signalling an invalid value, such as a daily rate of zero or less.
 */
package excecoes;

public class ValorInvalidoException extends Exception {
	public ValorInvalidoException(){
		super("Valor Invalido");
	}
}
