// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.colos.ejs.library.external;

/** An external application connected to a model. This program connects none, so there is nothing to reset. */
public class ExternalApp {

  /** Resets the initial conditions of the connected application. */
  public void resetIC() {}
}
