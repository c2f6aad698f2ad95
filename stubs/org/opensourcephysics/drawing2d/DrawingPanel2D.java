// Stand-in for the simulation runtime library that this simulation was written against.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.opensourcephysics.displayejs.InteractiveElement;

/** A panel that maps the world from minimumX..maximumX by minimumY..maximumY to its pixels. */
public class DrawingPanel2D extends JPanel {
  private static final int MARGIN = 20;
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  /** One unit equally long on both axes. */
  public boolean square;
  private final List<InteractiveElement> drawables = new ArrayList<>();

  public void addDrawable(InteractiveElement drawable) {
    drawables.add(drawable);
  }

  /** The bounds fill the panel, less a margin, about its centre. */
  public AffineTransform toPixels() {
    double scaleX = (getWidth() - 2 * MARGIN) / (maximumX - minimumX);
    double scaleY = (getHeight() - 2 * MARGIN) / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    return new AffineTransform(scaleX, 0, 0, -scaleY, getWidth() / 2.0 - scaleX * (minimumX + maximumX) / 2, getHeight() / 2.0 + scaleY * (minimumY + maximumY) / 2);
  }

  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    AffineTransform toPixels = toPixels();
    for (InteractiveElement drawable : drawables) {
      if (drawable.visible) drawable.draw((Graphics2D) g, toPixels);
    }
  }
}
