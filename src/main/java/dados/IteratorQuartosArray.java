/*
 * Walks a Quarto array from index 0 and treats the first null slot as the end; it reads the
 * caller's own array, not a copy.
 */
package dados;

public class IteratorQuartosArray implements IteratorQuartos{
	private Quarto[] quartos;
	private int proximo;
	
	IteratorQuartosArray(Quarto[] quartos) {
		super();
		this.proximo = 0;
		this.quartos = quartos;
	}

	public boolean hasNext() {
		boolean resposta = false;
		if(this.quartos[this.proximo] != null)
			resposta = true;
		return resposta;
	}

	public Quarto next() {
		Quarto quarto = this.quartos[this.proximo];
		this.proximo++;
		return quarto;
	}

	/**
	 * Writes at the current index without advancing, so the next call to next returns the room
	 * just added.
	 */
	public void add(Quarto quarto) {
		this.quartos[this.proximo] = quarto;
		
	}

}
