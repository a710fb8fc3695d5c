/*
 * Checked exception signalling that no reservation matched the lookup.
 */
package excecoes;

public class ReservaNaoEncontradaException extends Exception {
	
	public ReservaNaoEncontradaException() {
		super("Reserva Não Encontrada!");
	}

}
