package mapa;

/**
 * Enumerador de valores logicos necesarios para la construccion del diagrama
 */
public enum Modo {
  /**
   * The toolbar buttons shown here select only AREA and PUNTO.
   */
  AREA, FINAREA, PUNTO
};
