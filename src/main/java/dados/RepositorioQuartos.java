package dados;

/**
 * Rooms are identified by their number. In the array implementation, pesquisar returns null when
 * no room has that number.
 */
public interface RepositorioQuartos {
	
	/**
	 * Insere um quarto no repositorio
	 * @param quarto
	 */
	public void inserir(Quarto quarto);
	/**
	 * Pesquisa um quarto no repositorio, utilizando o numero como referencia.
	 * @param numero
	 * @return quarto
	 */
	public Quarto pesquisar(String numero);
	/**
	 * Remove um quarto que tenha como referencia o numero
	 * @param numero
	 */
	public void remover(String numero);
	/**
	 * Atualiza um quarto no repositorio.
	 * @param quarto
	 */
	public void atualizar(Quarto quarto);
	/**
	 * Checa a existencia de um quarto. Retornando true caso ele ja exista no repositorio e false caso ainda nao exista.
	 * @param quarto
	 * @return true/false
	 */
	public boolean existe(Quarto quarto);
    /**
     * Obtem um Iterator para a percorrer o array de quartos.
     * @return um iterator
     */
    public IteratorQuartos getIterator();
}
