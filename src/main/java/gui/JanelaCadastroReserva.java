/*
 * Swing form that books a stay in one room, whose number is fixed when the window is opened. The
 * user enters entry and exit dates as separate day, month and year fields, plus a guest count.
 * cadastrar pads day and month, parses everything into two Data values, a Periodo and a Reserva,
 * and passes the room number and the reservation to the Fachada. Components are laid out at fixed
 * positions and created lazily by their getters, which getJContentPane triggers during initialize;
 * cadastrar later reads the fields directly.
 */
package gui;

import dados.Reserva;

import excecoes.QuartoLotadoException;
import excecoes.QuartoNaoCadastradoException;
import excecoes.ReservaJaCadastradaException;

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

public class JanelaCadastroReserva extends JFrame {
	
	/**
	 * Room that every reservation made through this window is attached to; nothing in this class
	 * changes it after construction.
	 */
	private String numero;
	private Fachada fachada;	
	private JPanel jContentPane = null;
	private JLabel Entrada = null;
	private JLabel Saida = null;
	private JLabel qtd_hosp = null;
	private JTextField jtf_diaEntrada = null;
	private JTextField jtf_mesEntrada = null;
	private JTextField jtf_anoEntrada = null;
	private JTextField jtf_diaSaida = null;
	private JTextField jtf_mesSaida = null;
	private JTextField jtf_anoSaida = null;
	private JTextField jtf_hospedes = null;
	private JButton jbt_cadastrar = null;

	private JTextField getJtf_diaEntrada() {
		if (jtf_diaEntrada == null) {
			jtf_diaEntrada = new JTextField();
			jtf_diaEntrada.setBounds(new Rectangle(214, 68, 35, 21));
			
		}
		return jtf_diaEntrada;
	}

	private JTextField getJtf_mesEntrada() {
		if (jtf_mesEntrada == null) {
			jtf_mesEntrada = new JTextField();
			jtf_mesEntrada.setBounds(new Rectangle(265, 68, 35, 21));
		}
		return jtf_mesEntrada;
	}

	private JTextField getJtf_anoEntrada() {
		if (jtf_anoEntrada == null) {
			jtf_anoEntrada = new JTextField();
			jtf_anoEntrada.setBounds(new Rectangle(315, 68, 35, 21));
		}
		return jtf_anoEntrada;
	}

	private JTextField getJtf_diaSaida() {
		if (jtf_diaSaida == null) {
			jtf_diaSaida = new JTextField();
			jtf_diaSaida.setBounds(new Rectangle(213, 103, 35, 21));
		}
		return jtf_diaSaida;
	}

	private JTextField getJtf_mesSaida() {
		if (jtf_mesSaida == null) {
			jtf_mesSaida = new JTextField();
			jtf_mesSaida.setBounds(new Rectangle(265, 103, 35, 21));
		}
		return jtf_mesSaida;
	}

	private JTextField getJtf_anoSaida() {
		if (jtf_anoSaida == null) {
			jtf_anoSaida = new JTextField();
			jtf_anoSaida.setBounds(new Rectangle(315, 103, 35, 21));
		}
		return jtf_anoSaida;
	}

	private JTextField getJtf_hospedes() {
		if (jtf_hospedes == null) {
			jtf_hospedes = new JTextField();
			jtf_hospedes.setBounds(new Rectangle(213, 138, 86, 22));
		}
		return jtf_hospedes;
	}

	private JButton getJbt_cadastrar() {
		if (jbt_cadastrar == null) {
			jbt_cadastrar = new JButton();
			jbt_cadastrar.setBounds(new Rectangle(175, 198, 183, 35));
			jbt_cadastrar.setText("Cadastrar");
			
			jbt_cadastrar.addActionListener(new ActionListener() {   
				public void actionPerformed(ActionEvent e) {    
					cadastrar();
				}
			});
		}
		return jbt_cadastrar;
	}

	public static void main(String[] args) {

	}

	/**
	 * Sets the Fachada and the room number before building the interface, so both are ready by the
	 * time the button can be pressed.
	 */
	public JanelaCadastroReserva(String numeroQuarto) {
		super();
		this.fachada = Fachada.getInstance();
		this.numero = numeroQuarto;
		initialize();
	}
	
	private void initialize() {
		this.setSize(500, 300);
		this.setContentPane(getJContentPane());
		this.setTitle("Cadastrar Reserva");
	}

	/**
	 * Runs on each button press. Dates and guest count are parsed in the order written, so the
	 * first bad field stops the rest. The fields are cleared only after inserirReserva returns and
	 * the modal confirmation dialog is dismissed. Every caught exception shows its message and
	 * keeps the entered values.
	 */
	private void cadastrar() {
		try {
			
			// completa dia e mês com zero à esquerda
			if(jtf_diaEntrada.getText().length() < 2){
				jtf_diaEntrada.setText(new StringBuffer("0").append(jtf_diaEntrada.getText()).toString());
			}
			
			
			if(jtf_mesEntrada.getText().length() < 2){
				jtf_mesEntrada.setText(new StringBuffer("0").append(jtf_mesEntrada.getText()).toString());
			}
			
			
			if(jtf_diaSaida.getText().length() < 2){
				jtf_diaSaida.setText(new StringBuffer("0").append(jtf_diaSaida.getText()).toString());
			}
			
			
			if(jtf_mesSaida.getText().length() < 2){
				jtf_mesSaida.setText(new StringBuffer("0").append(jtf_mesSaida.getText()).toString());
			}
			
			// Each Data receives day, month and year in that order, and the exit date becomes the
			// second argument of the Periodo.
			Data d1 = new Data(Integer.parseInt(jtf_diaEntrada.getText()),Integer.parseInt(jtf_mesEntrada.getText()),Integer.parseInt(jtf_anoEntrada.getText()));
			Data d2 = new Data(Integer.parseInt(jtf_diaSaida.getText()),Integer.parseInt(jtf_mesSaida.getText()),Integer.parseInt(jtf_anoSaida.getText()));
			Periodo p = new Periodo(d1,d2);
			Reserva reserva = new Reserva(p,Integer.parseInt(jtf_hospedes.getText()));
			// The room is selected by the number given to the constructor, not by any field on the
			// form.
			fachada.inserirReserva(numero,reserva);
			JOptionPane.showMessageDialog(this,"Reserva Cadastrada com Sucesso!");
			jtf_diaEntrada.setText("");
			jtf_mesEntrada.setText("");
			jtf_anoEntrada.setText("");
			jtf_diaSaida.setText("");
			jtf_mesSaida.setText("");
			jtf_anoSaida.setText("");		
			jtf_hospedes.setText("");		
		} catch (QuartoNaoCadastradoException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (ReservaJaCadastradaException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (QuartoLotadoException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (NumberFormatException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (DataInvalidaException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		}

	}
	/**
	 * Builds the panel once with a null layout, so the rectangles passed to setBounds fix every
	 * position and size. Calling it also creates each text field and the button through their
	 * getters.
	 */
	private JPanel getJContentPane() {
		if (jContentPane == null) {
			qtd_hosp = new JLabel();
			qtd_hosp.setBounds(new Rectangle(48, 141, 145, 16));
			qtd_hosp.setText("Quantidade de Hóspedes:");
			Saida = new JLabel();
			Saida.setBounds(new Rectangle(112, 105, 81, 16));
			Saida.setText("Data de Saída:");
			Entrada = new JLabel();
			Entrada.setBounds(new Rectangle(100, 70, 93, 16));
			Entrada.setText("Data de Entrada:");
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(Entrada, null);
			jContentPane.add(Saida, null);
			jContentPane.add(qtd_hosp, null);
			jContentPane.add(getJtf_diaEntrada(), null);
			jContentPane.add(getJtf_mesEntrada(), null);
			jContentPane.add(getJtf_anoEntrada(), null);
			jContentPane.add(getJtf_diaSaida(), null);
			jContentPane.add(getJtf_mesSaida(), null);
			jContentPane.add(getJtf_anoSaida(), null);
			jContentPane.add(getJtf_hospedes(), null);
			jContentPane.add(getJbt_cadastrar(), null);
		}
		return jContentPane;
	}

}
