/*
 * Shows one room's number, capacity and daily rate in read-only fields and offers three actions on
 * it: registering a reservation, listing its reservations for removal, and removing the room. The
 * constructor fills the fields through the Fachada singleton and shows the window only when the
 * room exists. The number field holds the room key that each button passes on, so the buttons act
 * on the room the window was opened for.
 */
package gui;

import dados.Quarto;

import excecoes.QuartoNaoCadastradoException;

import fachada.Fachada;

import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class JanelaQuarto extends JFrame 
{

	private JPanel jContentPane = null;
	private JLabel jlb_numero = null;
	private JLabel Capacidade = null;
	private JLabel jlb_valor = null;
	/**
	 * Read-only; its text is the room number given to the constructor and is the key each action
	 * uses.
	 */
	private JTextField jtf_numero = null;
	private JTextField jtf_capacidade = null;
	private JTextField jtf_valor = null;
	private JButton jbt_CadastrarReserva = null;
	private JButton jbt_VerReservas = null;
	private JButton jbt_apagar = null;
	/**
	 * Initialized at declaration, so it is already set when the constructor calls initialize.
	 */
	private Fachada fachada = Fachada.getInstance();
	/**
	 * This method initializes jtf_numero	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJtf_numero() 
	{
		if (jtf_numero == null) 
		{
			jtf_numero = new JTextField();
			jtf_numero.setBounds(new Rectangle(227, 45, 165, 25));
			jtf_numero.setEditable(false);
		}
		return jtf_numero;
	}
	/**
	 * This method initializes jtf_capacidade	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJtf_capacidade() 
	{
		if (jtf_capacidade == null) 
		{
			jtf_capacidade = new JTextField();
			jtf_capacidade.setBounds(new Rectangle(227, 81, 165, 25));
			jtf_capacidade.setEditable(false);
		}
		return jtf_capacidade;
	}
	/**
	 * This method initializes jtf_valor	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getJtf_valor() 
	{
		if (jtf_valor == null) 
		{
			jtf_valor = new JTextField();
			jtf_valor.setBounds(new Rectangle(227, 126, 165, 25));
			jtf_valor.setEditable(false);
		}
		return jtf_valor;
	}
	/**
	 * This method initializes jbt_CadastrarReserva	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJbt_CadastrarReserva() 
	{
		if (jbt_CadastrarReserva == null) 
		{
			jbt_CadastrarReserva = new JButton();
			jbt_CadastrarReserva.setBounds(new Rectangle(17, 213, 141, 26));
			jbt_CadastrarReserva.setText("Cadastrar Reserva");
			jbt_CadastrarReserva.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					cadastrarReserva();
				}
			});
		}
		return jbt_CadastrarReserva;
	}
	protected void cadastrarReserva() 
	{
		// Passes the number field's text, so the new reservation window works on the room shown
		// here.
		JanelaCadastroReserva janela = new JanelaCadastroReserva(jtf_numero.getText());
		janela.setVisible(true);
	}
	/**
	 * This method initializes jbt_VerReservas	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJbt_VerReservas() 
	{
		if (jbt_VerReservas == null) 
		{
			jbt_VerReservas = new JButton();
			jbt_VerReservas.setBounds(new Rectangle(175, 213, 141, 26));
			jbt_VerReservas.setText("Ver Reservas");
			jbt_VerReservas.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
				abreJanelaVerReservas();	
				}
			});
		}
		return jbt_VerReservas;
	}
	protected void abreJanelaVerReservas() 
	{
		// The period window fills itself from this room's reservations only when it is created, so
		// reservations added after it opens do not appear until a new one is opened.
		JanelaPeriodo janela = new JanelaPeriodo(jtf_numero.getText());
		janela.setLocation(getX(), getY());
		janela.setVisible(true);
		
	}
	/**
	 * This method initializes jbt_apagar	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJbt_apagar() 
	{
		if (jbt_apagar == null) 
		{
			jbt_apagar = new JButton();
			jbt_apagar.setBounds(new Rectangle(333, 213, 141, 26));
			jbt_apagar.setText("Remover");
			jbt_apagar.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
					removerQuarto();
				}
			});
		}
		return jbt_apagar;
	}
	/**
	 * On success the buttons are disabled and the fields cleared before the window is hidden, so
	 * nothing here can act on the removed room again. If the facade throws, only the message is
	 * shown and the window stays as it was.
	 */
	protected void removerQuarto() {
		try {
			fachada.removerQuarto(jtf_numero.getText());
			JOptionPane.showMessageDialog(this, "Quarto Removido!");
			jbt_CadastrarReserva.setEnabled(false);
			jbt_VerReservas.setEnabled(false);
			jbt_apagar.setEnabled(false);
			jtf_capacidade.setText("");
			jtf_numero.setText("");
			jtf_valor.setText("");
			this.setVisible(false);
			
		} catch (QuartoNaoCadastradoException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
	}

	public static void main(String[] args) 
	{

	}

	/**
	 * A missing room does not escape the constructor: initialize shows the message and leaves the
	 * window hidden.
	 */
	public JanelaQuarto(String numero) throws QuartoNaoCadastradoException 
	{
		super();
		initialize(numero);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(String numero) 
	{
        this.setSize(500, 300);
        // The content pane is set before the fields are written, because getJContentPane is what
        // creates them; without it jtf_numero would still be null below.
        this.setContentPane(getJContentPane());
        this.setTitle("Quarto");
        // The number is shown even when the lookup below fails.
        jtf_numero.setText(numero);
        try 
        {
			Quarto quarto = fachada.procurarQuarto(numero);
			// Capacity and rate are written only after the room is found; otherwise both fields
			// stay empty.
			jtf_capacidade.setText(String.valueOf(quarto.getVagas()));
			jtf_valor.setText(String.valueOf(quarto.getValor()));
			// The window becomes visible here on success, which is why JanelaPesquisaQuarto, which
			// creates it, makes no setVisible call of its own.
			this.setVisible(true);
		} catch (QuartoNaoCadastradoException e) 
		{
			JOptionPane.showMessageDialog(this, e.getMessage());
			this.setVisible(false);
		}
	}

	/**
	 * This method initializes jContentPane
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() 
	{
		if (jContentPane == null) 
		{
			jlb_valor = new JLabel();
			jlb_valor.setBounds(new Rectangle(93, 131, 83, 16));
			jlb_valor.setText("Valor da Diaria");
			Capacidade = new JLabel();
			Capacidade.setBounds(new Rectangle(109, 85, 67, 16));
			Capacidade.setText("Capacidade");
			jlb_numero = new JLabel();
			jlb_numero.setBounds(new Rectangle(69, 46, 107, 16));
			jlb_numero.setText("Numero do Quarto:");
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jlb_numero, null);
			jContentPane.add(Capacidade, null);
			jContentPane.add(jlb_valor, null);
			jContentPane.add(getJtf_numero(), null);
			jContentPane.add(getJtf_capacidade(), null);
			jContentPane.add(getJtf_valor(), null);
			jContentPane.add(getJbt_CadastrarReserva(), null);
			jContentPane.add(getJbt_VerReservas(), null);
			jContentPane.add(getJbt_apagar(), null);
		}
		return jContentPane;
	}
}
