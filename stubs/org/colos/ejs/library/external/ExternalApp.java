// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.external;

/**
 * An external application that a model can drive. None is attached on this machine.
 */
public class ExternalApp {
  /** Resets the initial conditions of the external application: with none attached, there are none. */
  public void resetIC() {
  }
}
