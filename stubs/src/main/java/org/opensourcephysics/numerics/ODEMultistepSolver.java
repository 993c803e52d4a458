// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.opensourcephysics.numerics;

import org.apache.commons.math3.ode.FirstOrderDifferentialEquations;
import org.apache.commons.math3.ode.nonstiff.DormandPrince54Integrator;

/**
 * Advances an ODE's state by exactly one step size per step(), handing the integration to an adaptive
 * Dormand-Prince integrator of Apache Commons Math.
 */
public class ODEMultistepSolver {
  private final ODE ode;
  private double stepSize = 0.1;

  public ODEMultistepSolver(ODE ode) { this.ode = ode; }

  public void initialize(double stepSize) { this.stepSize = stepSize; }

  public double getStepSize() { return stepSize; }

  public void setStepSize(double stepSize) { this.stepSize = stepSize; }

  /** Advances the state in place by one step size and returns it. */
  public double step() {
    double[] state = ode.getState();
    FirstOrderDifferentialEquations equations = new FirstOrderDifferentialEquations() {
      @Override public int getDimension() { return state.length; }

      @Override public void computeDerivatives(double t, double[] y, double[] rate) { ode.getRate(y, rate); }
    };
    double[] end = new double[state.length];
    new DormandPrince54Integrator(1e-12 * Math.abs(stepSize), Math.abs(stepSize), 1e-9, 1e-9)
        .integrate(equations, 0, state, stepSize, end);
    System.arraycopy(end, 0, state, 0, state.length);
    return stepSize;
  }
}
