package tda;

import graficos.Punto;

import java.util.List;

/**
 * Esta interface contiene por defecto al metodo (dibujarCamino) dependiente a
 * la clase graficos.PoliLinea
 * 
 */
public interface CmcTDA {
  /**
   * Dibuja un camino hallado en el area de trabajo
   * 
   * @param Punto
   *          camino
   */
  void dibujarCamino(List<Punto> camino);
}
