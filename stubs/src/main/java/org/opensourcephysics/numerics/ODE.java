// Stand-in for the simulation library's interface of the same name: written for this program, not the original.
package org.opensourcephysics.numerics;

/** A system of ordinary differential equations: its state and the rate of each state variable. */
public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
