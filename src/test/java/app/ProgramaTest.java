/*
 * Tests drive the running window the way a user would: they click toolbar buttons by action
 * command, dispatch mouse events to the canvas and read the status bar labels by position. The
 * window is built once by Main.main before all tests, and limpiar runs on the event thread before
 * each one. Every Swing call goes through invokeAndWait, so its effects are in place before the
 * next assertion reads them.
 */
package app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import graficos.HSBColor;
import graficos.Lienzo;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import vista.CanvasFrame;

/**
 * Pruebas del programa iniciado por Main, manejado como lo hace un usuario:
 * botones de la barra, raton sobre el lienzo y textos de la barra de estado.
 */
public class ProgramaTest {

	/** indices de las etiquetas de la barra de estado */
	private static final int COORDENADAS = 0, DENSIDAD = 1, DISTANCIA = 2, COSTO = 3, MENSAJE = 4;

	@BeforeAll
	static void iniciar() throws Exception {
		Main.main( new String[0] );
		// The empty task waits out the invokeLater queued by Main, since the event queue runs
		// tasks in order, so the frame and the static CanvasFrame fields exist before any test
		// uses them.
		SwingUtilities.invokeAndWait( () -> { } );
	}

	@BeforeEach
	void limpiar() throws Exception {
		SwingUtilities.invokeAndWait( () -> Do.it().limpiar() );
	}

	private static Lienzo lienzo() {
		return CanvasFrame.canvasPnl.getLienzo();
	}

	private static void raton( int id, int x, int y ) throws Exception {
		// The event is dispatched synchronously on the event thread as a single left-button action
		// with no modifier keys.
		SwingUtilities.invokeAndWait( () -> lienzo().dispatchEvent(
				new MouseEvent( lienzo(), id, System.currentTimeMillis(), 0, x, y, 1, false, MouseEvent.BUTTON1 ) ) );
	}

	/** pulsa el raton en cada par (x, y) */
	private static void pulsar( int... xy ) throws Exception {
		// Steps two at a time over (x, y) pairs, so the array must have an even length.
		for ( int i = 0; i < xy.length; i += 2 ) {
			raton( MouseEvent.MOUSE_PRESSED, xy[i], xy[i + 1] );
		}
	}

	/** pasa el raton por (x, y) y devuelve la densidad que muestra */
	private static String densidadEn( int x, int y ) throws Exception {
		raton( MouseEvent.MOUSE_MOVED, x, y );
		return estado( DENSIDAD );
	}

	/** pulsa los botones de la barra por su action command */
	private static void pulsarBoton( String... comandos ) throws Exception {
		for ( String comando : comandos ) {
			// The search is recursive, so buttons inside nested panels are found too, and every
			// button with a matching command gets clicked.
			for ( Component c : componentes( CanvasFrame.toolBar ) ) {
				if ( c instanceof AbstractButton && comando.equals( ( (AbstractButton) c ).getActionCommand() ) ) {
					SwingUtilities.invokeAndWait( () -> ( (AbstractButton) c ).doClick() );
				}
			}
		}
	}

	/** dibuja con la densidad indicada el area de cada par de esquinas */
	private static void dibujarAreas( String densidad, int... esquinas ) throws Exception {
		// The density is passed as a button command, such as "2", after area mode is chosen. Each
		// following pair of presses then gives the opposite corners of one area.
		pulsarBoton( "modoArea", densidad );
		pulsar( esquinas );
	}

	private static void ponerPuntos( int... xy ) throws Exception {
		pulsarBoton( "modoPunto" );
		pulsar( xy );
	}

	private static String estado( int indice ) throws Exception {
		List<JLabel> etiquetas = new ArrayList<>();
		// Labels are collected in tree order. The COORDENADAS to MENSAJE indices depend on that
		// order.
		for ( Component c : componentes( CanvasFrame.statusBar ) ) {
			if ( c instanceof JLabel ) {
				etiquetas.add( (JLabel) c );
			}
		}
		return etiquetas.get( indice ).getText();
	}

	private static List<Component> componentes( Container padre ) {
		List<Component> lista = new ArrayList<>();
		// Pre-order, depth first: each component is listed before its children.
		for ( Component c : padre.getComponents() ) {
			lista.add( c );
			if ( c instanceof Container ) {
				lista.addAll( componentes( (Container) c ) );
			}
		}
		return lista;
	}

	@Test
	void laVentanaMuestraLienzoBarraYEstado() {
		CanvasFrame frame = (CanvasFrame) SwingUtilities.getWindowAncestor( lienzo() );
		assertTrue( frame.isShowing() );
		assertEquals( "Camino mas corto", frame.getTitle() );
		assertSame( frame, SwingUtilities.getWindowAncestor( CanvasFrame.toolBar ) );
		assertSame( frame, SwingUtilities.getWindowAncestor( CanvasFrame.statusBar ) );
		assertEquals( new Dimension( 800, 600 ), lienzo().getSize() );
	}

	@Test
	void caminoPorTresPuntosYCostoDeLaDensidad() throws Exception {
		ponerPuntos( 10, 10, 20, 10, 20, 30 );
		pulsarBoton( "start" );
		// The distance of 31 is one more than the 30 steps, which are 10 along x and then 20 along
		// y. With no density, each step costs 1.
		assertEquals( "31", estado( DISTANCIA ) );
		assertEquals( "30", estado( COSTO ) );
		// franja D+2 de 5 filas que el segundo tramo cruza: 5 * 2 mas
		dibujarAreas( "2", 0, 20, 799, 25 );
		pulsarBoton( "start" );
		assertEquals( "31", estado( DISTANCIA ) );
		assertEquals( "40", estado( COSTO ) );
	}

	@Test
	void caminoPorElHuecoDeUnMuro() throws Exception {
		// muro D+4 en las columnas 100..109 con hueco en las filas 300..309
		dibujarAreas( "4", 100, 0, 110, 300, 100, 310, 110, 599 );
		ponerPuntos( 50, 100, 150, 100 );
		pulsarBoton( "start" );
		// 100 pasos en x, 200 hasta el hueco y 200 de vuelta
		assertEquals( "501", estado( DISTANCIA ) );
		// The cost equals the step count because the path only enters cells of density 0.
		assertEquals( "500", estado( COSTO ) );
	}

	@Test
	void sinDosPuntosOSinCaminoNoHayCosto() throws Exception {
		ponerPuntos( 100, 100 );
		pulsarBoton( "start" );
		assertEquals( "Se necesitan al menos dos puntos", estado( MENSAJE ) );
		assertEquals( "", estado( COSTO ) );
		// destino en la esquina cerrada por dos muros D+4 y los bordes
		dibujarAreas( "4", 20, 0, 30, 40, 0, 40, 30, 50 );
		ponerPuntos( 5, 5 );
		pulsarBoton( "start" );
		assertEquals( "No existe camino", estado( MENSAJE ) );
		// When no path is found, the cost and distance labels stay empty.
		assertEquals( "", estado( COSTO ) );
		assertEquals( "", estado( DISTANCIA ) );
	}

	@Test
	void elMarcoTomaLaDensidadElegida() throws Exception {
		// "4" selects the density first, and "Marco" then draws the frame with it. All four edges
		// are checked, and a point placed on the frame is rejected.
		pulsarBoton( "4", "Marco" );
		assertEquals( "D+: 4", densidadEn( 0, 300 ) );
		assertEquals( "D+: 4", densidadEn( 799, 300 ) );
		assertEquals( "D+: 4", densidadEn( 400, 0 ) );
		assertEquals( "D+: 4", densidadEn( 400, 599 ) );
		ponerPuntos( 400, 599 );
		assertEquals( "Punto no valido", estado( MENSAJE ) );
		assertTrue( lienzo().getPuntos().isEmpty() );
	}

	@Test
	void laCasillaEligeLaDensidadDeLasAreasNuevas() throws Exception {
		dibujarAreas( "1", 10, 10, 20, 20 );
		dibujarAreas( "3", 30, 10, 40, 20 );
		assertEquals( "D+: 1", densidadEn( 15, 15 ) );
		assertEquals( "D+: 3", densidadEn( 35, 15 ) );
	}

	@Test
	void dosPulsacionesDibujanUnArea() throws Exception {
		dibujarAreas( "2", 10, 10, 50, 40 );
		assertEquals( 1, lienzo().getAreas().size() );
		// The second press gives the far corner exclusively. Width is 50 - 10 = 40 and height is
		// 40 - 10 = 30, so (49,39) lies inside the area and (50,40) does not.
		assertEquals( new Rectangle( 10, 10, 40, 30 ), lienzo().getAreas().get( 0 ).getRectangle() );
		assertEquals( "D+: 2", densidadEn( 49, 39 ) );
		assertEquals( "D+: 0", densidadEn( 50, 40 ) );
	}

	@Test
	void unPuntoNoSePoneEnDensidadCuatro() throws Exception {
		dibujarAreas( "4", 100, 100, 120, 120 );
		ponerPuntos( 10, 10, 110, 110 );
		assertEquals( 1, lienzo().getPuntos().size() );
		assertEquals( "Punto no valido", estado( MENSAJE ) );
		// un repintado del sistema vuelve a dibujar el area y el punto
		BufferedImage imagen = new BufferedImage( 800, 600, BufferedImage.TYPE_INT_RGB );
		// Painting into an off-screen image stands in for a system repaint. It checks that the
		// area colour appears at (110,110) and the point colour at (10,10).
		SwingUtilities.invokeAndWait( () -> lienzo().paint( imagen.getGraphics() ) );
		assertEquals( HSBColor.PETROLEO.hsbColor().getRGB(), imagen.getRGB( 110, 110 ) );
		assertEquals( HSBColor.OBISPO.hsbColor().getRGB(), imagen.getRGB( 10, 10 ) );
	}

	@Test
	void elEstadoSigueAlRaton() throws Exception {
		assertEquals( "D+: 0", densidadEn( 12, 34 ) );
		assertEquals( "X: 12   Y: 34", estado( COORDENADAS ) );
		// x = 900 is past the 800-pixel canvas, and leaving the canvas resets both labels to a
		// single space.
		raton( MouseEvent.MOUSE_EXITED, 900, 34 );
		assertEquals( " ", estado( COORDENADAS ) );
		assertEquals( " ", estado( DENSIDAD ) );
	}

	@Test
	void deshacerQuitaLaUltimaAreaOElUltimoPunto() throws Exception {
		dibujarAreas( "3", 10, 10, 20, 20, 30, 30, 40, 40 );
		// Only the last area, the one at 30..40, is removed. Later, with points present, undo
		// removes the last point and leaves the remaining area in place.
		pulsarBoton( "deshacer" );
		assertEquals( 1, lienzo().getAreas().size() );
		assertEquals( "D+: 3", densidadEn( 15, 15 ) );
		assertEquals( "D+: 0", densidadEn( 35, 35 ) );
		ponerPuntos( 100, 100, 200, 200 );
		pulsarBoton( "deshacer" );
		assertEquals( 1, lienzo().getPuntos().size() );
		assertEquals( new Point( 100, 100 ), lienzo().getPuntos().get( 0 ) );
		assertEquals( 1, lienzo().getAreas().size() );
	}

	/** area D+4, camino hallado con su costo y un punto rechazado con su mensaje */
	private static void dibujarYBuscar() throws Exception {
		dibujarAreas( "4", 10, 10, 20, 20 );
		ponerPuntos( 100, 100, 110, 100 );
		pulsarBoton( "start" );
		// Point mode is still active, so this press inside the D+4 area is rejected. That leaves a
		// message next to the distance and cost, and the callers then check that all three get
		// cleared.
		pulsar( 15, 15 );
	}

	private static void assertEstadoVacio() throws Exception {
		assertEquals( "", estado( DISTANCIA ) );
		assertEquals( "", estado( COSTO ) );
		assertEquals( "", estado( MENSAJE ) );
	}

	@Test
	void quitarPuntosDejaLasAreas() throws Exception {
		dibujarYBuscar();
		pulsarBoton( "quitar" );
		assertTrue( lienzo().getPuntos().isEmpty() );
		assertEquals( 1, lienzo().getAreas().size() );
		assertEquals( "D+: 4", densidadEn( 15, 15 ) );
		assertEstadoVacio();
	}

	@Test
	void borrarQuitaTodo() throws Exception {
		dibujarYBuscar();
		pulsarBoton( "borrar" );
		assertTrue( lienzo().getPuntos().isEmpty() );
		assertTrue( lienzo().getAreas().isEmpty() );
		assertEquals( "D+: 0", densidadEn( 15, 15 ) );
		assertEstadoVacio();
	}
}
