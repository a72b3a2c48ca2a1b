/*
 * Outlines the canvas border in one color. drawRect with width LARGO-1 and height ALTO-1 covers
 * pixels 0 to 799 across and 0 to 599 down.
 */
package graficos;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

public class Marco implements GraficoTDA {
	private Color color;
	private Rectangle rect;

	public Marco( Color color ) {
		super();
		this.color = color;
		rect = new Rectangle( 0, 0, LARGO - 1, ALTO -1);
	}
	public Color getColor() {
		return color;
	}
	@Override
	public void dibujar(Graphics g) {
		g.setColor( color );
		g.drawRect( rect.x, rect.y, rect.width, rect.height );
	}
}
