/*
 * Swing window that reports revenue over a date range. The user types start and end dates as
 * separate day, month and year fields. pesquisar parses them into two Data values, joins them into
 * a Periodo and writes the Fachada's result for that period into a read-only field. Components are
 * placed at fixed positions and created lazily by getters that getJContentPane calls during
 * initialize, which must happen before pesquisar reads the fields directly.
 */
package gui;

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

import util.Data;
import util.DataInvalidaException;
import util.Periodo;

public class JanelaFaturamentoPeriodo extends JFrame {

	private Fachada fachada;
	private JPanel jContentPane = null;
	private JLabel jlb_dataInicial = null;
	private JLabel jlb_dataFinal = null;
	private JLabel jlb_faturamento = null;
	private JTextField jtf_diaInicial = null;
	private JTextField jtf_mesInicial = null;
	private JTextField jtf_anoInicial = null;
	private JTextField jtf_diaFinal = null;
	private JTextField jtf_mesFinal = null;
	private JTextField jtf_anoFinal = null;
	private JTextField jtf_faturamento = null;
	private JButton jbt_pesquisar = null;
	
	private JTextField getJtf_diaInicial() {
		if (jtf_diaInicial == null) {
			jtf_diaInicial = new JTextField();
			jtf_diaInicial.setBounds(new Rectangle(128, 28, 41, 22));
			
		}
		return jtf_diaInicial;
	}

	private JTextField getJtf_mesInicial() {
		if (jtf_mesInicial == null) {
			jtf_mesInicial = new JTextField();
			jtf_mesInicial.setBounds(new Rectangle(186, 28, 41, 22));
		}
		return jtf_mesInicial;
	}

	private JTextField getJtf_anoInicial() {
		if (jtf_anoInicial == null) {
			jtf_anoInicial = new JTextField();
			jtf_anoInicial.setBounds(new Rectangle(246, 28, 41, 22));
		}
		return jtf_anoInicial;
	}

	private JTextField getJtf_diaFinal() {
		if (jtf_diaFinal == null) {
			jtf_diaFinal = new JTextField();
			jtf_diaFinal.setBounds(new Rectangle(129, 67, 41, 22));
		}
		return jtf_diaFinal;
	}

	private JTextField getJtf_mesFinal() {
		if (jtf_mesFinal == null) {
			jtf_mesFinal = new JTextField();
			jtf_mesFinal.setBounds(new Rectangle(186, 67, 41, 22));
		}
		return jtf_mesFinal;
	}

	private JTextField getJtf_anoFinal() {
		if (jtf_anoFinal == null) {
			jtf_anoFinal = new JTextField();
			jtf_anoFinal.setBounds(new Rectangle(246, 67, 41, 22));
		}
		return jtf_anoFinal;
	}

	/**
	 * Result display: not editable, so the user cannot type into it, but left enabled so the text
	 * keeps its normal look rather than the greyed disabled style.
	 */
	private JTextField getJtf_faturamento() {
		if (jtf_faturamento == null) {
			jtf_faturamento = new JTextField();
			jtf_faturamento.setBounds(new Rectangle(129, 106, 70, 21));
			jtf_faturamento.setEditable(false);
			jtf_faturamento.setEnabled(true);
		}
		return jtf_faturamento;
	}

	private JButton getJbt_pesquisar() {
		if (jbt_pesquisar == null) {
			jbt_pesquisar = new JButton();
			jbt_pesquisar.setBounds(new Rectangle(131, 153, 92, 26));
			jbt_pesquisar.setText("Pesquisar");
			
			jbt_pesquisar.addActionListener(new ActionListener() { 
				public void actionPerformed(ActionEvent e) {    
					pesquisar();
				}
			});
		}
		return jbt_pesquisar;
	}

	/**
	 * Unlike the reservation form, day and month are parsed without padding, which makes no
	 * difference since Integer.parseInt reads "7" and "07" alike. The result field is written only
	 * on success. After a NumberFormatException or DataInvalidaException it still shows the
	 * previous search's value, if any, while the dialog reports the error.
	 */
	protected void pesquisar() {
		try {
			Data d1 = new Data(Integer.parseInt(jtf_diaInicial.getText()),Integer.parseInt(jtf_mesInicial.getText()),Integer.parseInt(jtf_anoInicial.getText()));
			Data d2 = new Data(Integer.parseInt(jtf_diaFinal.getText()),Integer.parseInt(jtf_mesFinal.getText()),Integer.parseInt(jtf_anoFinal.getText()));
			Periodo p = new Periodo(d1,d2);
			// String.valueOf renders whatever number the Fachada returns in its default text form,
			// with no currency formatting.
			jtf_faturamento.setText(String.valueOf(fachada.getFaturamentoPeriodo(p)));
		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (DataInvalidaException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
		
		
	}

	public static void main(String[] args) {
	}

	/**
	 * The Fachada is fetched before initialize, so it is in place before the search button exists.
	 */
	public JanelaFaturamentoPeriodo() {
		super();
		fachada = Fachada.getInstance();
		initialize();
	}

	private void initialize() {
		this.setSize(342, 226);
		this.setContentPane(getJContentPane());
		this.setTitle("Faturamento por Periodo");
	}

	/**
	 * Labels sit on the left at fixed x positions. Each date row's three fields share one y value,
	 * 28 for the initial date and 67 for the final one, under the null layout.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			jlb_dataInicial = new JLabel();
			jlb_dataInicial.setBounds(new Rectangle(29, 31, 65, 16));
			jlb_dataInicial.setText("Data Inicial:");
			jlb_faturamento = new JLabel();
			jlb_faturamento.setBounds(new Rectangle(19, 108, 75, 16));
			jlb_faturamento.setText("Faturamento:");
			jlb_dataFinal = new JLabel();
			jlb_dataFinal.setBounds(new Rectangle(36, 70, 58, 16));
			jlb_dataFinal.setText("Data Final:");
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jlb_dataInicial, null);
			jContentPane.add(jlb_dataFinal, null);
			jContentPane.add(jlb_faturamento, null);
			jContentPane.add(getJtf_diaInicial(), null);
			jContentPane.add(getJtf_mesInicial(), null);
			jContentPane.add(getJtf_anoInicial(), null);
			jContentPane.add(getJtf_diaFinal(), null);
			jContentPane.add(getJtf_mesFinal(), null);
			jContentPane.add(getJtf_anoFinal(), null);
			jContentPane.add(getJtf_faturamento(), null);
			jContentPane.add(getJbt_pesquisar(), null);
		}
		return jContentPane;
	}

}
