// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/**
 * The view of a simulation: its elements and the table of variables it shares with the model.
 */
public interface View {
  ControlElement getElement(String name);

  /** Applies the constant properties again and empties the traces. */
  void reset();

  void read();

  /** Copies the view's value of one variable into the model. */
  void read(String name);

  /** Copies the model's variables into the view's table. */
  void propagateValues();

  void update();
}
