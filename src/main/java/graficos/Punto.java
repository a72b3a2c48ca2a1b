/*
 * A Point that draws itself as a single dot. Its thickness depends on the drawing mode, and its
 * color comes from a palette index rather than from the Color given to the constructors.
 */
package graficos;

import app.Do;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

import mapa.Modo;

import vista.CanvasFrame;

public class Punto extends Point implements GraficoTDA {
	private static final long serialVersionUID = 1L;
	private int indexColor;
	{ // bloque Inline
		indexColor = HSBColor.NARANJA.ordinal();
	}
	
	
	public Punto(int x, int y) {
		super(x,y);
		setColor( Color.white );
	}
	public Punto(int x, int y, Color color) {
		super(x,y);
		setColor( color );
	}
	
	public Color getColor() {
		return HSBColor.values()[indexColor].hsbColor();
	}
	
	/**
	 * Needs CanvasFrame.canvasPnl to exist. The index becomes OBISPO only while the canvas point
	 * list is empty; otherwise the NARANJA default stays.
	 */
	public void setColor( Color color ) {
		if (CanvasFrame.canvasPnl.getLienzo().getPuntos().size() == 0) {
			indexColor = HSBColor.OBISPO.ordinal();
		}
	}

	public boolean igual ( Punto o ) {
		if ( ( this.x == o.x ) && ( this.y == o.y ) ) {
			return true;
		}
		return false;
	}
	
	@Override
	public void dibujar(Graphics g) {
		// A zero-length line with a 6-pixel stroke gives a visible dot in PUNTO mode; other modes
		// give a 1-pixel dot.
		float stroke = ( Do.it().getModo() == Modo.PUNTO ) ? 6f : 1f;
        Graphics2D g2D = (Graphics2D) g;
	    g2D.setStroke( new BasicStroke( stroke ));
        g2D.setColor( HSBColor.values()[indexColor].hsbColor() );
        g2D.drawLine( x, y, x, y );
	}

}
