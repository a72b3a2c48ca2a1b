/*
 * AWT canvas that turns mouse presses into shapes according to the current Modo. In AREA mode, a
 * press records the first corner and switches to FINAREA. The next press closes the rectangle,
 * stores it, marks its density and returns to AREA. In any other mode, a press adds a point only
 * where the density matrix is below MAX_DENSIDAD. The areas and puntos lists are handed out live
 * to Do, which clears and trims them, and paint() redraws both lists. Mouse motion reports the
 * coordinates and density to the status bar.
 */
package graficos;

import app.Do;

import java.awt.BasicStroke;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.LinkedList;
import java.util.List;

import mapa.MatDensidad;
import mapa.Modo;

import vista.CanvasFrame;

public class Lienzo extends Canvas implements FocusListener, MouseListener, MouseMotionListener {
	private static final long serialVersionUID = 1L;
	
	private Punto a;
	private Punto b;
	private Graphics2D g2D;
	private Modo modo = Modo.AREA;
	private List<Area> areas;
	private List<Punto> puntos;
	
	public Lienzo() {
		super();
		addMouseListener( this );
		addMouseMotionListener( this );
		addFocusListener( this );
		areas = new LinkedList<>();
		puntos = new LinkedList<>();
	}
	
	public Modo getModo() { 
		return modo;
	}

	public void setModo( Modo modo ) { 
		this.modo = modo;
	}
	
	public List<Area> getAreas() {
		return areas;
	}
	
	public List<Punto> getPuntos() {
		return puntos;
	}

	public void redibujarAreas() {
		// Blanks the view by painting a full-canvas area with palette index 0. It then resets the
		// density matrix before re-marking each stored area, so densities match only the areas
		// still in the list.
		Area ab = new Area(new Punto(0,0), new Punto(GraficoTDA.LARGO,GraficoTDA.ALTO), 0);
		ab.dibujar(getGraphics());
		MatDensidad.inicializar();
		for (Area a : getAreas() ) {
			a.dibujar( getGraphics() );
			Do.it().setDensidad( a.getRectangle(), a.getIndexColor() );			
		}
		
	}
	
	@Override
    public void paint( Graphics g ) {
		g2D = (Graphics2D) g;
	    g2D.setStroke( new BasicStroke( 4f ));
        g2D.setColor( Color.black );
		for ( Area a : areas ) {
			a.dibujar( g );
		}
		for ( Punto p : puntos ) {
			p.dibujar( g );
		}
    }

	@Override
	public void mouseDragged(MouseEvent e) { }

	@Override
	public void mouseMoved(MouseEvent e) {
		CanvasFrame.statusBar.setCoordenadas( new StringBuilder("X: ").append(e.getX())
				  .append("   Y: ").append(e.getY())
				  .toString() );	
		int d = MatDensidad.getDensidad(e.getX(), e.getY()) ;
		CanvasFrame.statusBar.setDensidad( new StringBuilder("D+: ").append(d).toString() );
	}
	@Override
	public void mouseClicked(MouseEvent e) { }

	@Override
	public void mouseEntered(MouseEvent e) { }
	
	@Override
	public void mouseExited(MouseEvent e) { 
		CanvasFrame.statusBar.setCoordenadas( " " );	
		CanvasFrame.statusBar.setDensidad( " " );
	}

	@Override
	public void mousePressed(MouseEvent e) { 
		// Field a must already hold the corner from the previous AREA-mode press; two presses
		// build one area.
		if ( modo == Modo.FINAREA) {
			b = new Punto(e.getX(),e.getY());
			Area ab = new Area( a, b, Do.it().getIndexColor() );
			Do.it().setDensidad( ab.getRectangle() );
			ab.dibujar( getGraphics() );
			areas.add( ab );
			modo = Modo.AREA;
		} else if (modo == Modo.AREA) {
			a = new Punto(e.getX(),e.getY(),Do.it().getDefaultColor());
			a.dibujar( getGraphics() );
			modo = Modo.FINAREA;
        } else {
        	int densidad = MatDensidad.getDensidad(e.getX(), e.getY());
        	// Where density has reached MAX_DENSIDAD (4), the point is refused and only a status
        	// message is shown.
        	if ( densidad  < GraficoTDA.MAX_DENSIDAD ) {
        		Punto p = new Punto( e.getX(), e.getY(), HSBColor.OBISPO.hsbColor() );
        		p.dibujar( this.getGraphics() );
        		puntos.add(p);
        	} else {
				Do.it().setMensaje( "Punto no valido");
			}
        }
	}
	
	@Override
	public void mouseReleased(MouseEvent e) { }
	
	@Override
	public void focusGained(FocusEvent e) { }

	@Override
	public void focusLost(FocusEvent e) { }
}
