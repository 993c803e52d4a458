// Stand-in for the simulation library's interface of the same name: written for this program, not the original.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

/** The view of a simulation: its elements, and the hooks the simulation calls. */
public interface View {
  ControlElement getElement(String name);

  void reset();

  void initialize();

  void update();

  /** Copies the named variable from the view into the model. */
  void read(String name);
}
