/*
 * Runs shmApplet inside AppletHost's window. It checks that the drawing panel sits inside the
 * applet and that reset and initialize behave as in the program run on its own. It also checks
 * that closing the host stops the loop and leaves both windows undisplayable.
 */
package users.ntnu.fkh.shm_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static users.ntnu.fkh.shm_pkg.Gui.edt;

import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveImage;

import applethost.AppletHost;

public class ShmAppletTest {
  @Test
  public void runsInsideItsHostAndStopsWithIt() throws Exception {
    shmApplet applet = new shmApplet();
    JFrame host = AppletHost.open(applet);
    shm model = (shm) applet._model;
    Component window = model._view.frame;
    // Gives the Timer a few ticks, so t is above zero.
    Thread.sleep(300);
    edt(() -> {
      assertTrue(SwingUtilities.isDescendingFrom(model._view.drawingPanel, applet));
      assertTrue(model._view.drawingPanel.isShowing());
      assertNotNull(((InteractiveImage) model._view.imageSpring).image);
      assertTrue(model.t > 0);
      model._view.a.setValue(500);
      applet._reset();
      assertEquals(160, model.a, 0);
      assertEquals(0, model.t, 0);
      // The view's own frame stays hidden while its content shows inside the applet.
      assertFalse(window.isShowing());
    });
    Thread.sleep(300);
    edt(() -> {
      model._view.a.setValue(500);
      applet._initialize();
      assertEquals(90, model.a, 1e-9);
      assertEquals(0, model.t, 0);
      assertTrue(model._simulation.isPlaying());
    });
    Gui.close(host);
    // An unchanged t 300 ms after closing shows that the applet's stop halted the loop.
    double t = edt(() -> model.t);
    Thread.sleep(300);
    assertEquals(t, edt(() -> model.t), 0);
    assertFalse(host.isDisplayable() || window.isDisplayable());
  }
}
