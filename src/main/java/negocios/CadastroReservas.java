/*
 * Checks reservations before passing them to a reservation repository, identifying each
 * reservation by its Periodo. Inserting a period that is already stored throws
 * ReservaJaCadastradaException, and removing or looking up an absent one throws
 * ReservaNaoEncontradaException. The other calls go straight to the repository.
 */
package negocios;

import dados.IteratorReservas;
import dados.RepositorioReservas;
import dados.RepositorioReservasArray;
import dados.Reserva;

import excecoes.ReservaJaCadastradaException;
import excecoes.ReservaNaoEncontradaException;

import util.Periodo;
import util.excel.exception.IOExcelException;

public class CadastroReservas {

    private RepositorioReservas servicosReservas;

    public CadastroReservas(RepositorioReservasArray reservas) throws IOExcelException {
        this.servicosReservas = reservas;
    }

    public void inserir(Reserva r) throws ReservaJaCadastradaException {

        // Duplicates are judged by period alone, so two reservations with the same dates but
        // different guest counts clash.
        if (!servicosReservas.existe(r.getPeriodo())) {
            this.servicosReservas.inserir(r);

        } else {
            throw new ReservaJaCadastradaException();
        }
    }

    public void remover(Periodo p) throws ReservaNaoEncontradaException {
        if (this.servicosReservas.existe(p)) {
            this.servicosReservas.remover(p);
        } else {
            throw new ReservaNaoEncontradaException();
        }
    }

    public Reserva pesquisar(Periodo p) throws ReservaNaoEncontradaException {
        Reserva resposta = this.servicosReservas.pesquisar(p);
        if (resposta != null) {
            return resposta;
        } else {
            throw new ReservaNaoEncontradaException();
        }
    }

    public boolean existe(Periodo periodo) {
        return this.servicosReservas.existe(periodo);
    }

    public IteratorReservas getIterator() {
        return this.servicosReservas.getIterator();
    }
}
