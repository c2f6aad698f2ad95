// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.control.displayejs;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;

import javax.imageio.ImageIO;

import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.tools.ResourceLoader;

/** An image, found through the resource search path; one that is not found is not drawn. */
public class ControlImage extends ControlDrawable {
  public ControlImage() {
    super(new InteractiveImage());
  }

  protected void apply(String property, Object value) {
    if (!property.equals("image")) {
      super.apply(property, value);
      return;
    }
    URL url = ResourceLoader.getURL(text(value));
    try {
      ((InteractiveImage) drawable).image = url == null ? null : ImageIO.read(url);
    } catch (IOException exception) {
      throw new UncheckedIOException(exception);
    }
  }
}
