package mapa;

import graficos.Area;
import graficos.Punto;

import java.util.List;

import vista.CanvasFrame;

/**
 * Clase orientada a informar las caracteristicas relativas al area de trabajo
 * de los algoritmos de busqueda de caminos mas cortos
 * 
 */
public class MapaInfo {
  /** Ancho del lienzo o area de trabajo */
  public static final int LARGO = 800;
  /** Alto del area de trabajo */
  public static final int ALTO = 600;
  /** Numero de variaciones de densidad */
  public static final int MAX_DENSIDAD = 4;

  /**
   * Obtiene una lista de las areas presentes en el area de trabajo
   * 
   * @return List<Area> coleccion de areas presentes en el mapa
   */
  public List<Area> getAreas() {
    // Reads through the static CanvasFrame.canvasPnl, which stays null until a CanvasPnl has been
    // constructed, so this call is only valid after CanvasFrame.configurar().
    return CanvasFrame.canvasPnl.getLienzo().getAreas();
  }

  /**
   * Obtiene una coleccion de los puntos de destino proximos a ser recorridos
   * 
   * @return List<Punto> coleccion de puntos de destino
   */
  public List<Punto> getPuntos() {
    return CanvasFrame.canvasPnl.getLienzo().getPuntos();
  }

  /**
   * Obtiene el nivel de densidad para la coordenada (x, y)
   * 
   * @param int
   *          x
   * @param int
   *          y
   * @return int nivel de densidad (x, y)
   */
  public int getDensidad(int x, int y) {
    // Coordinates index a LARGO x ALTO matrix: x must be in 0..799 and y in 0..599, otherwise an
    // ArrayIndexOutOfBoundsException is thrown.
    return MatDensidad.getDensidad(x, y);
  }

  /**
   * Obtiene el nivel de densidad para la coordenada (x, y)
   * 
   * @param Punto
   *          u
   * @return int nivel de densidad (x, y)
   */
  public int getDensidad(Punto u) {
    return MatDensidad.getDensidad(u.x, u.y);
  }

  /**
   * Hace llegar un mensaje en el status bar del area de trabajo
   * 
   * @param String
   *          mensaje
   */
  public void enviarMensaje(String mensaje) {
    // CanvasFrame.statusBar is assigned only when a StatusBarPnl is constructed; before that this
    // call throws NullPointerException.
    CanvasFrame.statusBar.setMensaje(mensaje);
  }

  /**
   * Escribe el costo de desplazamiento o valor de aptitud al final del
   * algoritmo de busqueda en el statusBar
   * 
   * @param String
   *          texto
   */
  public void setStatusC(String texto) {
    CanvasFrame.statusBar.setCosto(texto);
  }

  /**
   * Presenta la distancia total del camino hallado en el statusBar
   * 
   * @param String
   *          texto
   */
  public void setStatusD(String texto) {
    CanvasFrame.statusBar.setDistancia(texto);
  }

}
