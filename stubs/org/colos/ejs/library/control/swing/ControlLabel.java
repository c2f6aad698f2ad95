// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

/** A label. */
public class ControlLabel extends ControlSwingElement {
  public ControlLabel() {
    super(new JLabel());
  }
}
