// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

/** A button: its text, and its action when clicked. */
public class ControlButton extends ControlSwingElement {
  public ControlButton() {
    super(new JButton());
    ((JButton) component).addActionListener(event -> act("action"));
  }

  protected void apply(String property, Object value) {
    if (property.equals("text")) ((JButton) component).setText(text(value));
    else super.apply(property, value);
  }
}
