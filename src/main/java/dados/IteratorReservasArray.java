/*
 * Walks a Reserva array from index 0 and treats the first null slot as the end; it shares the
 * array with the object that created it.
 */
package dados;

public class IteratorReservasArray implements IteratorReservas {
	private Reserva[] reservas;
	private int proximo;
	
	IteratorReservasArray(Reserva[] reservas) {
		super();
		this.proximo = 0;
		this.reservas = reservas;
	}

	public boolean hasNext() {
		boolean resposta = false;
		if (this.reservas[this.proximo] != null)
			resposta = true;
		return resposta;
	}

	public Reserva next() {
		Reserva reserva = this.reservas[this.proximo];
		this.proximo++;
		return reserva;
	}
}
