/*
 * Swing form that registers a room: the user types a number, a capacity and a daily price.
 * Pressing the button builds a Quarto from them and hands it to the Fachada instance obtained in
 * the constructor. Components sit at fixed positions on a panel with no layout manager, and each
 * getter creates its component the first time it is called. initialize must run before any click,
 * because cadastrar reads the text-field attributes directly and those are assigned only when
 * getJContentPane calls the getters.
 */
package gui;

import dados.Quarto;

import excecoes.QuartoJaCadastradoException;
import excecoes.ValorInvalidoException;

import fachada.Fachada;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import util.excel.exception.IOExcelException;

/**
 * Janela para cadastro de Quarto
 */
public class JanelaCadastroQuarto extends JFrame {

	/**
	 * Assigned in the constructor right after initialize; only cadastrar uses it, so it is set
	 * before any button press can reach it.
	 */
	private Fachada fachada;
	private JPanel jContentPane = null;
	private JLabel jlb_numero = null;
	private JLabel jlb_capacidade = null;
	private JLabel jlb_preco = null;
	private JTextField jtf_numero = null;
	private JTextField jtf_capacidade = null;
	private JTextField jtf_preco = null;
	private JButton jbt_cadastrar = null;

	private JTextField getJtf_numero() {
		if (jtf_numero == null) {
			jtf_numero = new JTextField();
			jtf_numero.setBounds(new Rectangle(241, 58, 148, 23));
		}
		return jtf_numero;
	}

	private JTextField getJtf_capacidade() {
		if (jtf_capacidade == null) {
			jtf_capacidade = new JTextField();
			jtf_capacidade.setBounds(new Rectangle(241, 108, 148, 23));
		}
		return jtf_capacidade;
	}

	private JTextField getJtf_preco() {
		if (jtf_preco == null) {
			jtf_preco = new JTextField();
			jtf_preco.setBounds(new Rectangle(240, 160, 148, 23));
		}
		return jtf_preco;
	}

	/**
	 * Creates the button once and wires its click to cadastrar, so the registration runs on the
	 * Swing event thread.
	 */
	private JButton getJbt_cadastrar() {
		if (jbt_cadastrar == null) {
			jbt_cadastrar = new JButton();
			jbt_cadastrar.setBounds(new Rectangle(173, 222, 189, 29));
			jbt_cadastrar.setText("Cadastrar");
			jbt_cadastrar.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {    
					cadastrar();
				}
			});
		}
		return jbt_cadastrar;
	}

	/**
	 * Parses the three fields and inserts the room. Only on success does it clear the fields and
	 * confirm. Any of the four caught exceptions shows its message instead and leaves the typed
	 * values in place so the user can correct them. For example, a capacity of "dois" makes
	 * Integer.parseInt throw before the Quarto is built, so nothing reaches the Fachada.
	 */
	protected void cadastrar() { 
		try {
			// The number is kept as text exactly as typed. Capacity must parse as an int and price
			// as a double; Double.parseDouble takes "80.5" but throws NumberFormatException on
			// "80,5", whose message is shown below.
			String numero= jtf_numero.getText();
			int capacidade= Integer.parseInt(jtf_capacidade.getText());
			double preco= Double.parseDouble(jtf_preco.getText());
			Quarto quarto = new Quarto(numero,capacidade,preco);
			fachada.inserirQuarto(quarto);
			jtf_numero.setText("");
			jtf_capacidade.setText("");
			jtf_preco.setText("");
			JOptionPane.showMessageDialog(this,"Quarto cadastrado com sucesso");
			
		} catch (QuartoJaCadastradoException e) {			
			JOptionPane.showMessageDialog(this, e.getMessage());		
		} catch (ValorInvalidoException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (IOExcelException e){
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
	}

	public static void main(String[] args) {
	}

	public JanelaCadastroQuarto() {
		super();
		initialize();
		fachada = Fachada.getInstance();
	}
	
	/**
	 * Inicializa
	 */
	private void initialize() {
		this.setSize(500, 300);
		this.setContentPane(getJContentPane());
		this.setTitle("Cadastro de Quarto");
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jlb_preco = new JLabel();
			jlb_preco.setBounds(new Rectangle(105, 163, 90, 16));
			jlb_preco.setText("Preço da Diária:");
			jlb_capacidade = new JLabel();
			jlb_capacidade.setBounds(new Rectangle(126, 111, 70, 16));
			jlb_capacidade.setText("Capacidade:");
			jlb_numero = new JLabel();
			jlb_numero.setBounds(new Rectangle(148, 61, 48, 16));
			jlb_numero.setText("Número:");
			jContentPane = new JPanel();
			// With a null layout the setBounds rectangles are the only positioning; a component
			// without bounds would have zero size and not appear.
			jContentPane.setLayout(null);
			jContentPane.add(jlb_numero, null);
			jContentPane.add(jlb_capacidade, null);
			jContentPane.add(jlb_preco, null);
			jContentPane.add(getJtf_numero(), null);
			jContentPane.add(getJtf_capacidade(), null);
			jContentPane.add(getJtf_preco(), null);
			jContentPane.add(getJbt_cadastrar(), null);
		}
		return jContentPane;
	}
}
