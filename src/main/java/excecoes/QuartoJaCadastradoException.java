/*
 * Checked exception signalling a room that is already registered.
 */
package excecoes;

public class QuartoJaCadastradoException extends Exception {
		private static final long serialVersionUID = 1L;
		
		public QuartoJaCadastradoException(){
			super("Quarto Ja Cadastrado");
		}
}
