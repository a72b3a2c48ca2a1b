/*
 * Fixed palette of hue, saturation and brightness triples. Callers store an entry's ordinal and
 * turn it back into an AWT Color with hsbColor().
 */
package graficos;

import java.awt.Color;

public enum HSBColor {

	GLACIAR(0.2f,0.2f,0.9f),
	CEMENTO(0.2f,0.3f,0.8f),
	OLIVA(0.2f,0.9f,0.7f),
	MUSGO(0.3f,0.7f,0.5f),
	PETROLEO(0.3f,0.6f,0.2f),
	OBISPO(0.9f,0.8f,0.6f),
	BLANCO(0.1f,0.0f,0.99f),
	NARANJA(0.1f,0.8f,0.99f),
	NEGRO(0.1f,0.1f,0.1f);
	
	private float h;
	private float s;
	private float b;

	/** 
	 * HSBColor()
	 * compone colores con estilo enum.
	 * Uso: hc.hsbColor()
	 */
	HSBColor (float h, float s, float b) { 
		this.h = h;
		this.s = s;
		this.b = b;
	}
	
	public Color hsbColor() {
		return Color.getHSBColor(h,s,b);
	}
}
