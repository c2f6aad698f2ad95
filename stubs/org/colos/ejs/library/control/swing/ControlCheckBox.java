// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

/** A check box that shows and sets a boolean variable. */
public class ControlCheckBox extends ControlSwingElement {
  public ControlCheckBox() {
    super(new JCheckBox());
    JCheckBox box = (JCheckBox) component;
    box.addActionListener(event -> changedByUser(box.isSelected(), "action"));
  }

  protected void apply(String property, Object value) {
    JCheckBox box = (JCheckBox) component;
    switch (property) {
      case "variable":
        bind(text(value), box.isSelected());
        break;
      case "value":
        box.setSelected(bool(value));
        break;
      case "selected":
        box.setSelected(bool(value));
        show(bool(value));
        break;
      case "text":
        box.setText(text(value));
        break;
      default:
        super.apply(property, value);
    }
  }
}
