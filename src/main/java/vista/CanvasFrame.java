package vista;

import app.Do;

import java.awt.BorderLayout;
import java.awt.Container;

import javax.swing.JFrame;

public class CanvasFrame extends JFrame {

	private static final long serialVersionUID = 1L;

	/**
	 * Referencia estatica al objeto StatusBarPnl
	 */
	public static StatusBarPnl statusBar;

	/**
	 * Referencia estatica al objeto ToolBarPnl
	 */
	public static ToolBarPnl toolBar;

	/**
	 * Referencia estatica al objeto CanvasPnl
	 */
	public static CanvasPnl canvasPnl;

	/**
	 * Referencia al objeto Do
	 */
	public Do doacc = Do.it();

	/**
	 * Constructor de la clase con el titulo de la ventana
	 */
	public CanvasFrame(String titulo) {
		super(titulo);
	}

	/**
	 * Disposicion de los objetos sobre el interface grafico.
	 */
	public void configurar() {
		Container c = getContentPane();
		c.setLayout(new BorderLayout());

		// Each panel constructor stores itself in the matching static field, so statusBar, toolBar
		// and canvasPnl remain null until this method runs.
		c.add(new CanvasPnl(), BorderLayout.CENTER);
		c.add(new ToolBarPnl(), BorderLayout.NORTH);
		c.add(new StatusBarPnl(), BorderLayout.SOUTH);
	}

	/**
	 * Al aplicar el metodo pack() el contenedor acomoda el grupo de widgets de
	 * acorde al layout
	 */
	public void presentar() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		// pack() sizes the frame to its panels' preferred sizes and must come before setVisible.
		pack();

		setVisible(true);
	}

	/**
	 * Cierra la ventana del cuadro principal y termina la aplicacion
	 * 
	 */
	public void cerrarVentana() {

		dispose();
		// System.exit ends the JVM, so nothing runs after this call.
		System.exit(0);
	}
}
