/*
 * Draws one straight segment between two points with a 2-pixel stroke in the given color.
 */
package graficos;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

public class Linea implements GraficoTDA {
	private Color color;
	private Point a;
	private Point b;
	
	public Linea(Point a, Point b, Color c) {
		this.a = a;
		this.b = b;
		this.color = c;
	}
	@Override
	public void dibujar(Graphics g) {
		Graphics2D g2D = (Graphics2D) g;
		// The stroke stays set on this Graphics2D for any later drawing with it.
		g2D.setStroke( new BasicStroke(2f) );
		g2D.setColor( color );
		g2D.drawLine( a.x, a.y, b.x, b.y );
	}
}
