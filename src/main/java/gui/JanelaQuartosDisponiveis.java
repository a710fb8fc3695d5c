/*
 * Swing window that collects an entry date, an exit date and a number of places, asks the shared
 * Fachada for rooms free in that period, and lists them in a combo box. The constructor calls
 * initialize, which builds the content pane once, and building the pane calls every lazy getter,
 * so all text fields, the button and the combo exist before any click. Clicking Buscar runs
 * preencherQuartos, which reads the fields directly and checks them through Data and Periodo. It
 * then either fills the combo or clears the form and reports that nothing was found.
 */
package gui;

import dados.Quarto;

import fachada.Fachada;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

import util.Data;
import util.DataInvalidaException;
import util.Periodo;

public class JanelaQuartosDisponiveis extends JFrame{
	
	/**
	 * Obtained once per window from Fachada.getInstance(), and every search in this window goes
	 * through it.
	 */
	private Fachada fachada = Fachada.getInstance();
	
	private JPanel jContentPane = null;
	private JLabel lb_Entrada = null;
	private JLabel lb_Saida = null;
	private JTextField tf_diaEntrada = null;
	private JTextField tf_mesEntrada = null;
	private JTextField tf_anoEntrada = null;
	private JTextField tf_diaSaida = null;
	private JTextField tf_mesSaida = null;
	private JTextField tf_anoSaida = null;
	private JLabel lb_vagas = null;
	private JTextField tf_vagas = null;
	private JButton bt_buscar = null;
	private JComboBox cb_quartos = null;
	
	/**
	 * This is the default constructor
	 */
	public JanelaQuartosDisponiveis() {
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() {
        this.setSize(479, 200);
        this.setContentPane(getJContentPane());
        this.setTitle("Quartos Disponiveis");
		
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
		// The panel is built only on the first call and later calls return the same panel, so
		// components are never added twice.
		if (jContentPane == null) {
			lb_vagas = new JLabel();
			lb_vagas.setBounds(new Rectangle(23, 96, 102, 16));
			lb_vagas.setText("Vagas Desejadas:");
			lb_Saida = new JLabel();
			lb_Saida.setBounds(new Rectangle(44, 66, 81, 16));
			lb_Saida.setText("Data de Saida:");
			lb_Entrada = new JLabel();
			lb_Entrada.setBounds(new Rectangle(32, 32, 93, 16));
			lb_Entrada.setText("Data de Entrada:");
			jContentPane = new JPanel();
			// With a null layout, each component sits at the absolute bounds set in its getter, so
			// moving one means editing its Rectangle.
			jContentPane.setLayout(null);
			jContentPane.add(lb_Entrada, null);
			jContentPane.add(lb_Saida, null);
			// These getters create the fields on demand. preencherQuartos later reads the fields
			// without the getters, which works only because they were already created here.
			jContentPane.add(getTf_diaEntrada(), null);
			jContentPane.add(getTf_mesEntrada(), null);
			jContentPane.add(getTf_anoEntrada(), null);
			jContentPane.add(getTf_diaSaida(), null);
			jContentPane.add(getTf_mesSaida(), null);
			jContentPane.add(getTf_anoSaida(), null);
			jContentPane.add(lb_vagas, null);
			jContentPane.add(getTf_vagas(), null);
			jContentPane.add(getBt_buscar(), null);
			jContentPane.add(getCb_quartos(), null);
		}
		return jContentPane;
	}

	/**
	 * This method initializes tf_diaEntrada	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTf_diaEntrada() {
		// Each component getter follows the same lazy pattern: it creates and positions the
		// component on the first call and returns the cached instance afterwards.
		if (tf_diaEntrada == null) {
			tf_diaEntrada = new JTextField();
			tf_diaEntrada.setBounds(new Rectangle(139, 29, 31, 23));
		}
		return tf_diaEntrada;
	}

	/**
	 * This method initializes tf_mesEntrada	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTf_mesEntrada() {
		if (tf_mesEntrada == null) {
			tf_mesEntrada = new JTextField();
			tf_mesEntrada.setBounds(new Rectangle(181, 29, 31, 23));
		}
		return tf_mesEntrada;
	}

	/**
	 * This method initializes tf_anoEntrada	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTf_anoEntrada() {
		if (tf_anoEntrada == null) {
			tf_anoEntrada = new JTextField();
			tf_anoEntrada.setBounds(new Rectangle(224, 29, 40, 23));
		}
		return tf_anoEntrada;
	}

	/**
	 * This method initializes tf_diaSaida	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTf_diaSaida() {
		if (tf_diaSaida == null) {
			tf_diaSaida = new JTextField();
			tf_diaSaida.setBounds(new Rectangle(139, 63, 31, 23));
		}
		return tf_diaSaida;
	}

	/**
	 * This method initializes tf_mesSaida	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTf_mesSaida() {
		if (tf_mesSaida == null) {
			tf_mesSaida = new JTextField();
			tf_mesSaida.setBounds(new Rectangle(181, 63, 31, 23));
		}
		return tf_mesSaida;
	}

	/**
	 * This method initializes tf_anoSaida	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTf_anoSaida() {
		if (tf_anoSaida == null) {
			tf_anoSaida = new JTextField();
			tf_anoSaida.setBounds(new Rectangle(224, 63, 40, 23));
		}
		return tf_anoSaida;
	}

	/**
	 * This method initializes tf_vagas	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTf_vagas() {
		if (tf_vagas == null) {
			tf_vagas = new JTextField();
			tf_vagas.setBounds(new Rectangle(139, 93, 74, 23));
		}
		return tf_vagas;
	}

	/**
	 * This method initializes bt_buscar	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBt_buscar() {
		if (bt_buscar == null) {
			bt_buscar = new JButton();
			bt_buscar.setBounds(new Rectangle(84, 128, 116, 36));
			bt_buscar.setText("Buscar");
			// The listener runs on the Swing event thread, so the search and any dialog it opens
			// hold up the window until they finish.
			bt_buscar.addActionListener(new ActionListener() {	
				public void actionPerformed(ActionEvent e) {
					preencherQuartos();
				}
			});
		}
		return bt_buscar;
	}
	
	/**
	 * An empty or non-numeric field makes Integer.parseInt throw NumberFormatException, and an
	 * out-of-range day, month or year gives DataInvalidaException. Both are shown as a dialog with
	 * the exception's message, and the combo keeps its earlier contents.
	 */
	protected void preencherQuartos() {
		
		try{
			Data d1 = new Data(Integer.parseInt(tf_diaEntrada.getText()), Integer.parseInt(tf_mesEntrada.getText()), Integer.parseInt(tf_anoEntrada.getText()));
			Data d2 = new Data(Integer.parseInt(tf_diaSaida.getText()), Integer.parseInt(tf_mesSaida.getText()), Integer.parseInt(tf_anoSaida.getText()));
			// Periodo puts the earlier date first, so typing the exit date before the entry date
			// still gives the same period.
			Periodo periodo = new Periodo(d1, d2);
			
			int qtd = Integer.parseInt(tf_vagas.getText());
			
			// The result array may hold null slots, and the code treats the first null as the end
			// of the list.
			Quarto[] quartos = fachada.procurarQuartosDisponiveis(periodo, qtd);
			
			int i=0;
			
			// A null first slot means no room matched, so the whole form and the combo are cleared
			// before the message appears.
			if(quartos[0] == null){
				tf_anoEntrada.setText("");
				tf_anoSaida.setText("");
				tf_diaEntrada.setText("");
				tf_diaSaida.setText("");
				tf_mesEntrada.setText("");
				tf_mesSaida.setText("");
				tf_vagas.setText("");
				cb_quartos.removeAllItems();
				JOptionPane.showMessageDialog(this, "Sem quartos disponiveis");
			}
			else{
				// Old results are removed first so that the combo shows only this search.
				cb_quartos.removeAllItems();
				// The loop stops at the array end or at the first null, whichever comes first. A
				// room numbered 12 with 3 places is listed as Quarto 12 - 3 vagas.
				while(i < quartos.length && quartos[i] != null){
					cb_quartos.addItem(new StringBuffer("Quarto ").append(quartos[i].getNumero()).append(" - ").append(quartos[i].getVagas()).append(" vagas").toString());
					i++;
				}
			}
				
		}
		catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (DataInvalidaException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
		
	}

	/**
	 * This method initializes cb_quartos	
	 * 	
	 * @return javax.swing.JComboBox	
	 */
	private JComboBox getCb_quartos() {
		if (cb_quartos == null) {
			// The combo holds display strings, not Quarto objects, so a selected item cannot be
			// traced back to its room without parsing the text.
			cb_quartos = new JComboBox<>();
			cb_quartos.setBounds(new Rectangle(292, 27, 162, 27));
		}
		return cb_quartos;
	}

	public static void main(String[] args) {

	}

}
