/*
 * Checked exception signalling that a reservation's period is already registered.
 */
package excecoes;

public class ReservaJaCadastradaException extends Exception {
	public ReservaJaCadastradaException(){
		super("Periodo Já Cadastrado!");
	}
}
