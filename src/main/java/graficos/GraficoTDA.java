/*
 * Common drawing contract, canvas size and density limit for the shapes.
 */
package graficos;

import java.awt.Graphics;

public interface GraficoTDA {
	static final int LARGO = 800;
	static final int ALTO  = 600;
	static final int MAX_DENSIDAD = 4;

	void dibujar( Graphics g ); 
}
