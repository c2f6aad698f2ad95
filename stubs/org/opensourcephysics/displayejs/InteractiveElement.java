// Stand-in for the simulation runtime library that this simulation was written against.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/**
 * A drawable of a drawing panel, placed in world units: x and y give the point named by its
 * position (CENTERED, NORTH_WEST, NORTH_EAST), sizex and sizey its extent, angle (radians) a
 * rotation about that point.
 */
public abstract class InteractiveElement {
  public double x, y, sizex, sizey, angle;
  public boolean visible = true;
  public Color color = Color.black;
  public String style = "", position = "CENTERED";

  /** Draws the element; toPixels maps world coordinates to the panel's pixels. */
  public abstract void draw(Graphics2D g, AffineTransform toPixels);
}
