/*
 * Keeps reservations in a growable array whose first proxPosicaoVaga slots are filled, matches
 * them by Periodo, and hands out iterators over the live array.
 */
package dados;

import util.Periodo;

public class RepositorioReservasArray implements RepositorioReservas {
	private Reserva[] reservas; 
	private int tamanhoArray = 10;
	private int proxPosicaoVaga = 0;
	
	public RepositorioReservasArray(){
		this.reservas = new Reserva[tamanhoArray];
	}
	
	private void duplicarArray(){
		Reserva[] arrayNovo = new Reserva[tamanhoArray*2];
		
		for(int i = 0; i < tamanhoArray; i++)
			arrayNovo[i] = this.reservas[i];
		
		tamanhoArray *= 2;

		this.reservas = arrayNovo;
	}
	
	public void inserir(Reserva r) {
		this.reservas[this.proxPosicaoVaga] = r;
		this.proxPosicaoVaga++;
		// Doubling as soon as the array fills keeps a null after the last reservation, which
		// IteratorReservasArray needs in order to stop.
		if(proxPosicaoVaga >= tamanhoArray){
			this.duplicarArray();
		}
	}

	@Override
	public Reserva pesquisar(Periodo p) {
		Reserva resposta = null;
		for(int i=0; resposta == null && i < this.proxPosicaoVaga; i++){
			if(this.reservas[i].getPeriodo().equals(p))
				resposta=this.reservas[i];
		}
		return resposta;
	}

	@Override
	public void remover(Periodo p) {
		int i = 0;
		boolean achou = false;
		while(i<proxPosicaoVaga && !achou){
			if(this.reservas[i].getPeriodo().equals(p)){
				// Moves the last reservation into the found slot, so storage order is not kept;
				// only the first matching period is removed.
				this.reservas[i] = this.reservas[proxPosicaoVaga - 1];
				this.reservas[proxPosicaoVaga - 1] = null;
				this.proxPosicaoVaga--;
				achou = true;
			}
			i++;
		}
		
	}

	@Override
	public boolean existe(Periodo p) {
		boolean resposta = false;
		for(int i = 0;!resposta && i < proxPosicaoVaga; i++){
			// A period that only shares a boundary date with a stored one, such as one that starts
			// on the stored period's end date, does not count as a clash.
			if(p.temIntersecao(this.reservas[i].getPeriodo()))
				if(!p.getDataInicial().equals(this.reservas[i].getPeriodo().getDataFinal()) && !p.getDataFinal().equals(this.reservas[i].getPeriodo().getDataInicial()))
					resposta = true;
				else
					resposta = false;
		}
		return resposta;
	}

	public IteratorReservas getIterator(){
		return new IteratorReservasArray(this.reservas);
	}
}
