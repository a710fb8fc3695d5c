/*
 * Main window of the inn management program: a fixed-size frame with a background picture and a
 * menu bar whose items open the other windows or run a bulk import. Ações holds the Gerenciar
 * Quartos and Financas submenus and Sair, and Reservas holds Inserir Especial. Each menu and item
 * is built lazily by its getter and reached once through initialize, which builds the menu bar
 * before the content pane. Each click creates a new window instance, so repeated clicks open
 * separate windows, and only the import calls the facade directly.
 */
package gui;

import excecoes.QuartoLotadoException;
import excecoes.QuartoNaoCadastradoException;
import excecoes.ReservaJaCadastradaException;

import fachada.Fachada;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import util.DataEmFormatoInvalidoException;
import util.excel.exception.CellNumberFormatException;
import util.excel.exception.CellStringFormatException;
import util.excel.exception.IOExcelException;
import util.excel.exception.NotDefinedCellException;
import util.excel.exception.NotDefinedRowException;
import util.excel.exception.SheetNotFoundException;

public class JanelaPrincipal extends JFrame 
{

	/**
	 * Fachada singleton, taken in the constructor before initialize; inserirEspecial is the only
	 * method here that calls it.
	 */
	Fachada fachada;
	private JPanel jContentPane = null;
	private JMenuBar menuPrincipal = null;
	private JMenu MenuAcoes = null;
	private JMenu MenuReservas = null;
	private JMenuItem MenuItemSair = null;
	private JMenuItem MenuFaturamentoPeriodo = null;
	private JMenuItem MenuFaturamentoQuarto = null;
	private JMenuItem MenuInserirEspecial = null;
	private JMenu financas = null;
	private JMenu gerenciarQuartos = null;
	private JMenuItem MenuItemNovoQuarto = null;
	private JMenuItem MenuItemPesquisarQuarto = null;
	private JMenuItem MenuItemQuartosDisponiveis = null;
	private JLabel imagem = null;
	/**
	 * This method initializes menuPrincipal	
	 * 	
	 * @return javax.swing.JMenuBar	
	 */
	private JMenuBar getMenuPrincipal() 
	{
		if (menuPrincipal == null) 
		{
			menuPrincipal = new JMenuBar();
			menuPrincipal.add(getMenuAcoes());
			menuPrincipal.add(getMenuReservas());
		}
		return menuPrincipal;
	}
	/**
	 * This method initializes MenuAcoes	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getMenuAcoes() 
	{
		if (MenuAcoes == null) 
		{
			MenuAcoes = new JMenu();
			MenuAcoes.setText("Ações");
			MenuAcoes.add(getGerenciarQuartos());
			MenuAcoes.add(getFinancas());
			MenuAcoes.add(getMenuItemSair());
			// With the two submenus at indexes 0 and 1 and Sair at 2, inserting at index 2 puts
			// the separator between Financas and Sair.
			MenuAcoes.insertSeparator(2);
		}
		return MenuAcoes;
	}
	/**
	 * This method initializes MenuReservas	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getMenuReservas() 
	{
		// Reservas holds a single item, the spreadsheet import.
		if (MenuReservas == null) 
		{
			MenuReservas = new JMenu();
			MenuReservas.setText("Reservas");
			MenuReservas.add(getMenuInserirEspecial());
		}
		return MenuReservas;
	}
	/**
	 * This method initializes gerenciarQuartos	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getGerenciarQuartos() 
	{
		// Room actions in menu order: Novo Quarto, Pesquisar Quarto, Quartos Disponiveis.
		if (gerenciarQuartos == null) 
		{
			gerenciarQuartos = new JMenu();
			gerenciarQuartos.setText("Gerenciar Quartos");
			gerenciarQuartos.add(getMenuItemNovoQuarto());
			gerenciarQuartos.add(getMenuItemPesquisarQuarto());
			gerenciarQuartos.add(getMenuItemQuartosDisponiveis());
		}
		return gerenciarQuartos;
	}
	/**
	 * This method initializes financas	
	 * 	
	 * @return javax.swing.JMenu	
	 */
	private JMenu getFinancas() 
	{
		// Billing items in menu order: per room first, then per period.
		if (financas == null) 
		{
			financas = new JMenu();
			financas.setText("Financas");
			financas.add(getMenuFaturamentoQuarto());
			financas.add(getMenuFaturamentoPeriodo());
		}
		return financas;
	}
	/**
	 * This method initializes MenuItemSair	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getMenuItemSair() 
	{
		if (MenuItemSair == null) 
		{
			MenuItemSair = new JMenuItem();
			MenuItemSair.setText("Sair");
			MenuItemSair.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					sair();
				}
			});
		}
		return MenuItemSair;
	}
	protected void sair() 
	{
		// Ends with status 0, like closing the window.
		System.exit(0);
	}
	/**
	 * This method initializes MenuInserirEspecial	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getMenuInserirEspecial() 
	{
		if (MenuInserirEspecial == null) 
		{
			MenuInserirEspecial = new JMenuItem();
			MenuInserirEspecial.setText("Inserir Especial");
			MenuInserirEspecial.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
				inserirEspecial();	
				}
			});
		}
		return MenuInserirEspecial;
	}
	/**
	 * The success dialog is shown only when the facade call returns without an exception; each
	 * listed exception instead shows its own message in a dialog, so the user sees either the
	 * success text or one error message.
	 */
	protected void inserirEspecial() 
	{
		try 
		{
			// The path is relative, so it resolves against the directory the JVM was started in,
			// not the class path; the spreadsheet must be at negocios/Reservas.xls under that
			// directory.
			fachada.inserirEspecialmente("./negocios/Reservas.xls");
			JOptionPane.showMessageDialog(this, "Reservas Inseridas");
		} catch (IOExcelException e) 
		{
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (SheetNotFoundException e)
		{
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (NotDefinedRowException e)
		{
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (NotDefinedCellException e) 
		{
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (CellNumberFormatException e) 
		{
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (CellStringFormatException e) 
		{
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (DataEmFormatoInvalidoException e) 
		{
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (QuartoNaoCadastradoException e) 
		{
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (ReservaJaCadastradaException e) 
		{
			JOptionPane.showMessageDialog(this, e.getMessage());
		} catch (QuartoLotadoException e) 
		{
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
	}
	/**
	 * This method initializes MenuItemNovoQuarto	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getMenuItemNovoQuarto() 
	{
		if (MenuItemNovoQuarto == null) 
		{
			MenuItemNovoQuarto = new JMenuItem();
			MenuItemNovoQuarto.setText("Novo Quarto");
			MenuItemNovoQuarto.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					abreJanelaCadastroQuarto();
				}
			});
		}
		return MenuItemNovoQuarto;
	}
	/**
	 * Opens a new room registration window placed at this window's top-left corner.
	 */
	protected void abreJanelaCadastroQuarto() 
	{
		JanelaCadastroQuarto frame = new JanelaCadastroQuarto();
		frame.setLocation(getX(), getY());
		frame.setVisible(true);
	}
	/**
	 * This method initializes MenuFaturamentoQuarto	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getMenuFaturamentoQuarto() 
	{
		if (MenuFaturamentoQuarto == null) 
		{
			MenuFaturamentoQuarto = new JMenuItem();
			MenuFaturamentoQuarto.setText("Faturamento por Quarto");
			MenuFaturamentoQuarto.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
				abreJanelaFaturarQuarto();	
				}
			});
		}
		return MenuFaturamentoQuarto;
	}
	/**
	 * Unlike the room windows, the billing windows get no setLocation, so they open at the default
	 * frame location instead of over this window.
	 */
	protected void abreJanelaFaturarQuarto() 
	{
		JanelaFaturamentoQuarto janela = new JanelaFaturamentoQuarto();
		janela.setVisible(true);
	}
	/**
	 * This method initializes MenuFaturamentoPeriodo	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getMenuFaturamentoPeriodo() 
	{
		if (MenuFaturamentoPeriodo == null) 
		{
			MenuFaturamentoPeriodo = new JMenuItem();
			MenuFaturamentoPeriodo.setText("Faturamento por Periodo");
			MenuFaturamentoPeriodo.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					abrirFaturamentoPeriodo();
				}
				
			});
		}
		return MenuFaturamentoPeriodo;
	}
	protected void abrirFaturamentoPeriodo() 
	{
	JanelaFaturamentoPeriodo janela = new JanelaFaturamentoPeriodo();
	janela.setVisible(true);	
	}
	/**
	 * This method initializes MenuItemPesquisarQuarto	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getMenuItemPesquisarQuarto() 
	{
		if (MenuItemPesquisarQuarto == null) 
		{
			MenuItemPesquisarQuarto = new JMenuItem();
			MenuItemPesquisarQuarto.setText("Pesquisar Quarto");
			MenuItemPesquisarQuarto.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					abreJanelaPesquisaQuarto();
				}
				
			});
		}
		return MenuItemPesquisarQuarto;
	}
	/**
	 * A fresh search window is created on each click and placed at this window's top-left corner.
	 */
	protected void abreJanelaPesquisaQuarto() 
	{
		JanelaPesquisaQuarto frame = new JanelaPesquisaQuarto();
		frame.setLocation(getX(), getY());
		frame.setVisible(true);
	}
	/**
	 * This method initializes MenuItemQuartosDisponiveis	
	 * 	
	 * @return javax.swing.JMenuItem	
	 */
	private JMenuItem getMenuItemQuartosDisponiveis() 
	{
		if (MenuItemQuartosDisponiveis == null) 
		{
			MenuItemQuartosDisponiveis = new JMenuItem();
			MenuItemQuartosDisponiveis.setText("Quartos Disponiveis");
			MenuItemQuartosDisponiveis.addActionListener(new java.awt.event.ActionListener() 
			{
				public void actionPerformed(java.awt.event.ActionEvent e) 
				{
					mostrarQuartosDisponiveis();
				}
			});
		}
		return MenuItemQuartosDisponiveis;
	}
	/**
	 * Shows a new window of available rooms at this window's top-left corner.
	 */
	protected void mostrarQuartosDisponiveis() 
	{
		JanelaQuartosDisponiveis frame = new JanelaQuartosDisponiveis();
		frame.setLocation(getX(), getY());
		frame.setVisible(true);
	}

	/**
	 * Program entry point: builds the main window and shows it, and the other windows are then
	 * opened from its menus.
	 */
	public static void main(String[] args) 
	{
		new JanelaPrincipal().setVisible(true);

	}

	/**
	 * This is the default constructor
	 */
	public JanelaPrincipal() 
	{
		super();
		// The facade is fetched before initialize, so it is already set before any menu action can
		// run.
		fachada = Fachada.getInstance();
		initialize();
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize() 
	{
		// The size matches the 500x300 background image, and setResizable(false) keeps the frame
		// from being resized away from it.
		this.setSize(500, 300);
		this.setResizable(false);
		// Closing the window ends the JVM with status 0, as sair does.
		this.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		this.setJMenuBar(getMenuPrincipal());
		this.setContentPane(getJContentPane());
		this.setTitle("Gerenciamento de Pousada");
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
			imagem = new JLabel();
			imagem.setText("");
			// With the null layout below, the label keeps exactly this size and position; the
			// content pane is smaller than the 500x300 frame because of the menu bar and borders,
			// so the label extends past its visible area.
			imagem.setSize(new Dimension(500, 300));
			// The leading slash makes getResource look up gui/pousada02.jpg from the class path
			// root, so the picture must be packaged with the classes.
			imagem.setIcon(new ImageIcon(getClass().getResource("/gui/pousada02.jpg")));
			imagem.setLocation(new Point(0, 0));
			jContentPane = new JPanel();
			jContentPane.setLayout(null);
			jContentPane.add(imagem, null);
		}
		return jContentPane;
	}

}
