package vista;

import graficos.HSBColor;
import graficos.Lienzo;

import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

import mapa.MapaInfo;

public class CanvasPnl extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Referencia al lienzo
	 */
	private Lienzo lienzo;

	/**
	 * Constructor de la clase
	 */
	public CanvasPnl() {
		// The instance is published before the lienzo exists. If more than one panel is built, the
		// last one is the one MapaInfo reads.
		CanvasFrame.canvasPnl = this;
		configurar();
	}

	/**
	 * Establece el borde de la ventana, crea el objeto Lienzo con los atributos
	 * basicos y lo anade al panel
	 */
	private void configurar() {
		setBorder(BorderFactory.createEtchedBorder());
		lienzo = new Lienzo();
		// The lienzo is sized LARGO x ALTO to match the dimensions of the density matrix.
		lienzo.setSize(new Dimension(MapaInfo.LARGO, MapaInfo.ALTO));
		lienzo.setBackground(HSBColor.GLACIAR.hsbColor());
		add(lienzo);
	}

	/**
	 * Acceso al lienzo o area de trabajo con las areas y puntos de las
	 * instancias totales del dibujo geometrico
	 */
	public Lienzo getLienzo() {
		return lienzo;
	}

}
