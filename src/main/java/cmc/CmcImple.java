package cmc;

import graficos.Punto;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.PriorityQueue;

import mapa.MapaInfo;

import tda.CmcSC;

/**
 * Busqueda del camino de menor costo (A* con distancia Manhattan) que recorre
 * los puntos del mapa en su orden: el primero es el origen y cada siguiente el
 * proximo destino
 * 
 */
public class CmcImple extends CmcSC {

  /** Numero de celdas del area de trabajo */
  private static final int CELDAS = MapaInfo.LARGO * MapaInfo.ALTO;

  /** Desplazamientos a las celdas vecinas: izquierda, derecha, arriba, abajo */
  private static final int[][] VECINOS = { { -1, 0 }, { 1, 0 }, { 0, -1 }, { 0, 1 } };

  /** Costo acumulado de los tramos hallados */
  private long costo;

  /**
   * Ejecuta la busqueda tramo a tramo, dibuja el camino completo y presenta su
   * costo en el statusBar
   * 
   * @param MapaInfo
   *          refMapa
   */
  @Override
  public void run(MapaInfo refMapa) {
    mapa = refMapa;
    List<Punto> puntos = mapa.getPuntos();
    if (puntos.size() < 2) {
      mapa.enviarMensaje("Se necesitan al menos dos puntos");
      return;
    }
    List<Punto> camino = new LinkedList<>();
    camino.add(puntos.get(0));
    costo = 0;
    for (int i = 1; i < puntos.size(); i++) {
      // If any single segment is unreachable, the whole run stops without drawing or showing a
      // cost.
      if (!buscarTramo(puntos.get(i - 1), puntos.get(i), camino)) {
        mapa.enviarMensaje("No existe camino");
        return;
      }
    }
    dibujarCamino(camino);
    mapa.setStatusC(String.valueOf(costo));
  }

  /**
   * Halla el tramo de menor costo entre dos puntos y anade sus celdas, sin la
   * de origen, al camino. Cada paso cuesta 1 mas la densidad de la celda a la
   * que entra; una celda de densidad MAX_DENSIDAD no se cruza
   * 
   * @param Punto
   *          origen
   * @param Punto
   *          destino
   * @param List
   *          <Punto> camino
   * @return boolean false si el destino no se alcanza
   */
  private boolean buscarTramo(Punto origen, Punto destino, List<Punto> camino) {
    int[] costos = new int[CELDAS];
    int[] previa = new int[CELDAS];
    Arrays.fill(costos, Integer.MAX_VALUE);
    int inicio = celda(origen.x, origen.y);
    int fin = celda(destino.x, destino.y);
    costos[inicio] = 0;
    // cada entrada es prioridad * CELDAS + celda
    PriorityQueue<Long> abiertas = new PriorityQueue<>();
    abiertas.add((long) inicio);
    while (!abiertas.isEmpty()) {
      long entrada = abiertas.poll();
      // Each entry packs priority * CELDAS + cell, so the remainder is the cell and the quotient
      // is the priority.
      int actual = (int) (entrada % CELDAS);
      // Each step costs at least 1 and Manhattan changes by at most 1 per step, so the first time
      // the destination is taken from the queue its cost is minimal.
      if (actual == fin) {
        break;
      }
      int x = actual / MapaInfo.ALTO;
      int y = actual % MapaInfo.ALTO;
      // A cell can be queued again whenever a cheaper cost is found, so an entry with a priority
      // above the best known cost plus heuristic is outdated and skipped.
      if (entrada / CELDAS > costos[actual] + manhattan(x, y, destino)) {
        continue;
      }
      for (int[] v : VECINOS) {
        int vx = x + v[0];
        int vy = y + v[1];
        if (vx < 0 || vy < 0 || vx >= MapaInfo.LARGO || vy >= MapaInfo.ALTO
            || mapa.getDensidad(vx, vy) >= MapaInfo.MAX_DENSIDAD) {
          continue;
        }
        int vecina = celda(vx, vy);
        // Entering a cell costs 1 plus that cell's density, so a path across two cells of density
        // 2 costs 6.
        int nuevo = costos[actual] + 1 + mapa.getDensidad(vx, vy);
        if (nuevo < costos[vecina]) {
          costos[vecina] = nuevo;
          previa[vecina] = actual;
          // The cast applies before the multiplication, so the packed priority is computed in long
          // and cannot overflow int.
          abiertas.add((long) (nuevo + manhattan(vx, vy, destino)) * CELDAS + vecina);
        }
      }
    }
    if (costos[fin] == Integer.MAX_VALUE) {
      return false;
    }
    costo += costos[fin];
    LinkedList<Punto> tramo = new LinkedList<>();
    // This walks back from the destination to the origin. When both are the same cell nothing is
    // added and the segment costs 0.
    for (int c = fin; c != inicio; c = previa[c]) {
      tramo.addFirst(new Punto(c / MapaInfo.ALTO, c % MapaInfo.ALTO));
    }
    // The origin is left out because the previous segment already added it, so shared points are
    // not repeated.
    camino.addAll(tramo);
    return true;
  }

  /** Indice de la celda (x, y) en los arreglos de la busqueda */
  private static int celda(int x, int y) {
    return x * MapaInfo.ALTO + y;
  }

  /** Distancia Manhattan de la celda (x, y) al destino */
  private static int manhattan(int x, int y, Punto destino) {
    return Math.abs(x - destino.x) + Math.abs(y - destino.y);
  }

}
