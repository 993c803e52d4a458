// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.opensourcephysics.tools;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Finds resources on the class path, then under each search path (a folder, a class path folder or a URL). */
public class ResourceLoader {
  private static final List<String> searchPaths = new CopyOnWriteArrayList<>();

  public static void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The URL of the named resource, or null. */
  public static URL getResource(String name) {
    // This stub's getResource gives a URL, unlike the library's, which returns a Resource object.
    List<String> places = new ArrayList<>(List.of(""));
    places.addAll(searchPaths);
    for (String place : places) {
      try {
        URL url = place.contains(":") ? new URL(place + name) : ResourceLoader.class.getResource("/" + place + name);
        if (url == null && new File(place + name).isFile()) url = new File(place + name).toURI().toURL();
        if (url != null) {
          url.openStream().close();
          return url;
        }
      } catch (Exception exc) { // not there, or not to be read here: try the next place
      }
    }
    return null;
  }
}
