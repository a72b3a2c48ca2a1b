/*
 * Builds the status bar along the bottom of the window. A one-row grid splits it into two halves.
 * The left half holds four labels that show, in order, coordinates, density, distance and cost,
 * each set through its own setter. The right half holds one label for messages. The constructor
 * publishes the panel in CanvasFrame.statusBar, which MapaInfo and CmcSC use to write status text,
 * so the panel must be built before they run.
 */
package vista;

import graficos.HSBColor;

import java.awt.Color;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class StatusBarPnl extends JPanel {

  private static final long serialVersionUID = 1L;

  /**
   * Indices 0 to 3 hold coordinates, density, distance and cost, matching the four setters.
   */
  private JLabel[] statusLblLeft;

  private JLabel statusLblRight;

  public StatusBarPnl() {
    configurar();
    // The panel is registered only after configurar, so anyone reaching it through the static
    // field finds all labels already created.
    CanvasFrame.statusBar = this;
  }

  private void configurar() {
    setBorder(BorderFactory.createEtchedBorder());
    setLayout(new GridLayout());

    JPanel statusPnlLeft = new JPanel();
    statusPnlLeft.setLayout(new GridLayout());

    JPanel statusPnlRight = new JPanel();
    statusPnlRight.setLayout(new GridLayout());

    add(statusPnlLeft);
    add(statusPnlRight);

    statusLblLeft = new JLabel[4];

    // Needs at least one colour per left label. Distance and cost use the OBISPO colour;
    // coordinates and density stay black.
    Color[] fcolor = {
        Color.black,
        Color.black,
        HSBColor.OBISPO.hsbColor(),
        HSBColor.OBISPO.hsbColor(),
    };

    for (int i = 0; i < statusLblLeft.length; i++) {
      // A single space, not an empty string, gives the label a text height when the frame is
      // packed.
      statusLblLeft[i] = new JLabel(" ");
      statusLblLeft[i].setForeground(fcolor[i]);
      statusLblLeft[i].setHorizontalAlignment(SwingConstants.CENTER);
      statusLblLeft[i].setBorder(new BevelBorder(BevelBorder.LOWERED));
      statusPnlLeft.add(statusLblLeft[i]);
    }

    statusLblRight = new JLabel(" ");
    statusLblRight.setHorizontalAlignment(SwingConstants.CENTER);
    statusLblRight.setBorder(BorderFactory.createEtchedBorder());
    statusPnlRight.add(statusLblRight);
  }

  public void setMensaje(String text) {
    statusLblRight.setText(text);
  }

  public void setCoordenadas(String text) {
    statusLblLeft[0].setText(text);
  }

  public void setDensidad(String text) {
    statusLblLeft[1].setText(text);
  }

  public void setDistancia(String text) {
    statusLblLeft[2].setText(text);
  }

  public void setCosto(String text) {
    statusLblLeft[3].setText(text);
  }

}
