/*
 * Models a point moving on an ellipse, x = x0·cos(ωt) and y = y0·sin(ωt), which is two
 * perpendicular simple harmonic motions, for an EJS simulation with play, pause, reset and
 * initialize controls. main reads the launch options, sets the look and feel and the library path,
 * then builds the model, whose constructor creates shmSimulation and gets the view from it. reset,
 * initialize, step and update are the hooks the simulation calls: step advances t, and update
 * recomputes the position and spring lengths. The view reads the public fields and the
 * _method_for_* helpers, and its actions reach the model through the _method_for_*_action methods.
 */
package users.ntnu.fkh.shm_pkg;

import java.awt.Frame;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

public class shm extends AbstractModel {
/**
 * Assigned twice during construction: shmSimulation's constructor sets both fields, then this
 * class's constructor sets _view again from the simulation.
 */
public shmSimulation _simulation = null;
public shmView       _view       = null;
public shm           _model      = this;

// ------------------------------
// Static methods
// ------------------------------

public static String _getEjsModel() {
  return "users/ntnu/fkh/shm.xml";
}

public static String _getModelDirectory() {
  return "users/ntnu/fkh/";
}

/**
 * Only the spring image is listed, and both spring image elements use it.
 */
public static java.util.Set<String> _getEjsResources() {
  java.util.Set<String> resources = new java.util.HashSet<String>();
	resources.add("users/ntnu/fkh/_data/spring.gif");
  return resources;
}

public static void main(String[] _args) {
  String _lookAndFeel = null;
  boolean _decorateWindows = true;
  // "-_lookAndFeel" takes the next argument as its value by advancing k. The window-decoration
  // flags only matter when a look and feel is also given.
  if((_args!=null)) for(int k=0;k<_args.length;k++) {
    if(_args[k].equals("-_lookAndFeel")) _lookAndFeel = _args[++k];
    else if(_args[k].equals("-_decorateWindows")) _decorateWindows = true;
    else if(_args[k].equals("-_doNotDecorateWindows")) _decorateWindows = false;
  }
  if(_lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
	org.opensourcephysics.tools.ResourceLoader.addSearchPath("users/ntnu/fkh/");
  // Determine if it runs under Ejs
  boolean underEjs = false;
  // Any value of osp_ejs counts as running under EJS. If reading the property throws, underEjs
  // stays false, and the library path is then set in the block below.
  try {
    String ejsProperty = System.getProperty("osp_ejs");
    if (ejsProperty!=null) {underEjs = true; Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");}
  } catch(Exception _ex) {underEjs = false;}
  // If the "screen" property is missing or not an integer, the parse throws, the error is ignored,
  // and the default screen is left unchanged.
  try { // If possible set the default screen (for the extLibs)
    org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(java.lang.System.getProperty("screen")));
  } catch(Exception exc) {}
  if (!underEjs) {
    Simulation.setPathToLibrary("D:/EJS_4.1/bin/config/");
  }
  new shm(_args);
}

public shm(){
  this(null,null,null,null, null, false);
}

/**
 * Unlike the no-argument constructor, this passes strict=true, which shmSimulation receives as
 * _isStandAlone.
 */
public shm(String[] _arguments){
  this(null,null,null,null,_arguments,true);
}

public shm(String _name,Frame _frame,java.net.URL _codeBase,LauncherApplet _applet,String[] _arguments,boolean strict){
  __theArguments = _arguments;
  __theApplet    = _applet;
  // Define decimal separator for Float and Double parsing and printing
  java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
  if (numberFormat instanceof java.text.DecimalFormat) {
    java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat) numberFormat).getDecimalFormatSymbols();
    symbols.setDecimalSeparator('.');
    java.util.Locale.setDefault(java.util.Locale.Category.FORMAT, java.util.Locale.ROOT); // the formats made from now on print and parse with '.'
  }
  // The simulation has to exist before getView can be called, and the arguments are processed only
  // after the view is in place.
  _simulation = new shmSimulation(this,_name,_frame,_codeBase,strict);
  _view = (shmView)_simulation.getView();
  _simulation.processArguments(_arguments);
}

public View getView() {
return _view;
}

public Simulation getSimulation() {
return _simulation;
}

public void _resetSolvers () {
	_external.resetIC ();
}

/**
 * No external application variables are declared, so this always returns an empty string.
 */
public String _externalInitCommand(String _initCommand) {
  StringBuffer _undeclaredVars = new StringBuffer();
  return _undeclaredVars.toString();
}

public synchronized void _externalSetValues(boolean _getIC,org.colos.ejs.library.external.ExternalApp _external) {

}

public synchronized void _externalGetValues(boolean _setIC,org.colos.ejs.library.external.ExternalApp _external) {

}

/**
 * Initializers run in declaration order, so the derived values use the ones before them: dx =
 * 0.9·200 = 180, size2 = 2.5, x0 = y0 = 80, and x starts at 80. reset() repeats these same values
 * and must be kept matching.
 */
public double xmin=-100,xmax=100,ymin=-100,ymax=100,dx=(0.9) * ((xmax) - (xmin)),dy=(0.9) * ((ymax) - (ymin)),tmax=40,yrange=(ymax) - (ymin),zero=0,size=5,size2=(size) / (2),xc=0,yc=0,a=160,b=160,x0=(a) / (2),y0=(b) / (2),x=x0,y=0,omega=2,t=0,dt=0.05;

public boolean showX=false,showY=true;

/**
 * With the defaults, px = 100 + 5 + 2.5 = 107.5 and py = -100 + 5 = -95.
 */
public double hline=0,vline=0,springw=5,px=((xmax) + (springw)) + ((springw) / (2)),py=(ymin) + (springw);

/**
 * label starts as the pause text because the simulation starts with autoplay on.
 */
public String l_play="play",l_pause="pause",l_reset="reset",l_init="initialize",label="pause",l_freq="angular frequency=0.0",l_amp="X amplitude=0.0";

/**
 * Besides setting t to 0, this clears the plotted trace in dataset2.
 */
public void _initialization1(){
  t=0;
  _view.getElement("dataset2").reset();
}

/**
 * With 20 frames per second and one step per display, t grows by about 1 per second of real time.
 */
public void _evolution1(){
  t=(t) + (dt);
}

/**
 * Both semiaxes are 80 at the defaults, so the path is a circle. At t ≈ 0.785, ωt ≈ π/2, so x ≈ 0
 * and y ≈ 80. After t passes tmax, the view is cleared and t drops by 40, but x and y keep the
 * values computed from the old t until the next update.
 */
public void _constraints1(){
  x=(x0) * (Math.cos((omega) * (t)));
  y=(y0) * (Math.sin((omega) * (t)));
  if ((t) > (tmax)){
    _clearView();
    t=(t) - (tmax);
  }
  // The horizontal gap from the right edge to the point, and the vertical gap from py up to the
  // point. At x = 80, y = 0 these are 20 and 95.
  hline=(xmax) - (x);
  vline=(y) - (py);
}

/**
 * Each semiaxis is half of the full width set by a or b; for example, a = 160 gives 80. The drag
 * actions of both a and b call this.
 */
public void changeSize(){
  x0=(a) / (2);
  y0=(b) / (2);
}

/**
 * Sets label to the new play text so the button and the playpause test stay in step, then
 * re-initializes.
 */
public void zh_tw(){
  l_play="播放";
  l_reset="重設";
  l_pause="暫停";
  l_init="初始化";
  label=l_play;
  l_freq="頻率=0.0";
  l_amp="X 振幅=0.0";
  _initialize();
}

/**
 * Only "zh_tw" is recognized, and any other value keeps the English labels. A null lang throws
 * NullPointerException.
 */
public void locale(String lang){
  if (lang.equals("zh_tw"))  zh_tw();  
}

/**
 * The test uses reference identity, not equals. This works because label is only ever assigned a
 * label field or the same "pause" literal. Any label other than l_play pauses the run.
 */
public void playpause(){
  if (label==l_play){
    label=l_pause;
    _play();
  }  else{
    label=l_play;
    _pause();
  }
}

/**
 * The model change is made between disableLoop and enableLoop. The other action handlers below
 * follow the same pattern.
 */
public void _method_for_a_dragaction(){
  _simulation.disableLoop();
  changeSize();
  _simulation.enableLoop();
}

public void _method_for_reset_action(){
  _simulation.disableLoop();
  _reset();
  _simulation.enableLoop();
}

public void _method_for_init_action(){
  _simulation.disableLoop();
  _initialize();
  _simulation.enableLoop();
}

public void _method_for_playpause_action(){
  _simulation.disableLoop();
  playpause();
  _simulation.enableLoop();
}

public void _method_for_b_dragaction(){
  _simulation.disableLoop();
  changeSize();
  _simulation.enableLoop();
}

/**
 * Puts the x marker just above the bottom edge: -100 + 2.5 = -97.5.
 */
public double _method_for_xparticle_y(){
  return (ymin) + (size2);
}

public double _method_for_imageSpring_x(){
  return (xmax) - (size);
}

/**
 * The vertical spring spans from the point up to the top edge; at y = 0 that is 100.
 */
public double _method_for_imageSpring_sizey(){
  return (ymax) - (y);
}

public double _method_for_imageSpring2_y(){
  return (ymin) + (size);
}

/**
 * This is negative while the point is left of xmax; for example, x = 80 gives -20. The image is
 * drawn rotated by π/2.
 */
public double _method_for_imageSpring2_sizey(){
  return (x) - (xmax);
}

public double _method_for_imageSpring2_angle(){
  return (Math.PI) / (2);
}

public double _method_for_Particlev_x(){
  return (xmax) - ((springw) / (2));
}

/**
 * At y = 0 this is -100 - 0 + 2.5 = -97.5.
 */
public double _method_for_Arrowh_sizey(){
  return ((ymin) - (y)) + (size2);
}

/**
 * Restores exactly the declared initial values, including the English labels, which undoes a zh_tw
 * switch.
 */
public synchronized void reset(){
  xmin=-100;
  xmax=100;
  ymin=-100;
  ymax=100;
  dx=(0.9) * ((xmax) - (xmin));
  dy=(0.9) * ((ymax) - (ymin));
  tmax=40;
  yrange=(ymax) - (ymin);
  zero=0;
  size=5;
  size2=(size) / (2);
  xc=0;
  yc=0;
  a=160;
  b=160;
  x0=(a) / (2);
  y0=(b) / (2);
  x=x0;
  y=0;
  omega=2;
  t=0;
  dt=0.05;
  showX=false;
  showY=true;
  hline=0;
  vline=0;
  springw=5;
  px=((xmax) + (springw)) + ((springw) / (2));
  py=(ymin) + (springw);
  l_play="play";
  l_pause="pause";
  l_reset="reset";
  l_init="initialize";
  label="pause";
  l_freq="angular frequency=0.0";
  l_amp="X amplitude=0.0";
}

/**
 * Clears time and the trace first, then resets the solver state.
 */
public synchronized void initialize(){
  _initialization1();
  _resetSolvers();
}

/**
 * step only advances time; the positions shown by the view follow t once update runs.
 */
public synchronized void step(){
  _evolution1();
}

public synchronized void update(){
  _constraints1();
}

/**
 * Only asks the JVM to run garbage collection.
 */
public void _freeMemory() {
  System.gc();
}

} // end of class
