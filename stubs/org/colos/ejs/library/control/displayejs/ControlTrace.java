// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveTrace;

/** A trace that adds its point (x, y) at each update of the view, and empties on reset. */
public class ControlTrace extends ControlDrawable {
  public ControlTrace() {
    super(new InteractiveTrace());
  }

  protected void apply(String property, Object value) {
    if (property.equals("connected")) ((InteractiveTrace) drawable).connected = bool(value);
    else super.apply(property, value);
  }

  protected void update() {
    super.update();
    ((InteractiveTrace) drawable).addPoint();
  }

  public void reset() {
    ((InteractiveTrace) drawable).points.clear();
  }
}
