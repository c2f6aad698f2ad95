// Stand-in for the simulation runtime library that this simulation was written against.
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

/** Settings of the Swing runtime. */
public class OSPRuntime {
  /**
   * Sets the look and feel, by class name or by the name of an installed one such as Nimbus, and
   * whether it decorates the windows. An unknown name leaves the current look and feel.
   */
  public static void setLookAndFeel(boolean decorateWindows, String lookAndFeel) {
    JFrame.setDefaultLookAndFeelDecorated(decorateWindows);
    JDialog.setDefaultLookAndFeelDecorated(decorateWindows);
    for (UIManager.LookAndFeelInfo installed : UIManager.getInstalledLookAndFeels()) {
      if (installed.getName().equalsIgnoreCase(lookAndFeel)) lookAndFeel = installed.getClassName();
    }
    try {
      UIManager.setLookAndFeel(lookAndFeel);
    } catch (Exception exception) {
      System.err.println("Look and feel " + lookAndFeel + " not found: the default stays");
    }
  }
}
