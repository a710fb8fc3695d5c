/*
 * Applies business rules for rooms on top of a RepositorioQuartos. It refuses duplicate or unknown
 * rooms before handing storage calls to the repository. It attaches a reservation to a room only
 * after checking the room's capacity, then charges the room for the booked days. insercaoEspecial
 * loads reservations in bulk from the Reservas sheet of a spreadsheet and passes each row through
 * inserirReserva, so imported rows follow the same lookup and capacity rules.
 */
package negocios;

import dados.IteratorQuartos;
import dados.Quarto;
import dados.RepositorioQuartos;
import dados.Reserva;

import excecoes.QuartoJaCadastradoException;
import excecoes.QuartoLotadoException;
import excecoes.QuartoNaoCadastradoException;
import excecoes.ReservaJaCadastradaException;
import excecoes.ReservaNaoEncontradaException;

import util.Data;
import util.DataEmFormatoInvalidoException;
import util.Periodo;
import util.excel.ExcelRow;
import util.excel.ExcelSheet;
import util.excel.ExcelWorkbook;
import util.excel.exception.CellNumberFormatException;
import util.excel.exception.CellStringFormatException;
import util.excel.exception.IOExcelException;
import util.excel.exception.NotDefinedCellException;
import util.excel.exception.NotDefinedRowException;
import util.excel.exception.SheetNotFoundException;

public class CadastroQuartos {

    private RepositorioQuartos quartos;

    public CadastroQuartos(RepositorioQuartos quartos) {
        this.quartos = quartos;
    }
    
    /**
     * The path is opened as an ExcelWorkbook, which must contain a sheet named Reservas. A missing
     * sheet, row or cell, or a cell of the wrong type, comes out as the matching declared
     * exception.
     */
    public void insercaoEspecial(String endereco) throws IOExcelException, SheetNotFoundException, NotDefinedRowException, NotDefinedCellException, CellNumberFormatException, CellStringFormatException, DataEmFormatoInvalidoException, QuartoNaoCadastradoException, ReservaJaCadastradaException, QuartoLotadoException {
    	ExcelWorkbook workbook = new ExcelWorkbook(endereco);
    	ExcelSheet sheet = workbook.getSheet("Reservas");
    	
        // Reading starts at row index 1, so row 0 is never read. Because this is a do-while, row 1
        // is read even when getLastRowNum is below 1.
        int i = 1;
    	do{
    		ExcelRow linha = sheet.getRow(i);
            // Column 0 is numeric and is cast to int before becoming text, so a cell holding 101.0
            // gives the room number 101.
            String numero = String.valueOf((int)linha.getCell(0).getNumericCellValue());
            int hospedes = (int)linha.getCell(1).getNumericCellValue();
            // Columns 2 and 3 must hold text in the fixed dd/mm/yyyy layout that Data's string
            // constructor expects.
            Data di = new Data(linha.getCell(2).getStringCellValue());
            Data df = new Data(linha.getCell(3).getStringCellValue());
            Periodo periodo = new Periodo(di, df);
            Reserva r = new Reserva (periodo, hospedes);
            // A failing row stops the import with that row's exception, and the rows already
            // processed stay inserted.
            this.inserirReserva(numero, r);
            i++;
    	}
    	while(i <= sheet.getLastRowNum());
    	
    	
    }

    public void inserir(Quarto quarto) throws QuartoJaCadastradoException {
        if (!existe(quarto)) {
            this.quartos.inserir(quarto);
        } else {
            throw new QuartoJaCadastradoException();
        }
    }

    public Quarto pesquisar(String numero) throws QuartoNaoCadastradoException {
        Quarto resposta = this.quartos.pesquisar(numero);
        if (resposta == null) {
            throw new QuartoNaoCadastradoException();
        }
        return resposta;
    }

    public void remover(String numero) throws QuartoNaoCadastradoException {
        // pesquisar already throws QuartoNaoCadastradoException for an unknown number, so the else
        // branch is reached only if the repository's existe disagrees with its pesquisar.
        Quarto q = this.pesquisar(numero);
        if (existe(q)) {
            this.quartos.remover(numero);
        } else {
            throw new QuartoNaoCadastradoException();
        }
    }

    public void atualizar(Quarto quarto) throws QuartoNaoCadastradoException {
        if (this.existe(quarto)) {
            this.quartos.atualizar(quarto);
        } else {
            throw new QuartoNaoCadastradoException();
        }
    }

    public boolean existe(Quarto quarto) {
        return quartos.existe(quarto);
    }

    public IteratorQuartos getIterator() {
        return this.quartos.getIterator();
    }

    public void inserirReserva(String numero, Reserva reserva) throws QuartoNaoCadastradoException, ReservaJaCadastradaException, QuartoLotadoException {
        Quarto quarto = this.pesquisar(numero);
        // The room's places are compared with the guest count: a room with 2 places accepts 2
        // guests, while a reservation for 3 throws QuartoLotadoException.
        if (quarto.getVagas() >= reserva.getNumeroHospedes()) {
            quarto.inserirReserva(reserva);
            // The charge comes only after the room has accepted the reservation, so nothing is
            // billed if quarto.inserirReserva throws. The amount is the period length in days from
            // Periodo.qtdDias, which counts every month as 30 days.
            quarto.faturar(reserva.getPeriodo().qtdDias());
        } else {
            throw new QuartoLotadoException();
        }
    }

    public void removerReserva(String numero, Reserva reserva) throws QuartoNaoCadastradoException, ReservaNaoEncontradaException {
        Quarto quarto = this.pesquisar(numero);
        quarto.apagarReserva(reserva);
    }
}
