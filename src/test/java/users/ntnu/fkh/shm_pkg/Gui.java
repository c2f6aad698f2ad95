/*
 * Lets tests drive the user interface from their own thread: edt runs a call on the Swing event
 * thread, waits for it, and rethrows the call's own failure, so assertions inside it fail the test
 * as usual. close and shows go through edt themselves. window searches for a showing frame by its
 * title, and find searches a component tree for a component of a given type.
 */
package users.ntnu.fkh.shm_pkg;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.awt.geom.Point2D;
import java.awt.image.BufferedImage;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

import javax.swing.SwingUtilities;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** Runs test code on the Swing event thread, where the simulation's loop runs too. */
class Gui {
  interface Action {
    void run() throws Exception;
  }

  /**
   * Must not be called on the event thread itself, because invokeAndWait throws an Error there.
   */
  static <T> T edt(Callable<T> call) throws Exception {
    FutureTask<T> task = new FutureTask<>(call);
    SwingUtilities.invokeAndWait(task);
    try {
      return task.get();
    } catch (ExecutionException failure) {
      // A failed assertion is an AssertionError, so Errors are rethrown unchanged; anything else
      // the Callable threw is an Exception.
      if (failure.getCause() instanceof Error) throw (Error) failure.getCause();
      throw (Exception) failure.getCause();
    }
  }

  static void edt(Action action) throws Exception {
    edt(() -> {
      action.run();
      return null;
    });
  }

  static Window window(String title) {
    for (Window window : Window.getWindows()) {
      if (window.isShowing() && window instanceof Frame && ((Frame) window).getTitle().equals(title)) return window;
    }
    return null;
  }

  /** The first component of the type inside root. */
  static <T> T find(Container root, Class<T> type) {
    for (Component component : root.getComponents()) {
      if (type.isInstance(component)) return type.cast(component);
      T inside = component instanceof Container ? find((Container) component, type) : null;
      if (inside != null) return inside;
    }
    return null;
  }

  /** As the user closing it. */
  static void close(Window window) throws Exception {
    // Unlike dispose, a WINDOW_CLOSING event runs the window's close listeners and its default
    // close operation.
    edt(() -> window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING)));
  }

  /** Whether the panel, as painted now, shows the colour within a pixel of the world point (x, y). */
  static boolean shows(DrawingPanel2D panel, double x, double y, Color color) throws Exception {
    return edt(() -> {
      // The panel must already have a non-zero width and height, or creating the image throws.
      BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
      panel.paint(image.getGraphics());
      Point2D pixel = panel.toPixels().transform(new Point2D.Double(x, y), null);
      // Any pixel of the 3 by 3 block around the truncated point counts: (100.7, 50.2) checks x 99
      // to 101 and y 49 to 51. The point must lie at least a pixel inside the panel, or getRGB
      // throws.
      for (int i = -1; i <= 1; i++) {
        for (int j = -1; j <= 1; j++) {
          if (image.getRGB((int) pixel.getX() + i, (int) pixel.getY() + j) == color.getRGB()) return true;
        }
      }
      return false;
    });
  }
}
