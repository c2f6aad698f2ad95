// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.GridLayout;

import org.colos.ejs.library.control.ControlElement;

/**
 * An element that is a Swing component: its parent, its position in the parent's border layout,
 * its background and, for containers, its layout ("border" or "grid:rows,columns,hgap,vgap").
 */
public abstract class ControlSwingElement extends ControlElement {
  protected final Component component;
  private String position;

  protected ControlSwingElement(Component component) {
    this.component = component;
  }

  public Object getObject() {
    return component;
  }

  /** Where the children of this element go. */
  protected Container container() {
    return (Container) component;
  }

  protected void apply(String property, Object value) {
    switch (property) {
      case "parent":
        ((ControlSwingElement) group.getElement(text(value))).container().add(component, position);
        break;
      case "position": // "south" is BorderLayout.SOUTH, "South"
        position = text(value).substring(0, 1).toUpperCase() + text(value).substring(1);
        break;
      case "background":
        container().setBackground(color(value));
        break;
      case "layout":
        String[] grid = text(value).replace("grid:", "").split(",");
        container().setLayout(grid.length == 4 ? new GridLayout(Integer.parseInt(grid[0]), Integer.parseInt(grid[1]), Integer.parseInt(grid[2]), Integer.parseInt(grid[3])) : new BorderLayout());
        break;
      default: // autoscaleX and autoscaleY are always false here: there is no autoscaling
    }
  }
}
