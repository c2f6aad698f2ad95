// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.InteractiveArrow;

/** An arrow or segment from (x, y) by (sizex, sizey). */
public class ControlArrow extends ControlDrawable {
  public ControlArrow() {
    super(new InteractiveArrow());
  }
}
