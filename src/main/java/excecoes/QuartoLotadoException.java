/*
 * Checked exception signalling that a room lacks the needed capacity.
 */
package excecoes;

public class QuartoLotadoException extends Exception {
	public QuartoLotadoException(){
		super("Quarto sem capacidade");
	}
}
