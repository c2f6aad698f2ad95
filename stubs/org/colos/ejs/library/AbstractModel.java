// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library;

import java.awt.Window;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;

/**
 * The model of a simulation: its variables and the calls that its view and pages make on it.
 */
public abstract class AbstractModel {
  public String[] __theArguments;
  public LauncherApplet __theApplet;
  /** No external application is attached here, so resetting it does nothing. */
  protected ExternalApp _external = new ExternalApp();

  public abstract Simulation getSimulation();

  public abstract View getView();

  public abstract void reset();

  public abstract void initialize();

  public abstract void step();

  public abstract void update();

  public void _play() {
    getSimulation().play();
  }

  public void _pause() {
    getSimulation().pause();
  }

  public void _reset() {
    getSimulation().reset();
  }

  public void _initialize() {
    getSimulation().initialize();
  }

  /** Empties every trace of the view. */
  public void _clearView() {
    ((EjsControl) getView()).clearTraces();
  }

  /** Stops the loop and disposes the simulation's windows. */
  public void _onExit() {
    getSimulation().pause();
    for (Object name : getSimulation().getWindowsList()) {
      ((Window) getView().getElement((String) name).getObject()).dispose();
    }
  }

  public boolean _isApplet() {
    return __theApplet != null;
  }

  public LauncherApplet _getApplet() {
    return __theApplet;
  }
}
