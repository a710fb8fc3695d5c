/*
 * Drives each Swing window the way a user would, clicking buttons and menu items on the event
 * thread and then checking the shared Fachada. Helpers at the end do the lookups: janela finds a
 * showing window by class, achar collects components of a type depth-first, preencher fills text
 * fields in that order, and botao and item find a button or menu item by its text. mensagem runs
 * an action and returns the text of the dialog it opens. Windows are disposed after every test, so
 * lookups never see an earlier test's windows.
 */
package gui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import dados.Quarto;
import dados.Reserva;

import excecoes.QuartoNaoCadastradoException;

import fachada.Fachada;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Test;

import util.Data;
import util.Periodo;

/**
 * Each job of the windows, through Fachada.getInstance() as the program uses it. The rooms of
 * each test have their own numbers, since the instance is shared.
 */
public class JanelasTest {

	/**
	 * The singleton keeps its rooms for the whole JVM, so earlier tests' rooms are still present;
	 * the count in quartosDisponiveis relies on those rooms having few vagas.
	 */
	private Fachada fachada = Fachada.getInstance();

	@After
	public void fecharJanelas() throws Exception {
		// Runs on the event thread and is waited for, so disposal is complete before the next test
		// looks for showing windows.
		SwingUtilities.invokeAndWait(() -> {
			for (Window w : Window.getWindows())
				w.dispose();
		});
	}

	@Test
	public void inicioAbreJanelaPrincipalComMenusEFundo() throws Exception {
		// invokeAndWait returns only after main has run on the event thread, so the main window is
		// already showing when it is looked up.
		SwingUtilities.invokeAndWait(() -> JanelaPrincipal.main(null));
		JanelaPrincipal principal = janela(JanelaPrincipal.class);
		assertEquals("Gerenciamento de Pousada", principal.getTitle());
		assertEquals("Ações", principal.getJMenuBar().getMenu(0).getText());
		assertEquals("Reservas", principal.getJMenuBar().getMenu(1).getText());
		assertNotNull(item(principal.getJMenuBar(), "Inserir Especial"));
		assertNotNull(item(principal.getJMenuBar(), "Sair"));
		// The first label of the content pane holds the background image, expected to be 500
		// pixels wide.
		assertEquals(500, achar(principal.getContentPane(), JLabel.class).get(0).getIcon().getIconWidth());
		String[] itens = { "Novo Quarto", "Pesquisar Quarto", "Quartos Disponiveis", "Faturamento por Quarto", "Faturamento por Periodo" };
		Class<?>[] janelas = { JanelaCadastroQuarto.class, JanelaPesquisaQuarto.class, JanelaQuartosDisponiveis.class, JanelaFaturamentoQuarto.class, JanelaFaturamentoPeriodo.class };
		// itens and janelas are paired by index: clicking each menu item must leave a showing
		// window of the matching class.
		for (int i = 0; i < itens.length; i++) {
			JMenuItem item = item(principal.getJMenuBar(), itens[i]);
			SwingUtilities.invokeAndWait(item::doClick);
			assertNotNull(itens[i], janela(janelas[i]));
		}
	}

	@Test
	public void cadastrarQuarto() throws Exception {
		JanelaCadastroQuarto janela = new JanelaCadastroQuarto();
		// The fields are room number, vagas and value, in the order achar finds them.
		preencher(janela, "201", "2", "100");
		assertEquals("Quarto cadastrado com sucesso", mensagem(botao(janela, "Cadastrar")::doClick));
		assertEquals(2, fachada.procurarQuarto("201").getVagas());
		preencher(janela, "201", "2", "100");
		assertEquals("Quarto Ja Cadastrado", mensagem(botao(janela, "Cadastrar")::doClick));
		preencher(janela, "209", "2", "0");
		assertEquals("Valor Invalido", mensagem(botao(janela, "Cadastrar")::doClick));
		preencher(janela, "209", "2", "80,5");
		// A decimal comma fails to parse, and the window shows the NumberFormatException message
		// unchanged.
		assertEquals("For input string: \"80,5\"", mensagem(botao(janela, "Cadastrar")::doClick));
	}

	@Test
	public void pesquisarQuarto() throws Exception {
		fachada.inserirQuarto(new Quarto("202", 3, 150));
		JanelaPesquisaQuarto pesquisa = new JanelaPesquisaQuarto();
		preencher(pesquisa, "202");
		SwingUtilities.invokeAndWait(botao(pesquisa, "Pesquisar")::doClick);
		// Pesquisar opens a JanelaQuarto whose first three fields show the number, the vagas and
		// the value as a double.
		List<JTextField> campos = achar(janela(JanelaQuarto.class).getContentPane(), JTextField.class);
		assertEquals("202", campos.get(0).getText());
		assertEquals("3", campos.get(1).getText());
		assertEquals("150.0", campos.get(2).getText());
		preencher(pesquisa, "999");
		assertEquals("Quarto Nao Cadastrado", mensagem(botao(pesquisa, "Pesquisar")::doClick));
	}

	@Test
	public void cadastrarReserva() throws Exception {
		fachada.inserirQuarto(new Quarto("203", 2, 100));
		JanelaCadastroReserva janela = new JanelaCadastroReserva("203");
		// Seven fields: day, month and year of entry, then of exit, then the number of guests.
		preencher(janela, "1", "2", "2030", "4", "2", "2030", "2");
		assertEquals("Reserva Cadastrada com Sucesso!", mensagem(botao(janela, "Cadastrar")::doClick));
		// A check-in on the day of the last check-out is no clash.
		preencher(janela, "4", "2", "2030", "6", "2", "2030", "2");
		assertEquals("Reserva Cadastrada com Sucesso!", mensagem(botao(janela, "Cadastrar")::doClick));
		preencher(janela, "3", "2", "2030", "8", "2", "2030", "1");
		// The 3rd to the 8th overlaps both stored stays.
		assertEquals("Periodo Já Cadastrado!", mensagem(botao(janela, "Cadastrar")::doClick));
		preencher(janela, "10", "2", "2030", "12", "2", "2030", "3");
		// Three guests exceed the room's two vagas.
		assertEquals("Quarto sem capacidade", mensagem(botao(janela, "Cadastrar")::doClick));
		preencher(janela, "31", "2", "2030", "2", "3", "2030", "1");
		// 31/2 is not a date; the message built by DataInvalidaException contains it as
		// day/month/year.
		assertTrue(mensagem(botao(janela, "Cadastrar")::doClick).contains("31/2/2030"));
		// Only the first two stays were stored: 3 days plus 2 days at 100 give 500.0.
		assertEquals(500.0, fachada.procurarQuarto("203").getFaturamento(), 0);
	}

	@Test
	public void removerReservaSelecionada() throws Exception {
		fachada.inserirQuarto(new Quarto("204", 2, 100));
		fachada.inserirReserva("204", new Reserva(periodo(1, 3, 10, 3, 2030), 1));
		fachada.inserirReserva("204", new Reserva(periodo(15, 3, 20, 3, 2030), 1));
		JanelaPeriodo janela = new JanelaPeriodo("204");
		JComboBox<?> periodos = achar(janela.getContentPane(), JComboBox.class).get(0);
		// Index 1 selects the stay from the 15th to the 20th, the second one inserted.
		periodos.setSelectedIndex(1);
		SwingUtilities.invokeAndWait(botao(janela, "Remover")::doClick);
		Quarto quarto = fachada.procurarQuarto("204");
		assertFalse(quarto.existeReserva(periodo(15, 3, 20, 3, 2030)));
		assertTrue(quarto.existeReserva(periodo(1, 3, 10, 3, 2030)));
		assertEquals(1, periodos.getItemCount());
		// Items show day/month/year without leading zeros, joined by " - ".
		assertEquals("1/3/2030 - 10/3/2030", periodos.getItemAt(0));
		// A removal that fails keeps the reservation listed.
		fachada.removerQuarto("204");
		assertEquals("Quarto Nao Cadastrado", mensagem(botao(janela, "Remover")::doClick));
		assertEquals(1, periodos.getItemCount());
	}

	@Test
	public void removerQuarto() throws Exception {
		fachada.inserirQuarto(new Quarto("205", 2, 100));
		JanelaQuarto janela = new JanelaQuarto("205");
		assertEquals("Quarto Removido!", mensagem(botao(janela, "Remover")::doClick));
		assertThrows(QuartoNaoCadastradoException.class, () -> fachada.procurarQuarto("205"));
	}

	@Test
	public void quartosDisponiveis() throws Exception {
		fachada.inserirQuarto(new Quarto("206", 30, 100));
		JanelaQuartosDisponiveis janela = new JanelaQuartosDisponiveis();
		preencher(janela, "1", "1", "2031", "5", "1", "2031", "30");
		SwingUtilities.invokeAndWait(botao(janela, "Buscar")::doClick);
		JComboBox<?> quartos = achar(janela.getContentPane(), JComboBox.class).get(0);
		// Only 206 has 30 vagas, while the other tests' rooms have two or three, so exactly one
		// item is expected.
		assertEquals(1, quartos.getItemCount());
		assertEquals("Quarto 206 - 30 vagas", quartos.getItemAt(0));
		preencher(janela, "1", "1", "2031", "5", "1", "2031", "31");
		// No room takes 31 guests, so the search shows a message instead of filling the combo.
		assertEquals("Sem quartos disponiveis", mensagem(botao(janela, "Buscar")::doClick));
	}

	@Test
	public void faturamentoPorQuarto() throws Exception {
		fachada.inserirQuarto(new Quarto("207", 2, 100));
		fachada.inserirReserva("207", new Reserva(periodo(1, 4, 3, 4, 2030), 2));
		JanelaFaturamentoQuarto janela = new JanelaFaturamentoQuarto();
		preencher(janela, "207");
		SwingUtilities.invokeAndWait(botao(janela, "Pesquisar")::doClick);
		// The second field holds the total: the 1st to the 3rd of April is 2 days at 100, giving
		// 200.0.
		assertEquals("200.0", achar(janela.getContentPane(), JTextField.class).get(1).getText());
		preencher(janela, "998");
		assertEquals("Quarto Nao Cadastrado", mensagem(botao(janela, "Pesquisar")::doClick));
	}

	@Test
	public void faturamentoPorPeriodoContaSoOsDiasDentroDele() throws Exception {
		fachada.inserirQuarto(new Quarto("208", 2, 100));
		fachada.inserirReserva("208", new Reserva(periodo(1, 6, 11, 6, 2032), 2));
		JanelaFaturamentoPeriodo janela = new JanelaFaturamentoPeriodo();
		preencher(janela, "5", "6", "2032", "20", "6", "2032");
		SwingUtilities.invokeAndWait(botao(janela, "Pesquisar")::doClick);
		// The six date fields come first, so index 6 is the total: of the stay from the 1st to the
		// 11th, only the 5th to the 11th fall in the range, and 6 days at 100 give 600.0.
		assertEquals("600.0", achar(janela.getContentPane(), JTextField.class).get(6).getText());
	}

	@Test
	public void inserirEspecialLeAPlanilhaDoPrograma() throws Exception {
		fachada.inserirQuarto(new Quarto("101", 2, 100));
		fachada.inserirQuarto(new Quarto("102", 2, 80));
		JanelaPrincipal principal = new JanelaPrincipal();
		// The menu item reads the program's own spreadsheet; the expected totals below come from
		// the reservations that file holds for rooms 101 and 102.
		assertEquals("Reservas Inseridas", mensagem(item(principal.getJMenuBar(), "Inserir Especial")::doClick));
		assertEquals(900.0, fachada.procurarQuarto("101").getFaturamento(), 0);
		assertEquals(160.0, fachada.procurarQuarto("102").getFaturamento(), 0);
		assertTrue(fachada.procurarQuarto("101").existeReserva(periodo(10, 3, 15, 3, 2027)));
	}

	@Test
	public void sairTerminaComStatusZero() throws Exception {
		// A child JVM with this class path runs JanelasTest.main, because Sair is expected to end
		// the whole process.
		Process processo = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), JanelasTest.class.getName()).inheritIO().start();
		// Fails if the child is still running after 60 seconds.
		assertTrue(processo.waitFor(60, TimeUnit.SECONDS));
		assertEquals(0, processo.exitValue());
	}

	/**
	 * Started by sairTerminaComStatusZero in a JVM of its own: opens the program and picks Sair.
	 */
	public static void main(String[] args) throws Exception {
		JanelaPrincipal.main(args);
		SwingUtilities.invokeAndWait(item(janela(JanelaPrincipal.class).getJMenuBar(), "Sair")::doClick);
		// Reached only if Sair did not end the JVM; status 1 then makes the parent test fail.
		System.exit(1);
	}

	/**
	 * Unlike the periodo of FachadaTest, both dates share one year: day and month of entry, day
	 * and month of exit, then the year.
	 */
	static Periodo periodo(int diaInicial, int mesInicial, int diaFinal, int mesFinal, int ano) throws Exception {
		return new Periodo(new Data(diaInicial, mesInicial, ano), new Data(diaFinal, mesFinal, ano));
	}

	/**
	 * Runs the action on the event thread and returns the message of the dialog that it shows,
	 * closing the dialog.
	 */
	static String mensagem(Runnable acao) throws Exception {
		// invokeAndWait would not return until the modal dialog closed, leaving no thread free to
		// close it, so the action is only queued.
		SwingUtilities.invokeLater(acao);
		// Polls every 50 ms, up to 200 times, about ten seconds in all, for a showing dialog.
		for (int i = 0; i < 200; i++) {
			for (Window w : Window.getWindows()) {
				if (w instanceof JDialog && w.isShowing()) {
					// The dialog's content pane is expected to hold the JOptionPane as its first
					// component.
					JOptionPane painel = (JOptionPane) ((JDialog) w).getContentPane().getComponent(0);
					SwingUtilities.invokeAndWait(w::dispose);
					// An empty task queued behind the action lets the rest of the action, after
					// its dialog returns, finish before the test reads Fachada.
					SwingUtilities.invokeAndWait(() -> { });
					return String.valueOf(painel.getMessage());
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("Nenhuma mensagem foi mostrada");
	}

	static <T> T janela(Class<T> tipo) {
		for (Window w : Window.getWindows())
			if (tipo.isInstance(w) && w.isShowing())
				return tipo.cast(w);
		return null;
	}

	static <T> List<T> achar(Container container, Class<T> tipo) {
		List<T> achados = new ArrayList<T>();
		for (Component c : container.getComponents()) {
			// A match is taken without searching its children; other containers are searched
			// recursively, so results follow the component tree depth-first.
			if (tipo.isInstance(c))
				achados.add(tipo.cast(c));
			else if (c instanceof Container)
				achados.addAll(achar((Container) c, tipo));
		}
		return achados;
	}

	static void preencher(JFrame janela, String... textos) {
		List<JTextField> campos = achar(janela.getContentPane(), JTextField.class);
		// Fields beyond textos.length keep their text; more texts than fields throws
		// IndexOutOfBoundsException.
		for (int i = 0; i < textos.length; i++)
			campos.get(i).setText(textos[i]);
	}

	static JButton botao(JFrame janela, String texto) {
		for (JButton b : achar(janela.getContentPane(), JButton.class))
			if (b.getText().equals(texto))
				return b;
		return null;
	}

	static JMenuItem item(MenuElement menu, String texto) {
		// Menus nest through each JMenu and its popup, so every sub-element is searched
		// recursively, depth-first.
		for (MenuElement e : menu.getSubElements()) {
			if (e instanceof JMenuItem && ((JMenuItem) e).getText().equals(texto))
				return (JMenuItem) e;
			JMenuItem achado = item(e, texto);
			if (achado != null)
				return achado;
		}
		return null;
	}
}
