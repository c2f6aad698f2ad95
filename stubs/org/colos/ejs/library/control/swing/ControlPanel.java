// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

/** A panel that holds other elements. */
public class ControlPanel extends ControlSwingElement {
  public ControlPanel() {
    super(new JPanel());
  }
}
