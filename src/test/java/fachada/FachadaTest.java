/*
 * Exercises Fachada over a fresh RepositorioQuartosArray: the sample printed by main, billing of
 * one reservation, the availability search and bulk insertion from an .xls file. The spreadsheet
 * cases build a workbook with planilha, which writes it to a temporary file and returns the path.
 * That path goes to inserirEspecialmente, and the test checks which exception comes back and which
 * reservations remain.
 */
package fachada;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import dados.Quarto;
import dados.RepositorioQuartosArray;
import dados.Reserva;

import excecoes.QuartoNaoCadastradoException;
import excecoes.ReservaNaoEncontradaException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

import util.Data;
import util.DataEmFormatoInvalidoException;
import util.Periodo;
import util.excel.exception.CellNumberFormatException;
import util.excel.exception.IOExcelException;
import util.excel.exception.SheetNotFoundException;

public class FachadaTest {

	/**
	 * JUnit builds a new test object for each test method, so each test starts with an empty
	 * repository and no room leaks from one test into another.
	 */
	private Fachada fachada = new Fachada(new RepositorioQuartosArray());

	@Test
	public void mainImprimeOFaturamentoDaReservaDeExemplo() throws Exception {
		// System.out is swapped for an in-memory stream and restored in finally, so later output
		// still reaches the console even if main throws.
		PrintStream saida = System.out;
		ByteArrayOutputStream impresso = new ByteArrayOutputStream();
		System.setOut(new PrintStream(impresso));
		try {
			Fachada.main(new String[0]);
		} finally {
			System.setOut(saida);
		}
		assertEquals("200.0", impresso.toString().trim());
	}

	@Test
	public void faturarPeriodoDeUmaReservaDoQuarto() throws Exception {
		Quarto quarto = new Quarto("1", 2, 100);
		quarto.inserirReserva(new Reserva(periodo(1, 5, 2030, 4, 5, 2030), 2));
		quarto.faturarPeriodo(new Data(1, 5, 2030), new Data(4, 5, 2030));
		// Three days, from the 1st to the 4th, at 100 each: with two guests the expected total is
		// still 3 × 100 = 300.0.
		assertEquals(300.0, quarto.getFaturamentoPeriodo(), 0);
		// A period that starts like the reservation but ends on the 3rd is expected to match none.
		assertThrows(ReservaNaoEncontradaException.class, () -> quarto.faturarPeriodo(new Data(1, 5, 2030), new Data(3, 5, 2030)));
	}

	@Test
	public void quartosDisponiveisAlemDeDez() throws Exception {
		for (int i = 1; i <= 12; i++)
			fachada.inserirQuarto(new Quarto(String.valueOf(i), 2, 100));
		fachada.inserirQuarto(new Quarto("pequeno", 1, 100));
		fachada.inserirQuarto(new Quarto("ocupado", 2, 100));
		fachada.inserirReserva("ocupado", new Reserva(periodo(5, 1, 2030, 15, 1, 2030), 2));
		List<String> numeros = new ArrayList<String>();
		// The returned array is read with nulls skipped, so only filled slots are counted.
		for (Quarto q : fachada.procurarQuartosDisponiveis(periodo(1, 1, 2030, 10, 1, 2030), 2))
			if (q != null)
				numeros.add(q.getNumero());
		// All twelve rooms with two vagas qualify; pequeno has one vaga for two guests, and
		// ocupado's stay from the 5th to the 15th overlaps the 1st to the 10th.
		assertEquals(12, numeros.size());
		assertFalse(numeros.contains("pequeno"));
		assertFalse(numeros.contains("ocupado"));
	}

	@Test(timeout = 10000)
	public void inserirEspecialmenteParaNaPrimeiraLinhaRuim() throws Exception {
		fachada.inserirQuarto(new Quarto("101", 2, 100));
		assertThrows(IOExcelException.class, () -> fachada.inserirEspecialmente("nao/existe.xls"));
		assertThrows(SheetNotFoundException.class, () -> fachada.inserirEspecialmente(planilha("Outra")));
		String quartoDesconhecido = planilha("Reservas", 101, 2, "01/03/2027", "05/03/2027", 555, 1, "01/03/2027", "05/03/2027");
		assertThrows(QuartoNaoCadastradoException.class, () -> fachada.inserirEspecialmente(quartoDesconhecido));
		// The row before the failing one stays inserted; a later row that throws does not undo it.
		assertTrue(fachada.procurarQuarto("101").existeReserva(periodo(1, 3, 2027, 5, 3, 2027)));
		// Text dates are not range-checked: a 31st as the exit date still ends the day count.
		fachada.inserirEspecialmente(planilha("Reservas", 101, 2, "28/03/2027", "31/03/2027"));
		// 400.0 for the 1st to the 5th of March plus 300.0 for the 28th to the 31st, both at 100 a
		// day.
		assertEquals(700.0, fachada.procurarQuarto("101").getFaturamento(), 0);
		// A day or month without its leading zero is expected to be refused.
		assertThrows(DataEmFormatoInvalidoException.class, () -> fachada.inserirEspecialmente(planilha("Reservas", 101, 2, "1/4/2027", "05/04/2027")));
		// A room number stored as text, not as a number, fails when that cell is read as numeric.
		assertThrows(CellNumberFormatException.class, () -> fachada.inserirEspecialmente(planilha("Reservas", "101", 2, "01/04/2027", "05/04/2027")));
	}

	private static Periodo periodo(int di, int mi, int ai, int df, int mf, int af) throws Exception {
		return new Periodo(new Data(di, mi, ai), new Data(df, mf, af));
	}

	/**
	 * Writes an .xls with one sheet: a header row, then four cells a row (numbers or text).
	 */
	private static String planilha(String folha, Object... celulas) throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet(folha);
		sheet.createRow(0).createCell(0).setCellValue("Quarto");
		for (int i = 0; i < celulas.length; i++) {
			// Cell i goes to row i / 4 + 1 and column i % 4, so every fourth cell starts a new row
			// and the others reuse it; for example, i = 5 lands in row 2, column 1.
			HSSFRow linha = i % 4 == 0 ? sheet.createRow(i / 4 + 1) : sheet.getRow(i / 4 + 1);
			if (celulas[i] instanceof Integer)
				linha.createCell(i % 4).setCellValue((Integer) celulas[i]);
			else
				linha.createCell(i % 4).setCellValue((String) celulas[i]);
		}
		File arquivo = File.createTempFile("reservas", ".xls");
		// The file must outlive this method so its path can be returned, and it is removed when
		// the JVM exits.
		arquivo.deleteOnExit();
		try (FileOutputStream saida = new FileOutputStream(arquivo)) {
			workbook.write(saida);
		}
		return arquivo.getPath();
	}
}
