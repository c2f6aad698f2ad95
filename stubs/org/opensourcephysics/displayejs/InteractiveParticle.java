// Stand-in for the simulation runtime library that this simulation was written against.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;

/** An ellipse of sizex by sizey around (x, y), filled with its colour unless that is null. */
public class InteractiveParticle extends InteractiveElement {
  public void draw(Graphics2D g, AffineTransform toPixels) {
    Shape shape = toPixels.createTransformedShape(new Ellipse2D.Double(x - sizex / 2, y - sizey / 2, sizex, sizey));
    if (color != null) {
      g.setColor(color);
      g.fill(shape);
    }
    g.setColor(Color.black);
    g.draw(shape);
  }
}
