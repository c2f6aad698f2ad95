// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

/**
 * The translations of a simulation's texts. No translation files exist here, so
 * Simulation.translateString gives back each default.
 */
public class TranslatorUtilClass {
  public TranslatorUtilClass(Simulation simulation) {
  }
}
