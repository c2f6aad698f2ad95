// Stand-in for the simulation runtime library that this simulation was written against.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A trace of points; a point added while connected is joined to the one before it. */
public class InteractiveTrace extends InteractiveElement {
  public boolean connected = true;
  /** Each point: x, y, and 1 where it is joined to the point before. */
  public final List<double[]> points = new CopyOnWriteArrayList<>();

  public void addPoint() {
    points.add(new double[] {x, y, connected ? 1 : 0});
  }

  public void draw(Graphics2D g, AffineTransform toPixels) {
    g.setColor(color);
    Point2D last = null;
    for (double[] point : points) {
      Point2D next = toPixels.transform(new Point2D.Double(point[0], point[1]), null);
      g.draw(new Line2D.Double(last != null && point[2] == 1 ? last : next, next));
      last = next;
    }
  }
}
