package app;

import javax.swing.SwingUtilities;

import vista.CanvasFrame;

public class Main {

	/** 
	 * main() 
	 * crea la ventana principal en el hilo de eventos de Swing.
	 */
	public static void main( String[] args ) {
		// Swing components must be built and shown on the event thread, so creation is queued
		// there.
		SwingUtilities.invokeLater( new Runnable() {
			public void run() {
				CanvasFrame frame = new CanvasFrame( "Camino mas corto" );
				frame.configurar();
				frame.presentar();
			}
		});
	}
}
