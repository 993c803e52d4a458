// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

/** A model of a simulation: the hooks its simulation calls, and the run control it hands on to it. */
public abstract class AbstractModel {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  public ExternalApp _external = new ExternalApp();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  public abstract View getView();

  public abstract Simulation getSimulation();

  public abstract void _freeMemory();

  public void _play() { getSimulation().play(); }

  public void _pause() { getSimulation().pause(); }

  public void _step() { getSimulation().step(); }

  public void _reset() { getSimulation().reset(); }

  public void _initialize() { getSimulation().initialize(); }

  /** Stops the run and frees the model's memory. */
  public void _onExit() {
    getSimulation().pause();
    _freeMemory();
  }

  public boolean _isApplet() { return __theApplet != null; }

  public LauncherApplet _getApplet() { return __theApplet; }
}
