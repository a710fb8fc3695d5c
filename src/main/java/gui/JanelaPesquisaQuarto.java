/*
 * Asks for a room number and opens a JanelaQuarto for it when Pesquisar is pressed. The typed text
 * is passed on as is; JanelaQuarto looks the room up and makes itself visible, so this window only
 * places it on screen.
 */
package gui;

import excecoes.QuartoNaoCadastradoException;

import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class JanelaPesquisaQuarto extends JFrame 
{
	private JPanel jContentPane = null;
	private JLabel jLabel = null;
	private JTextField tf_numero = null;
	private JButton bt_pesquisar = null;
	/**
	 * This method initializes tf_numero	
	 * 	
	 * @return javax.swing.JTextField	
	 */
	private JTextField getTf_numero() 
	{
		if (tf_numero == null) 
		{
			tf_numero = new JTextField();
			tf_numero.setBounds(new Rectangle(151, 55, 109, 23));
		}
		return tf_numero;
	}
	/**
	 * This method initializes bt_pesquisar	
	 * 	
	 * @return javax.swing.JButton	
	 */
	private JButton getBt_pesquisar() 
	{
		if (bt_pesquisar == null) 
		{
			bt_pesquisar = new JButton();
			bt_pesquisar.setBounds(new Rectangle(77, 113, 127, 30));
			bt_pesquisar.setText("Pesquisar");
			bt_pesquisar.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					abreJanelaQuarto();
				}
				
			});
		}
		return bt_pesquisar;
	}
	
	protected void abreJanelaQuarto() {
		// The text is not trimmed or checked here, so an empty or mistyped number reaches the room
		// lookup unchanged.
		String numero = tf_numero.getText();
		try {
			JanelaQuarto frame = new JanelaQuarto(numero);
			// Places the new window at this window's top-left corner; no setVisible call is needed
			// since JanelaQuarto shows itself once the room is found.
			frame.setLocation(getX(), getY());
		} catch (QuartoNaoCadastradoException e1) {
			JOptionPane.showMessageDialog(this, e1.getMessage());
		}
	}

	public static void main(String[] args) 
	{

	}

	/**
	 * This is the default constructor
	 */
	public JanelaPesquisaQuarto() 
	{
		super();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() 
	{
        this.setSize(300, 200);
        this.setContentPane(getJContentPane());
        this.setTitle("Pequisar");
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
			jLabel.setBounds(new Rectangle(26, 58, 105, 16));
			jLabel.setText("Numero do quarto:");
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(jLabel, null);
			jContentPane.add(getTf_numero(), null);
			jContentPane.add(getBt_pesquisar(), null);
		}
		return jContentPane;
	}

}
