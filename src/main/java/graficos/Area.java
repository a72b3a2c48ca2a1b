/*
 * Stores a filled rectangle spanned by two corner points plus an index into the HSBColor palette.
 * The bounds are computed once in the constructor and then filled in that palette color when
 * drawn.
 */
package graficos;

import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

public class Area implements GraficoTDA {
	private Point a;
	private Point b;
	private Rectangle rect;
	private int indexColor;
	
	public Area(Point a, Point b, int iColor) {
		super();
		this.a = a;
		this.b = b;
		rect = new Rectangle();
		rect.x      = getL();
		rect.y      = getT();
		rect.width  = getW();
		rect.height = getH();
		indexColor  = iColor;
	}
	public int[] getCoordenadas() {
		return new int[] { getL(), getT(), getW(), getH() };
	}
	public Rectangle getRectangle() {
		return rect;
	}
	public int getIndexColor() {
		return indexColor;
	}
	

	@Override
	public void dibujar( Graphics g ) {
		// indexColor must be a valid HSBColor ordinal, or values()[indexColor] throws
		// ArrayIndexOutOfBoundsException.
		g.setColor( HSBColor.values()[indexColor].hsbColor() );
		g.fillRect( rect.x, rect.y, rect.width, rect.height );
	}
	
	@Override
	public String toString() {
		return     new StringBuilder("Area:(")
						.append( rect.x )
						.append(",").append( rect.y )
						.append(",").append( rect.width )
						.append(",").append( rect.height )
					.append(") D+:").append( indexColor )
				.toString();
	}
	int getL() {
		return (a.x < b.x) ? a.x : b.x;
	}
	
	int getT() {
		return (a.y < b.y) ? a.y : b.y;
	}
	
	/**
	 * Example: a=(10,5), b=(4,8) gives left 4, top 5, width 7, height 3; the +1 is added only when
	 * the first corner lies to the right of or below the second.
	 */
	int getW() {
		return (a.x > b.x) ? (a.x - b.x) + 1 : b.x - a.x;
	}
	
	int getH() {
		return (a.y > b.y) ? (a.y - b.y) + 1 : b.y - a.y;
	}
}
