// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** An element that is a drawable of the drawing panel named by its parent. */
public abstract class ControlDrawable extends ControlElement {
  protected final InteractiveElement drawable;

  protected ControlDrawable(InteractiveElement drawable) {
    this.drawable = drawable;
  }

  public Object getObject() {
    return drawable;
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "parent":
        ((DrawingPanel2D) group.getElement(text(value)).getObject()).addDrawable(drawable);
        break;
      case "x":
        drawable.x = number(value);
        break;
      case "y":
        drawable.y = number(value);
        break;
      case "sizex":
        drawable.sizex = number(value);
        break;
      case "sizey":
        drawable.sizey = number(value);
        break;
      case "angle":
        drawable.angle = number(value);
        break;
      case "visible":
        drawable.visible = bool(value);
        break;
      case "color":
        drawable.color = color(value);
        break;
      case "style":
        drawable.style = text(value);
        break;
      case "elementposition":
        drawable.position = text(value);
        break;
      default: // enabled is always false here: nothing is dragged
    }
  }
}
