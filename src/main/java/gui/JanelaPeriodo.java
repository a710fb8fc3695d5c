/*
 * Lists the reservation periods of one room, given by its number, in a combo box, and lets the
 * user remove the selected one. The constructor stores the number and fills the combo from the
 * room's reservations through the Fachada singleton. Remover looks the selected text up again
 * among those reservations and asks the facade to remove the match. Combo entries and reservations
 * are matched only by the period's text, so both sides depend on the same toString output.
 */
package gui;

import dados.IteratorReservas;
import dados.Quarto;
import dados.Reserva;

import excecoes.QuartoNaoCadastradoException;
import excecoes.ReservaNaoEncontradaException;

import fachada.Fachada;

import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class JanelaPeriodo extends JFrame 
{
	private JPanel jContentPane = null;
	private JLabel jLabel = null;
	private JComboBox jcb_periodos = null;
	private JButton jbt_remover = null;
	private JButton jButton = null;
	/**
	 * Room number passed to the constructor; it is the key both when filling the combo and when
	 * removing a reservation.
	 */
	private String numero;
	private Fachada fachada;
    private JComboBox getJcb_periodos()
    {
		if (jcb_periodos == null) 
		{
			jcb_periodos = new JComboBox();
			jcb_periodos.setBounds(new Rectangle(86, 43, 178, 24));
			
		}
		return jcb_periodos;
	}
	private JButton getJbt_remover() 
	{
		if (jbt_remover == null) 
		{
			jbt_remover = new JButton();
			jbt_remover.setBounds(new Rectangle(273, 43, 109, 24));
			jbt_remover.setText("Remover");
			jbt_remover.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e)
				{
				  removerReserva();	
				}
			});
		}
		return jbt_remover;
	}
	
	/**
	 * The combo entry is removed only after the facade call returns without an exception, so a
	 * failed lookup or removal leaves the list unchanged and shows the exception's message
	 * instead.
	 */
	protected void removerReserva() 
	{
		try {
			Reserva reserva = procurarReserva();
			fachada.removerReserva(numero, reserva);
			jcb_periodos.removeItemAt(jcb_periodos.getSelectedIndex());
		} catch (QuartoNaoCadastradoException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (ReservaNaoEncontradaException e) {
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
		
		
	}
    /**
     * Walks the room's reservations in iterator order and stops at the first one whose period text
     * equals the selected entry, so with two equal period texts the first is returned; the result
     * stays null when none matches, and a room that is not found throws before any search.
     */
    private Reserva procurarReserva() throws QuartoNaoCadastradoException
    {
    	// The combo holds each period's text, so the reservation is the room's one with that text.
    	IteratorReservas iteratorReservas = fachada.procurarQuarto(numero).getIteratorReservas();
    	Reserva reserva = null;
    	while(iteratorReservas.hasNext() && reserva == null)
    	{
    		Reserva atual = iteratorReservas.next();
    		if(atual.getPeriodo().toString().equals(jcb_periodos.getSelectedItem()))
    			reserva = atual;
    	}
		return reserva;
	}
	/**
	 * This method initializes jButton	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getJButton() 
	{
		if (jButton == null) 
		{
			jButton = new JButton();
			jButton.setBounds(new Rectangle(118, 103, 114, 29));
			jButton.setText("OK");
			jButton.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) {
				 sair();	
				}
			});
		}
		return jButton;
	}
	protected void sair() 
	{
		this.setVisible(false);
	}

	public static void main(String[] args) 
	{

	}

	public JanelaPeriodo(String numero) 
	{
		super();
		fachada = Fachada.getInstance();
		this.numero=numero;
		initialize(numero);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(String numero)
	{
        this.setSize(400, 200);
        // The content pane must be built before the loop below, because getJContentPane is what
        // creates jcb_periodos.
        this.setContentPane(getJContentPane());
        this.setTitle("Selecione o Período");
        try 
        {
			Quarto quarto = fachada.procurarQuarto(numero);
			IteratorReservas iteratorReservas = quarto.getIteratorReservas();
			Reserva reserva=null;
			while(iteratorReservas.hasNext())
			{
				reserva = iteratorReservas.next();
				jcb_periodos.addItem(reserva.getPeriodo().toString());
			}
		} catch (QuartoNaoCadastradoException e) 
		{
			// If the room is not found, the message is shown and the combo stays empty.
			JOptionPane.showMessageDialog(this, e.getMessage());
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
			jLabel = new JLabel();
			jLabel.setBounds(new Rectangle(15, 47, 51, 16));
			jLabel.setText("Periodos");
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel, null);
			jContentPane.add(getJcb_periodos(), null);
			jContentPane.add(getJbt_remover(), null);
			jContentPane.add(getJButton(), null);
		}
		return jContentPane;
	}

}
