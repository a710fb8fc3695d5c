/*
 * Stores rooms in a growable array whose first proximo slots are filled, and finds them by room
 * number with linear scans.
 */
package dados;

public class RepositorioQuartosArray implements RepositorioQuartos{
	private Quarto[] arrayQuartos;
	private int tamanhoArray = 10;
	private int proximo;

	
	public RepositorioQuartosArray(){
		this.arrayQuartos = new Quarto[tamanhoArray];
		this.proximo = 0;
	}	
	
	private void duplicarArray(){
		tamanhoArray *= 2;
		Quarto[] novoArray = new Quarto[tamanhoArray];
		for(int i = 0;i<proximo;i++){
			novoArray[i] = this.arrayQuartos[i];
		}
		this.arrayQuartos = novoArray;
	}
	@Override
	public void inserir(Quarto quarto){
		// The array doubles as soon as its last slot fills, so a null always follows the last
		// room; IteratorQuartosArray stops at that null.
		this.arrayQuartos[proximo] = quarto;
		proximo++;
		if(proximo >= tamanhoArray){
			this.duplicarArray();
		}
	}

	@Override
	public Quarto pesquisar(String numero){
		Quarto resposta = null;
		for(int i = 0;i<proximo && (resposta == null);i++){
			if(arrayQuartos[i].getNumero().equals(numero)){
				resposta = arrayQuartos[i];
			}
		}
		return resposta;
	}

	@Override
	public void remover(String numero) {
		boolean achou = false;
		for(int i = 0;i<proximo && !achou;i++){
			// Moves the last room into the gap, so order is not kept: removing A from [A,B,C]
			// leaves [C,B]. A number that is not found is ignored.
			if(arrayQuartos[i].getNumero().equals(numero)){
				arrayQuartos[i] = null;
				if(i!= proximo - 1)
					arrayQuartos[i] = arrayQuartos[proximo - 1];
				arrayQuartos[proximo - 1] = null;
				proximo--;
				achou = true;
			}
		}
	}
	
	@Override
	public void atualizar(Quarto quarto){
		boolean achou = false;
		for(int i = 0;i<proximo && !achou;i++){
			// Replaces the stored room that has the same number; if no room has it, nothing
			// changes.
			if(arrayQuartos[i].getNumero().equals(quarto.getNumero())){
				arrayQuartos[i] = quarto;
				achou = true;
			}
		}
	}

	@Override
	public boolean existe(Quarto quarto) {
		boolean achou = false;
		for(int i = 0;i<proximo && !achou;i++){
			if(arrayQuartos[i].getNumero().equals(quarto.getNumero())){
				achou = true;
			}
		}
		return achou;
	}
	

	/**
	 * The iterator reads the live array, so it sees later inserts until a doubling replaces the
	 * array.
	 */
	public IteratorQuartos getIterator(){
		return new IteratorQuartosArray(arrayQuartos);
	}
}
