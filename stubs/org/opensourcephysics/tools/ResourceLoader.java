// Stand-in for the simulation runtime library that this simulation was written against.
package org.opensourcephysics.tools;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/** Finds resources such as "./_data/spring.gif" under a list of folders or URL prefixes. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The resource found first under a search path, on the class path or else as a file or URL; or null. */
  public static URL getURL(String name) {
    name = name.startsWith("./") ? name.substring(2) : name;
    for (String path : searchPaths) {
      URL url = ResourceLoader.class.getClassLoader().getResource(path + name);
      if (url != null) return url;
      try (InputStream found = (url = new URL(new File("").toURI().toURL(), path + name)).openStream()) {
        return url;
      } catch (IOException notThere) {
        // look under the next path
      }
    }
    return null;
  }
}
