package fachada;

import dados.IteratorQuartos;
import dados.IteratorReservas;
import dados.Quarto;
import dados.RepositorioQuartos;
import dados.RepositorioQuartosArray;
import dados.Reserva;

import excecoes.QuartoJaCadastradoException;
import excecoes.QuartoLotadoException;
import excecoes.QuartoNaoCadastradoException;
import excecoes.ReservaJaCadastradaException;
import excecoes.ReservaNaoEncontradaException;
import excecoes.ValorInvalidoException;

import java.util.Arrays;

import negocios.CadastroQuartos;

import util.Data;
import util.DataEmFormatoInvalidoException;
import util.DataInvalidaException;
import util.Periodo;
import util.excel.exception.CellNumberFormatException;
import util.excel.exception.CellStringFormatException;
import util.excel.exception.IOExcelException;
import util.excel.exception.NotDefinedCellException;
import util.excel.exception.NotDefinedRowException;
import util.excel.exception.SheetNotFoundException;

/**
 * Entry point for callers. Room and reservation operations are delegated to CadastroQuartos, while
 * the availability search and billing totals are computed here by iterating over the rooms.
 */
public class Fachada {
    private CadastroQuartos servicosQuartos;
    private static Fachada fachada = null;

    /**
     * The constructor is public, so callers such as main can build an instance over their own
     * repository, separate from the shared one returned by getInstance.
     */
    public Fachada(RepositorioQuartos repositorio) {
        this.servicosQuartos = new CadastroQuartos(repositorio);
    }

    /**
     * Retorna a instância do Singleton
     * @return
     */
    public static Fachada getInstance() {
        // The shared instance is created on the first call and backed by an array repository;
        // every later call returns that same object.
        if (fachada == null) {
            fachada = new Fachada(new RepositorioQuartosArray());
        }
        return fachada;
    }

    /**
     * Adiciona um quarto
     *
     * @param quarto
     * @throws QuartoJaCadastradoException
     */
    public void inserirQuarto(Quarto quarto) throws QuartoJaCadastradoException {
        this.servicosQuartos.inserir(quarto);
    }

    /**
     * Remove o quarto do sistema.
     *
     * @param numero
     * @throws QuartoNaoCadastradoException
     */
    public void removerQuarto(String numero) throws QuartoNaoCadastradoException {
        this.servicosQuartos.remover(numero);
    }

    /**
     * Adiciona uma reserva para um quarto específico
     *
     * @param numeroQuarto
     * @param reserva
     * @throws QuartoNaoCadastradoException
     * @throws ReservaJaCadastradaException
     * @throws QuartoLotadoException
     */
    public void inserirReserva(String numeroQuarto, Reserva reserva) throws QuartoNaoCadastradoException, ReservaJaCadastradaException, QuartoLotadoException {
        this.servicosQuartos.inserirReserva(numeroQuarto, reserva);
    }

    /**
     * Procura o quarto desejado.
     *
     * @param numero
     * @return
     * @throws QuartoNaoCadastradoException
     */
    public Quarto procurarQuarto(String numero) throws QuartoNaoCadastradoException {
        return this.servicosQuartos.pesquisar(numero);
    }

    /**
     * Remove uma reserva de um quarto específico.
     *
     * @param numero
     * @param reserva
     * @throws QuartoNaoCadastradoException
     * @throws ReservaNaoEncontradaException
     */
    public void removerReserva(String numero, Reserva reserva) throws QuartoNaoCadastradoException, ReservaNaoEncontradaException {
        this.servicosQuartos.removerReserva(numero, reserva);
    }

    /**
     * Executa a inserção especial, ou seja, a partir da planilha encontrada no
     * endereço desejado, sendo obtidos os dados necessários.
     *
     * @param endereco
     * @throws IOExcelException
     * @throws SheetNotFoundException
     * @throws NotDefinedRowException
     * @throws NotDefinedCellException
     * @throws CellNumberFormatException
     * @throws CellStringFormatException
     * @throws DataEmFormatoInvalidoException
     * @throws QuartoNaoCadastradoException
     * @throws ReservaJaCadastradaException
     * @throws QuartoLotadoException
     */
    public void inserirEspecialmente(String endereco) throws IOExcelException, SheetNotFoundException, NotDefinedRowException, NotDefinedCellException, CellNumberFormatException, CellStringFormatException, DataEmFormatoInvalidoException, QuartoNaoCadastradoException, ReservaJaCadastradaException, QuartoLotadoException {
        this.servicosQuartos.insercaoEspecial(endereco);

    }

    /**
     * Pesquisa quartos disponíveis no período desejado com o número de vagas solicitadas.
     *
     * @param periodo
     * @param quantidade
     * @return
     */
    public Quarto[] procurarQuartosDisponiveis(Periodo periodo, int quantidade) {
        int proximo = 0;
        // Matches fill this array from index 0 and the slots after the last match stay null, so
        // callers should stop reading at the first null.
        Quarto[] arrayDisponivel = new Quarto[10];
        IteratorQuartos iterator = this.getIteratorQuartos();
        Quarto quarto = null;
        while (iterator.hasNext()) {
            quarto = iterator.next();
            // A room qualifies when it has at least the requested number of vacancies and no
            // reservation of its own conflicts with the period.
            if (quarto.getVagas() >= quantidade && !quarto.existeReserva(periodo)) {
                if (proximo == arrayDisponivel.length)
                    arrayDisponivel = Arrays.copyOf(arrayDisponivel, proximo * 2);
                arrayDisponivel[proximo] = quarto;
                proximo++;
            }
        }
        return arrayDisponivel;
    }

    public IteratorQuartos getIteratorQuartos() {
        return this.servicosQuartos.getIterator();
    }

    /**
     * Obtem o faturamento do sistema em período específico
     *
     * @param periodo
     * @return
     */
    public double getFaturamentoPeriodo(Periodo periodo) {
        // For every reservation of every room, this adds the days it overlaps the given period
        // times that room's daily rate. For example, 2 overlapping days at a rate of 100 add 200.
        double faturamentoPeriodo = 0.0;
        IteratorQuartos iteratorQuartos = this.getIteratorQuartos();
        Quarto quarto = null;
        while (iteratorQuartos.hasNext()) {
            quarto = iteratorQuartos.next();
            IteratorReservas iteratorReservas = quarto.getIteratorReservas();
            Reserva reserva = null;
            while (iteratorReservas.hasNext()) {
                reserva = iteratorReservas.next();
                // The room's current rate is used, so changing it with setValor also changes the
                // totals for reservations made earlier.
                faturamentoPeriodo += reserva.getPeriodo().qtdDiasIntersecao(periodo) * quarto.getValor();
            }
        }
        return faturamentoPeriodo;
    }

    /**
     * Método main para a execução do sistema caso seja desejada.
     *
     * @param args
     * @throws DataInvalidaException
     * @throws ValorInvalidoException
     * @throws QuartoJaCadastradoException
     * @throws QuartoNaoCadastradoException
     * @throws ReservaJaCadastradaException
     * @throws QuartoLotadoException
     * @throws IOExcelException
     * @throws ReservaNaoEncontradaException
     * @throws SheetNotFoundException
     * @throws NotDefinedRowException
     * @throws NotDefinedCellException
     * @throws CellNumberFormatException
     * @throws CellStringFormatException
     * @throws DataEmFormatoInvalidoException
     */
    public static void main(String[] args) throws DataInvalidaException, ValorInvalidoException, QuartoJaCadastradoException, QuartoNaoCadastradoException, ReservaJaCadastradaException, QuartoLotadoException, IOExcelException, ReservaNaoEncontradaException, SheetNotFoundException, NotDefinedRowException, NotDefinedCellException, CellNumberFormatException, CellStringFormatException, DataEmFormatoInvalidoException {
        // Demo: room "123" with 10 vacancies at 100 per day gets a reservation for 8 guests over
        // p1, then the billing over e, which covers p1, is printed.
        Fachada fachada1 = new Fachada(new RepositorioQuartosArray());

        Data d1 = new Data(1, 1, 2007);
        Data d2 = new Data(3, 1, 2007);
        Data d4 = new Data(10, 1, 2007);
        Periodo p1 = new Periodo(d1, d2);
        Periodo e = new Periodo(d1,d4);
        Reserva r1 = new Reserva(p1,8);
        Quarto q1 = new Quarto("123",10,100);
        fachada1.inserirQuarto(q1);
        fachada1.inserirReserva("123",r1);

        System.out.println(fachada1.getFaturamentoPeriodo(e));
    }
}
