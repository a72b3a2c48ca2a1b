/*
 * Draws an open polyline through parallel x and y arrays, each holding at least xp.length entries.
 */
package graficos;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

public class PoliLinea implements GraficoTDA {

	int[] xp;
	int[] yp;
	Color color = Color.orange;
	/**
	 * Static counter shared by every instance. Each construction adds its vertex count, so paths
	 * of 5 and 7 points give 12 until setExpansiones resets it.
	 */
	static int expansiones = 0;
	
	public static int getExpansiones() {
		return expansiones;
	}
	
	public static void setExpansiones(int expansiones) {
		PoliLinea.expansiones = expansiones;
	}
	
	public PoliLinea( int[] xp, int[] yp, Color color) {
		this.color   = color;
		this.xp      = xp;
		this.yp      = yp;
		expansiones += xp.length;
	}

	@Override
	public void dibujar(Graphics g) {
		Graphics2D g2D = (Graphics2D) g;
		g2D.setColor( color );
		g2D.setStroke( new BasicStroke(2f) );
		g2D.drawPolyline(xp,yp, xp.length);
	}

}
