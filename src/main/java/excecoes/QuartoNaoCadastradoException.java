/*
 * Checked exception signalling that a room number is not registered.
 */
package excecoes;

public class QuartoNaoCadastradoException extends Exception{
		private static final long serialVersionUID = 1L;
		
		public QuartoNaoCadastradoException(){
			super("Quarto Nao Cadastrado");
		}
}
