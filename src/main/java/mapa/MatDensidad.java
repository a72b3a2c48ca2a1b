package mapa;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Clase estatica que contiene la informacion de densidad correspondiente a los
 * puntos en el area de trabajo
 * 
 */
public class MatDensidad {

  /**
   * Matriz que contiene los datos de densidad en un punto del mapa
   */
  private static int[][] densidades = new int[MapaInfo.LARGO][MapaInfo.ALTO];

  /** Asigna el valor de densidad por defecto en 0 para cada punto del mapa */
  public static void inicializar() {
    // A new array replaces the old one, so every cell returns to density 0 in one step.
    densidades = new int[MapaInfo.LARGO][MapaInfo.ALTO];
  }

  /**
   * Obtiene la densidad o el valor de reposicion para el punto que coincide
   * con la coordenada (x, y)
   * 
   * @param int
   *          x coordenada
   * @param int
   *          y coordenada
   * @return int nivel de densidad
   */
  public static int getDensidad(int x, int y) {
    // The matrix is indexed [x][y], with x along the first dimension of size LARGO; out-of-range
    // values throw.
    return densidades[x][y];
  }

  /**
   * Establece el valor de densidad para el punto que coincide con la
   * coordenada (x, y)
   * 
   * @param int
   *          x coordenada
   * @param int
   *          y coordenada
   * @param int
   *          densidad valor de densidad
   */
  public static void setDensidad(int x, int y, int densidad) {
    densidades[x][y] = densidad;
  }

  /**
   * Define el nivel de densidad para un punto concreto
   * 
   * @param Point
   *          coordenada
   * @param int
   *          densidad valor de densidad
   */
  public static void setDensidad(Point p, int densidad) {
    densidades[p.x][p.y] = densidad;
  }

  /**
   * Establece el valor de densidad para un conjunto de puntos
   * 
   * @param Rectangle
   *          rect
   * @param int
   *          densidad valor de densidad
   */
  public static void setDensidad(Rectangle rect, int densidad) {
    // The loop covers x through x+width-1 and y through y+height-1. For example, rect (10,20,3,2)
    // sets 6 cells. A zero or negative size writes nothing. The rectangle must lie inside the map:
    // a cell outside it throws, and the cells written before it keep their new value.
    for (int x = rect.x; x < rect.x + rect.getWidth(); x++) {
      for (int y = rect.y; y < rect.y + rect.getHeight(); y++)
        densidades[x][y] = densidad;
    }
  }

}
