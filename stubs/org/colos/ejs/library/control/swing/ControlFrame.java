// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.JPanel;

import org.colos.ejs.library.Simulation;

/**
 * A window. With waitForReset it shows only once the view is reset; with exit, closing it runs
 * its onExit action and ends the program, unless the simulation runs under the authoring host.
 */
public class ControlFrame extends ControlSwingElement {
  private final Container content;
  private boolean exit, waiting, shown, captured;

  public ControlFrame() {
    super(new JFrame(screen()));
    JFrame frame = (JFrame) component;
    content = frame.getContentPane();
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        run("onExit");
        if (exit && !((Simulation) target()).isUnderEjs()) System.exit(0);
      }
    });
  }

  protected Container container() {
    return content;
  }

  protected void apply(String property, Object value) {
    JFrame frame = (JFrame) component;
    switch (property) {
      case "title":
        frame.setTitle(text(value));
        break;
      case "size":
        int[] size = pair(value);
        frame.setSize(size[0], size[1]);
        break;
      case "location": // on the frame's screen
        Rectangle screen = frame.getGraphicsConfiguration().getBounds();
        int[] location = pair(value);
        frame.setLocation(screen.x + location[0], screen.y + location[1]);
        break;
      case "visible":
        shown = bool(value);
        showWindow();
        break;
      case "waitForReset":
        waiting = bool(value);
        break;
      case "exit":
        exit = bool(value);
        break;
      default:
        super.apply(property, value);
    }
  }

  public void reset() {
    waiting = false;
    showWindow();
  }

  /** Hands the window's content to an applet that shows it; the window stays hidden from then on. */
  public Container capture() {
    captured = true;
    showWindow();
    ((JFrame) component).setContentPane(new JPanel());
    return content;
  }

  private void showWindow() {
    component.setVisible(shown && !waiting && !captured);
  }

  private static int[] pair(Object value) {
    String[] numbers = text(value).split(",");
    return new int[] {Integer.parseInt(numbers[0].trim()), Integer.parseInt(numbers[1].trim())};
  }
}
