package app;

import graficos.Area;
import graficos.HSBColor;
import graficos.Lienzo;
import graficos.Marco;
import graficos.PoliLinea;
import graficos.Punto;

import java.awt.Color;
import java.awt.Rectangle;
import java.util.List;

import mapa.MatDensidad;
import mapa.Modo;

import vista.CanvasFrame;

/**
 * Lazily created single instance shared by Lienzo and Punto; every call reaches the canvas through
 * CanvasFrame's static fields.
 */
public class Do {

	private static Do it = null;
	private int indexColor;
	/** 
	 * Do IT() 
	 * devuelve un objeto singleton
	 * 
	 */
	public static Do it() {
		if ( null == it) {
			it = new Do();
		}
		return it;
	}

	/** 
	 * dibujarCamino() 
	 * convierte una colección de puntos 
	 * en arrays y dibuja una línea
	 * que une los puntos.
	 */
	public void dibujarCamino( List<Punto> celdas) {
		dibujarCamino( celdas, Color.orange );
	}

	/** 
	 * dibujarCamino() 
	 * convierte una colección de puntos 
	 * en arrays y dibuja una línea
	 * que une los puntos con el color indicado.
	 */
	public void dibujarCamino( List<Punto> celdas, Color color) {
		// Arrays sized from the list, so an empty path yields zero-length arrays.
		int[][] xy = new int[2][celdas.size()];
		int index = 0;
		for( Punto p : celdas) {
			xy[0][index] = p.x;
			xy[1][index] = p.y;
			index++;
		}
		PoliLinea pl = new PoliLinea(xy[0], xy[1], color );
		Lienzo lienzo = CanvasFrame.canvasPnl.getLienzo();
		pl.dibujar( lienzo.getGraphics() );
		
		// Shows the running PoliLinea counter, not this path's length: paths of 5 and 3 points
		// show 5, then 8.
		setDistancia( PoliLinea.getExpansiones() );
	}

	/** 
	 * limpiar() 
	 * vacia el canvas, las áreas y los puntos.
	 */
	public void limpiar() {
		Lienzo lienzo = CanvasFrame.canvasPnl.getLienzo();
		// repaint only schedules painting; the lists are cleared right after, so the later paint
		// finds nothing to draw.
		lienzo.repaint();
		lienzo.getAreas().clear();
		lienzo.getPuntos().clear();
		MatDensidad.inicializar();
		CanvasFrame.statusBar.setMensaje("");
		CanvasFrame.statusBar.setCosto("");
		CanvasFrame.statusBar.setDistancia("");
	}
	
	/** 
	 * quitarPuntos() 
	 * elimina los puntos de la colección
	 */
	public void quitarPuntos() {
		Lienzo lienzo = CanvasFrame.canvasPnl.getLienzo();
		lienzo.getPuntos().clear();
		redibujar( lienzo );
		CanvasFrame.statusBar.setMensaje( "" );
		CanvasFrame.statusBar.setCosto( "" );
		CanvasFrame.statusBar.setDistancia( "" );
	}
	
	private void redibujar( Lienzo lienzo ) {
		// Background covers the whole canvas with colour index 0: corners (0,0) and (800,600) give
		// an 800x600 rectangle.
		Area ab = new Area(new Punto(0,0), new Punto(graficos.GraficoTDA.LARGO,graficos.GraficoTDA.ALTO), 0);
		ab.dibujar(lienzo.getGraphics());
		// Densities are reset before the loop so every area is counted once, in list order.
		MatDensidad.inicializar();
		
		for (Area a : lienzo.getAreas() ) {
			a.dibujar( lienzo.getGraphics() );
			setDensidad( a.getRectangle(), a.getIndexColor() );
		}
		// Points go last so they stay visible above the areas.
		for (Punto p : lienzo.getPuntos() ) {
			p.dibujar( lienzo.getGraphics() );
		}

	}
	/** 
	 * deshacer() 
	 * Retira el último elemento de la lista de áreas o puntos activa.
	 */
	public void deshacer() {
		Lienzo lienzo = CanvasFrame.canvasPnl.getLienzo();
		// Any mode other than AREA, including FINAREA, undoes a point.
		if ( getModo().name().equals("AREA")) {
			List<Area> la = lienzo.getAreas();
			int index = la.size();
			if ( index > 0) {
				// Area keeps Object identity, so this removes exactly the last area added.
				la.remove( la.get(index-1) );
			}
		} else {
			List<Punto> lp = lienzo.getPuntos();
			int index = lp.size();
			if ( index > 0) {
				lp.remove( lp.get(index-1) );
			}
		}
		redibujar(lienzo);
	}

	/** 
	 * enmarcar() 
	 * dibuja el marco del lienzo y marca su densidad
	 */
	public void enmarcar() {
		Lienzo lienzo = CanvasFrame.canvasPnl.getLienzo();
		Marco marco = new Marco( it().getDefaultColor() );
		marco.dibujar( lienzo.getGraphics() );
		// Marks one-pixel strips for the left column, bottom row (y=599), right column (x=799) and
		// top row with the current colour index.
		MatDensidad.setDensidad( new Rectangle(0,0,1,graficos.GraficoTDA.ALTO), it().getIndexColor() );
		MatDensidad.setDensidad( new Rectangle(0,graficos.GraficoTDA.ALTO-1,graficos.GraficoTDA.LARGO,1), it().getIndexColor() );
		MatDensidad.setDensidad( new Rectangle(graficos.GraficoTDA.LARGO-1,0,1,graficos.GraficoTDA.ALTO), it().getIndexColor() );
		MatDensidad.setDensidad( new Rectangle(0,0,graficos.GraficoTDA.LARGO,1), it().getIndexColor() );
	}
		
	/** 
	 * getModo()
	 * devuelve el modo de dibujo 
	 */
	public Modo getModo() { 
		return CanvasFrame.canvasPnl.getLienzo().getModo();
	}

	/**
	 * setModo( modo )
	 * cambia el modo de dibujo para el lienzo.
	 */
	public void setModo( Modo modo ) { 
		CanvasFrame.canvasPnl.getLienzo().setModo(modo);
	}
	
	public Color getDefaultColor() {
		// indexColor starts at 0 and must be an HSBColor ordinal, 0 to 8, or the array lookup
		// throws.
		return HSBColor.values()[indexColor].hsbColor();
	}
	
	public int getIndexColor() {
		return indexColor;
	}
	
	/**
	 * setIndexColor( index )
	 * cambia el color de dibujo para crear nuevas áreas 
	 */
	public void setIndexColor( int index ) {
		indexColor = index;
	}
	/**
	 * setIndexColor( "index" )
	 * cambia el color de dibujo para crear nuevas áreas 
	 */
	public void setIndexColor( String strIndex ) {
		// Throws NumberFormatException on non-numeric text; the range is not checked.
		indexColor = Integer.parseInt(strIndex); 
	}
	
	/**
	 * setDensidad( rect )
	 * establece la densidad de un área del lienzo
	 */
	public void setDensidad( Rectangle rect ) {
		MatDensidad.setDensidad(rect, indexColor);
	}
	public void setDensidad( Rectangle rect, int iColor ) {
		MatDensidad.setDensidad(rect, iColor);
	}

	public void setMensaje( String mensaje ) {
		CanvasFrame.statusBar.setMensaje( mensaje );
	}
	public void setDistancia( String texto ) {
		CanvasFrame.statusBar.setDistancia( texto );
	}
	public void setDistancia( long longitud ) {
		CanvasFrame.statusBar.setDistancia( String.valueOf( longitud ) );
	}

	public void setCosto( String texto ) {
		CanvasFrame.statusBar.setCosto( texto );
	}
}
