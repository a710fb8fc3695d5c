/*
 * Models a room with a number, a capacity and a daily rate. Each room keeps its own reservations
 * in a CadastroReservas backed by a new RepositorioReservasArray, and the reservation methods pass
 * their calls straight to it. Two revenue fields hold totals derived from the daily rate.
 */
package dados;

import excecoes.ReservaJaCadastradaException;
import excecoes.ReservaNaoEncontradaException;
import excecoes.ValorInvalidoException;

import negocios.CadastroReservas;

import util.Data;
import util.Periodo;
import util.excel.exception.IOExcelException;

public class Quarto {
	private CadastroReservas reservas;
	private String numeroDoQuarto;
	private int vagas;
	private double valorDiaria;
	private double faturamento;
	private double faturamentoPeriodo;
	
	/**
	 * Rejects a rate of zero or less before any field is set; the number and the capacity are not
	 * checked.
	 */
	public Quarto(String numero,int vagas,double valor) throws ValorInvalidoException, IOExcelException{
		if(valor <= 0)
			throw new ValorInvalidoException();
		this.valorDiaria = valor;
		this.numeroDoQuarto = numero;
		this.vagas = vagas;
		this.faturamento = 0;
		this.faturamentoPeriodo = 0;
		this.reservas = new CadastroReservas(new RepositorioReservasArray());
	}

	/**
	 * Finds the reservation whose period runs from di to df and stores its day count times the
	 * daily rate, replacing the earlier value; for example, 3 days at 100 gives 300. If the lookup
	 * throws, the stored value stays unchanged.
	 */
	public void faturarPeriodo(Data di,Data df) throws ReservaNaoEncontradaException{
		Periodo periodo = new Periodo(di,df);
		this.faturamentoPeriodo = reservas.pesquisar(periodo).getPeriodo().qtdDias() * this.valorDiaria;
	}
	
	public void faturar(int dias){
		// Adds one daily rate per day to the running total; at a rate of 100, faturar(3) adds 300.
		this.faturamento +=(this.valorDiaria)*dias; 
	}
	
	public double getFaturamentoPeriodo(){
		return faturamentoPeriodo;
	}
	
	public double getFaturamento(){
		return faturamento;
	}

	public void setNumero(String numero){
		this.numeroDoQuarto = numero;
	}
	
	public void setVagas(int vagas){
		this.vagas = vagas;
	}

	public void setValor(double valor){
		this.valorDiaria = valor;
	}

	public String getNumero(){
		return this.numeroDoQuarto;
	}
	
	public int getVagas(){
		return this.vagas;
	}
	
	public double getValor(){
		return this.valorDiaria;
	}

	/**
	 * Overloads Object.equals rather than overriding it, so it runs only when the argument's
	 * static type is Quarto; the number, capacity and rate must all match.
	 */
	public boolean equals(Quarto c){
		boolean resposta = false;
		if(this.getNumero().equals(c.getNumero())&& this.getVagas() == c.getVagas() && this.getValor() == c.getValor() )
			resposta = true;
		return resposta;
	}

	
	public void inserirReserva(Reserva reserva) throws ReservaJaCadastradaException {
		this.reservas.inserir(reserva);
	}
	public void apagarReserva(Reserva reserva) throws ReservaNaoEncontradaException{
		this.reservas.remover(reserva.getPeriodo());
	}

	public boolean existeReserva(Periodo periodo) {
		return this.reservas.existe(periodo);
	}

	public IteratorReservas getIteratorReservas() {
		return this.reservas.getIterator();
	}
}
