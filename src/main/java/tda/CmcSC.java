package tda;

import app.Do;

import graficos.PoliLinea;
import graficos.Punto;

import java.awt.Color;
import java.util.List;

import mapa.MapaInfo;

import vista.CanvasFrame;

/**
 * Esta clase contiene a variables de trabajo comunes a la mayoria de las
 * clases contenidas en el paquete tda(Tipos de Datos Abstractos)
 * 
 */
public abstract class CmcSC implements CmcTDA {

  /** Referencia al objeto contenedor de las areas y puntos de trabajo */
  protected MapaInfo mapa;

  /**
   * Ejecuta el algoritmo de busqueda del camino mas corto
   * 
   * @param MapaInfo
   *          refMapa
   */
  public abstract void run(MapaInfo refMapa);

  /**
   * Dibuja un camino pasado como argumento en el area de trabajo
   * 
   * @param List
   *          <Punto> camino
   */
  public void dibujarCamino(List<Punto> camino) {
    // Drawing is delegated to the shared Do instance.
    Do.it().dibujarCamino(camino);
  }

  /**
   * Dibuja un camino en el area de trabajo con un color determinado
   * 
   * @param List
   *          <Punto> camino
   * @param Color
   *          color
   */
  public void dibujarCamino(List<Punto> camino, Color color) {
    Do.it().dibujarCamino(camino, color);
  }

  /**
   * Escribe el costo del camino en el statusBar
   * 
   * @param String
   *          texto
   */
  public void setCosto(String texto) {
    CanvasFrame.statusBar.setCosto(texto);
  }

  /**
   * Muestra la distancia del camino hallada en el statusBar
   * 
   * @param String
   *          texto
   */
  public void setDistancia(String texto) {
    CanvasFrame.statusBar.setDistancia(texto);
  }

  /**
   * Resetea las etiquetas del statusBar del cuadro principal y pone las
   * expansiones a cero
   */
  public void configurar() {
    // Clears cost, distance and message, then resets the expansion counter, so each new run starts
    // counting from zero.
    CanvasFrame.statusBar.setCosto("");
    CanvasFrame.statusBar.setDistancia("");
    CanvasFrame.statusBar.setMensaje("");
    PoliLinea.setExpansiones(0);
  }

}
