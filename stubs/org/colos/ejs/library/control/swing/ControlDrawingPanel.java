// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** A drawing panel: its world bounds, and whether one unit is equally long on both axes. */
public class ControlDrawingPanel extends ControlSwingElement {
  public ControlDrawingPanel() {
    super(new DrawingPanel2D());
  }

  protected void apply(String property, Object value) {
    DrawingPanel2D panel = (DrawingPanel2D) component;
    switch (property) {
      case "minimumX":
        panel.minimumX = number(value);
        break;
      case "maximumX":
        panel.maximumX = number(value);
        break;
      case "minimumY":
        panel.minimumY = number(value);
        break;
      case "maximumY":
        panel.maximumY = number(value);
        break;
      case "square":
        panel.square = bool(value);
        break;
      default:
        super.apply(property, value);
    }
  }

  protected void update() {
    super.update();
    component.repaint();
  }
}
