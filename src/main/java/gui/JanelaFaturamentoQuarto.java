/*
 * Swing window that looks up a room by the number typed in and shows its revenue. faturar asks the
 * Fachada for the Quarto and writes String.valueOf of its getFaturamento into a read-only field.
 * An unregistered number is reported in a dialog instead.
 */
package gui;

import dados.Quarto;

import excecoes.QuartoNaoCadastradoException;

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

public class JanelaFaturamentoQuarto extends JFrame {

	/**
	 * Fetched in the constructor before initialize; unlike the other attributes it has package
	 * access.
	 */
	Fachada fachada;
	private JPanel jContentPane = null;
	private JLabel jl_numeroDoQuarto = null;
	private JTextField jtf_numeroDoQuarto = null;
	private JTextField jtf_faturamento = null;
	private JLabel jl_faturamento = null;
	private JButton jb_Pesquisar = null;
	private JTextField getJtf_numeroDoQuarto() {
		if (jtf_numeroDoQuarto == null) {
			jtf_numeroDoQuarto = new JTextField();
			jtf_numeroDoQuarto.setBounds(new Rectangle(142, 22, 44, 26));
		}
		return jtf_numeroDoQuarto;
	}

	/**
	 * Read-only output field; it stays enabled so the figure is drawn in the normal style.
	 */
	private JTextField getJtf_faturamento() {
		if (jtf_faturamento == null) {
			jtf_faturamento = new JTextField();
			jtf_faturamento.setBounds(new Rectangle(142, 74, 72, 26));
			jtf_faturamento.setEditable(false);
			jtf_faturamento.setEnabled(true);
		}
		return jtf_faturamento;
	}

	private JButton getJb_Pesquisar() {
		if (jb_Pesquisar == null) {
			jb_Pesquisar = new JButton();
			jb_Pesquisar.setBounds(new Rectangle(96, 120, 92, 26));
			jb_Pesquisar.setText("Pesquisar");
			
			jb_Pesquisar.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {    
					faturar();
				}
			});
		}
		return jb_Pesquisar;
	}

	/**
	 * The text is passed to procurarQuarto exactly as typed, surrounding spaces included. Only
	 * QuartoNaoCadastradoException is caught here. In that case the field keeps any earlier
	 * result, since setText runs only after a room is returned.
	 */
	protected void faturar() {
		try {
			Quarto q = fachada.procurarQuarto(jtf_numeroDoQuarto.getText());
			jtf_faturamento.setText(String.valueOf(q.getFaturamento()));
		} catch (QuartoNaoCadastradoException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
	}

	public static void main(String[] args) {
	}

	public JanelaFaturamentoQuarto() {
		super();
		fachada = Fachada.getInstance();
		initialize();
	}

	private void initialize() {
		this.setSize(277, 188);
		this.setContentPane(getJContentPane());
		this.setTitle("Faturamento do Quarto");
	}

	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jl_faturamento = new JLabel();
			jl_faturamento.setBounds(new Rectangle(45, 80, 75, 16));
			jl_faturamento.setText("Faturamento:");
			jl_numeroDoQuarto = new JLabel();
			jl_numeroDoQuarto.setBounds(new Rectangle(17, 24, 108, 16));
			jl_numeroDoQuarto.setText("Número Do Quarto:");
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jl_numeroDoQuarto, null);
			jContentPane.add(getJtf_numeroDoQuarto(), null);
			jContentPane.add(getJtf_faturamento(), null);
			jContentPane.add(jl_faturamento, null);
			jContentPane.add(getJb_Pesquisar(), null);
		}
		return jContentPane;
	}

}
