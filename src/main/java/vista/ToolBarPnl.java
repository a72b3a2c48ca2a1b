/*
 * Builds the toolbar along the top of the window. The left side has command buttons, and the right
 * side has the Area/Punto mode selector and five density selectors. Every listener hands its work
 * to the Do singleton, except two buttons. The start button builds a CmcImple, calls configurar,
 * then calls run with a new MapaInfo. The fin button ends the program. The constructor publishes
 * the panel in CanvasFrame.toolBar once its widgets exist.
 */
package vista;

import app.Do;

import cmc.CmcImple;

import graficos.HSBColor;

import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

import mapa.MapaInfo;
import mapa.Modo;

public class ToolBarPnl extends JPanel {

	private static final long serialVersionUID = 1L;

	public ToolBarPnl() {
		configurar();
		CanvasFrame.toolBar = this;
	}

	private void configurar() {

		setLayout(new GridLayout());

		JPanel pnlLeft = new JPanel();
		pnlLeft.setLayout(new FlowLayout(FlowLayout.LEFT));
		JPanel pnlRight = new JPanel();
		pnlRight.setLayout(new FlowLayout(FlowLayout.RIGHT));

		add(pnlLeft);
		add(pnlRight);

		JPanel cmdPnl = new JPanel();
		JPanel modoPnl = new JPanel();
		JPanel areaPnl = new JPanel();

		configCmdPnl(cmdPnl);
		configModoPnl(modoPnl);
		configAreaPnl(areaPnl);

		pnlLeft.add(cmdPnl);
		pnlRight.add(modoPnl);
		pnlRight.add(areaPnl);
	}

	private void configCmdPnl(JPanel cmdPnl) {
		JButton btnRun = new JButton("I <");
		btnRun.setActionCommand("start");
		btnRun.setToolTipText("Iniciar");
		btnRun.setMnemonic(KeyEvent.VK_I);
		btnRun.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// configurar must come before run. run is called directly, so it runs on the Swing
				// event thread.
				CmcImple hilo = new CmcImple();
				hilo.configurar();
				hilo.run(new MapaInfo());
			}
		});

		JButton btnFin = new JButton("fin");
		btnFin.setActionCommand("fin");
		btnFin.setToolTipText("finalizar");
		btnFin.setMnemonic(KeyEvent.VK_X);
		btnFin.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Ends the JVM straight away, without calling dispose on the frame.
				System.exit(0);
			}
		});

		JButton btnClear = new JButton("b");
		btnClear.setActionCommand("borrar");
		btnClear.setToolTipText("borrar grafico");
		btnClear.setMnemonic(KeyEvent.VK_B);
		btnClear.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Do.it().limpiar();
			}
		});

		JButton btnClearPoint = new JButton("qp");
		btnClearPoint.setActionCommand("quitar");
		btnClearPoint.setToolTipText("quitar puntos");
		btnClearPoint.setMnemonic(KeyEvent.VK_C);
		btnClearPoint.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Do.it().quitarPuntos();
			}
		});

		JButton btnMarco = new JButton("e");
		btnMarco.setActionCommand("Marco");
		btnMarco.setToolTipText("enmarcar grafico");
		btnMarco.setMnemonic(KeyEvent.VK_E);
		btnMarco.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Do.it().enmarcar();
			}
		});

		JButton btnUndo = new JButton("u");
		btnUndo.setActionCommand("deshacer");
		btnUndo.setToolTipText("deshacer");
		btnUndo.setMnemonic(KeyEvent.VK_U);
		btnUndo.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Do.it().deshacer();
			}
		});

		cmdPnl.setBorder(BorderFactory.createEtchedBorder());
		cmdPnl.add(btnRun);
		cmdPnl.add(btnFin);
		cmdPnl.add(btnClear);
		cmdPnl.add(btnClearPoint);
		cmdPnl.add(btnMarco);
		cmdPnl.add(btnUndo);

	}

	private void configModoPnl(JPanel modoPnl) {

		modoPnl.setBorder(BorderFactory.createEtchedBorder());
		modoPnl.setLayout(new FlowLayout(FlowLayout.LEFT));
		ButtonGroup grupo = new ButtonGroup();

		JRadioButton[] rb = new JRadioButton[2];

		rb[0] = new JRadioButton("Area");
		rb[0].setMnemonic(KeyEvent.VK_A);
		rb[0].setActionCommand("modoArea");
		rb[0].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Do.it().setModo(Modo.AREA);
			}
		});

		rb[1] = new JRadioButton("Punto");
		rb[1].setMnemonic(KeyEvent.VK_P);
		rb[1].setActionCommand("modoPunto");
		rb[1].addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				Do.it().setModo(Modo.PUNTO);
			}
		});

		// setSelected does not fire an ActionEvent, so this only marks Area as chosen on screen
		// and does not call Do.setModo.
		rb[0].setSelected(true);
		grupo.add(rb[0]);
		grupo.add(rb[1]);

		modoPnl.add(rb[0]);
		modoPnl.add(rb[1]);
	}

	private void configAreaPnl(JPanel areaPnl) {

		areaPnl.setBorder(BorderFactory.createEtchedBorder());
		areaPnl.setLayout(new FlowLayout(FlowLayout.LEFT));
		// There must be at least five HSBColor constants, because checkbox i takes the colour
		// hsb[i].
		HSBColor hsb[] = HSBColor.values();
		ButtonGroup grupo = new ButtonGroup();

		JCheckBox[] checka = new JCheckBox[5];

		for (int i = 0; i < checka.length; i++) {
			checka[i] = new JCheckBox("D+" + i);
			checka[i].setActionCommand(String.valueOf(i));
			// Adding a char and an int gives a key code. For example, i = 3 gives 51, which is
			// VK_3, so Alt+digit picks the box with the same number.
			checka[i].setMnemonic('0' + i);
			checka[i].setBackground(hsb[i].hsbColor());
			checka[i].setForeground(Color.white);
			// Putting the checkboxes in a ButtonGroup makes them mutually exclusive, so only one
			// density is active at a time, like radio buttons.
			grupo.add(checka[i]);
			areaPnl.add(checka[i]);
			checka[i].addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					JCheckBox chbox = (JCheckBox) e.getSource();
					// The action command is the box index as text, "0" to "4". The highest index,
					// 4, equals MapaInfo.MAX_DENSIDAD.
					Do.it().setIndexColor(chbox.getActionCommand());
				}
			});
		}

		checka[checka.length - 1].setSelected(true);
		// Selecting the box does not fire its listener, so Do is told the starting index directly
		// here, using the int overload with 4.
		Do.it().setIndexColor(checka.length - 1);
	}

}
