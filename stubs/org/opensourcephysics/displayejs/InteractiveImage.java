// Stand-in for the simulation runtime library that this simulation was written against.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.geom.AffineTransform;

/**
 * An image stretched to sizex by sizey. A negative size stretches it the other way from (x, y).
 */
public class InteractiveImage extends InteractiveElement {
  public Image image;

  public void draw(Graphics2D g, AffineTransform toPixels) {
    if (image == null) return;
    AffineTransform place = new AffineTransform(toPixels);
    place.translate(x, y);
    place.rotate(angle);
    // From the point at (x, y) to the image's top left corner.
    place.translate(position.endsWith("EAST") ? -sizex : position.equals("CENTERED") ? -sizex / 2 : 0, position.equals("CENTERED") ? sizey / 2 : 0);
    place.scale(sizex / image.getWidth(null), -sizey / image.getHeight(null));
    g.drawImage(image, place, null);
  }
}
