// Stand-in for the simulation runtime library that this simulation was written against.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;

/** An arrow from (x, y) by (sizex, sizey); the style SEGMENT has no head. */
public class InteractiveArrow extends InteractiveElement {
  public void draw(Graphics2D g, AffineTransform toPixels) {
    Point2D from = toPixels.transform(new Point2D.Double(x, y), null);
    Point2D to = toPixels.transform(new Point2D.Double(x + sizex, y + sizey), null);
    g.setColor(color);
    g.draw(new Line2D.Double(from, to));
    if (style.equals("SEGMENT") || from.equals(to)) return;
    double direction = Math.atan2(to.getY() - from.getY(), to.getX() - from.getX());
    double head = Math.min(8, from.distance(to) / 3);
    for (double side : new double[] {-0.4, 0.4}) {
      g.draw(new Line2D.Double(to.getX(), to.getY(), to.getX() - head * Math.cos(direction + side), to.getY() - head * Math.sin(direction + side)));
    }
  }
}
