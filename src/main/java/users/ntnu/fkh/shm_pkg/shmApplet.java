/*
 * Runs the model as an applet. init adds the code-base model folder and the relative folder as
 * resource search paths, builds shm with the parent frame when there is one, and then starts the
 * simulation with initEmersion. _reset, _initialize and stop are forwarded to the model.
 */
package users.ntnu.fkh.shm_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;

public class shmApplet extends LauncherApplet {

public void init() {
  super.init();
	org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"users/ntnu/fkh/");
	org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ntnu/fkh/");
  if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
    _model = new shm("frame", getParentFrame(), getCodeBase(), this, null,true);
    _simulation = _model.getSimulation();
    _view = _model.getView();
  }  else{
    _model = new shm(null, null, getCodeBase(), this, null,true);
    _simulation = _model.getSimulation();
    _view = _model.getView();
  }
  _simulation.initEmersion();
}

public void _reset() {
  _model._reset();
}

public void _initialize() {
  _model._initialize();
}

public void stop() {
  _model._onExit();
}

} // end of class
