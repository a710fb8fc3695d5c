/*
 * Contract for storing reservations keyed by their Periodo, with lookup, removal, clash check and
 * iteration.
 */
package dados;

import util.Periodo;

public interface RepositorioReservas {
	
	public void inserir(Reserva reserva);
	
	public void remover(Periodo periodo);
	
	public Reserva pesquisar(Periodo periodo);
	
	public boolean existe(Periodo periodo);
    
    public IteratorReservas getIterator();
}
