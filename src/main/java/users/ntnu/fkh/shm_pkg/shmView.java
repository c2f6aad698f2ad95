package users.ntnu.fkh.shm_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlImage;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveImage;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * A class to represent the simulation view
 */
class shmView extends EjsControl implements View {
  /**
   * The simulation and its model. They are the objects that action strings resolve against, and
   * read(String) and propagateValues copy values through them.
   */
  private shmSimulation   _simulation;
  private shm             _model;
  /**
   * Each public field holds the widget or drawable returned by getObject() in createControl. It
   * stays null until createControl has run.
   */
  public Component        frame;
  public JPanel           panel;
  public JPanel           panel7;
  public JLabel           label;
  public JSlider          a;
  public JSlider          frequency;
  public JPanel           panel2;
  public JPanel           panel3;
  public JCheckBox        checkBoxShowVector;
  public JCheckBox        checkBoxShowX;
  public JCheckBox        checkBoxShowY;
  public JPanel           panel4;
  public JButton          reset;
  public JButton          init;
  public JButton          playpause;
  public JPanel           panel6;
  public JSlider          b;
  public JPanel           panel5;
  public DrawingPanel2D   drawingPanel;
  public InteractiveParticle  oval;
  public InteractiveArrow  arrowHline0;
  public InteractiveArrow  arrowVline;
  public InteractiveParticle  particle;
  public InteractiveParticle  xparticle;
  public InteractiveImage  imageSpring;
  public InteractiveParticle  yparticle;
  public InteractiveArrow  displayment;
  public InteractiveArrow  vectorX;
  public InteractiveArrow  vectorY;
  public InteractiveImage  imageSpring2;
  public InteractiveParticle  Particlev;
  public InteractiveArrow  Arrowh;
  public DrawingPanel2D   drawingPanel2;
  public InteractiveTrace  dataset2;
  public InteractiveArrow  arrowYaxis;
  public InteractiveArrow  arrowXaxis;
  public InteractiveArrow  arrowHline;

  /**
   * Constructor shmView
   */
  public shmView(shmSimulation _simulation, String _name, Frame _frame) {
    // _model is taken from the simulation right after super() returns. getModel() must return a
    // shm, or the cast throws ClassCastException.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (shm) _simulation.getModel();
    // These targets let action strings such as "_model._method_for_reset_action()" resolve to
    // methods on these objects. Renaming either key breaks every such string in createControl.
    addTarget("_simulation", this._simulation);
    addTarget("_model", _model);
    // The model is reset before any element exists, so the first update() reads values set by that
    // reset.
    _model.reset();
    initialize();
    // While controls are being built, view changes are not pushed into the simulation. This is
    // switched back on only after the second update(), so setting up properties cannot overwrite
    // model values.
    setUpdateSimulation(false);
    // System.getProperty returns null when the property is absent, and new URL(null) then throws.
    // The catch leaves the codebase unset in that case.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
    catch(Exception exc) {/* not running under Java Web Start */}
    // This first update() runs before createControl, while no element is registered yet.
    update();
    // Swing components must be built on the event dispatch thread. From any other thread,
    // createControl is run there and this constructor blocks until it finishes. An exception
    // thrown by createControl, or an interrupt, is swallowed and construction continues.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else { try { SwingUtilities.invokeAndWait(new Runnable(){ public void run() { createControl(); }});} catch(InvocationTargetException exc) {} catch(InterruptedException exc){}}
    addElementsMenuEntries();
    // Now that every element exists, this second update pushes the model values into the new
    // controls.
    update();
    setUpdateSimulation(true);
    // Each listener registers apply("name") for one variable, and read(String) copies that
    // variable into the model. The names here, the branches of read(String) and the keys of
    // propagateValues form one list. A variable added to only some of them either never reaches
    // the model or never reaches the view.
    addListener("xmin","apply(\"xmin\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("xmax","apply(\"xmax\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ymin","apply(\"ymin\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ymax","apply(\"ymax\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("dx","apply(\"dx\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("dy","apply(\"dy\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("tmax","apply(\"tmax\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("yrange","apply(\"yrange\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("zero","apply(\"zero\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("size","apply(\"size\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("size2","apply(\"size2\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("xc","apply(\"xc\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("yc","apply(\"yc\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("a","apply(\"a\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("b","apply(\"b\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("x0","apply(\"x0\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("y0","apply(\"y0\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("x","apply(\"x\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("y","apply(\"y\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("omega","apply(\"omega\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("t","apply(\"t\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("dt","apply(\"dt\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("showX","apply(\"showX\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("showY","apply(\"showY\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("hline","apply(\"hline\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("vline","apply(\"vline\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("springw","apply(\"springw\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("px","apply(\"px\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("py","apply(\"py\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("l_play","apply(\"l_play\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("l_pause","apply(\"l_pause\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("l_reset","apply(\"l_reset\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("l_init","apply(\"l_init\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("label","apply(\"label\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("l_freq","apply(\"l_freq\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("l_amp","apply(\"l_amp\")"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Reset the values in the control
   */
  public void reset() {
    // Re-applies the constant properties given in createControl before the base reset. A constant
    // changed in createControl must be changed here too, or a reset brings back the old value. For
    // example, checkBoxShowY is selected "true" in both places.
    getElement("frame").setProperty("title", _simulation.translateString("View.frame.title","frame")).setProperty("visible","true").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("panel").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("panel7").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("label").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$
    // Only the fixed minimum is restored. The maximum of slider a stays linked to dx as set in
    // createControl.
    getElement("a").setProperty("minimum","0.0").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("frequency").setProperty("minimum","0.0").setProperty("maximum","5.0").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("panel2").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("panel3").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("checkBoxShowVector").setProperty("selected","false").setProperty("text", _simulation.translateString("View.checkBoxShowVector.text","view vector")).setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("checkBoxShowX").setProperty("selected","false").setProperty("text", _simulation.translateString("View.checkBoxShowX.text","X component")).setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("checkBoxShowY").setProperty("selected","true").setProperty("text", _simulation.translateString("View.checkBoxShowY.text","Y component")).setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("panel4").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("reset").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("init").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("playpause").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("panel6").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$
    // Restores b's minimum, format and vertical orientation. Its maximum stays linked to dy.
    getElement("b").setProperty("minimum","0.0").setProperty("format", _simulation.translateString("View.b.format","0")).setProperty("orientation","vertical").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement("panel5").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("oval").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("color","null"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("arrowHline0").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","gray"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("arrowVline").setProperty("sizex","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","green"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("particle").setProperty("enabled","false").setProperty("color","red"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("xparticle").setProperty("enabled","false"); //$NON-NLS-1$ //$NON-NLS-2$
    // The value carries its own quotes, so it is taken as a constant path rather than as the name
    // of a model variable. The same holds for imageSpring2.
    getElement("imageSpring").setProperty("enabled","false").setProperty("image", _simulation.translateString("View.imageSpring.image","\"./_data/spring.gif\"")).setProperty("elementposition","NORTH_WEST"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("yparticle").setProperty("enabled","false").setProperty("elementposition","CENTERED"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("displayment").setProperty("x","0").setProperty("y","0").setProperty("enabled","false").setProperty("color","red"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("vectorX").setProperty("x","0").setProperty("y","0").setProperty("sizey","0").setProperty("enabled","false").setProperty("color","blue"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("vectorY").setProperty("x","0").setProperty("y","0").setProperty("sizex","0"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("imageSpring2").setProperty("enabled","false").setProperty("image", _simulation.translateString("View.imageSpring2.image","\"./_data/spring.gif\"")).setProperty("elementposition","NORTH_EAST"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("Particlev").setProperty("enabled","false"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("Arrowh").setProperty("enabled","false").setProperty("style","SEGMENT"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("drawingPanel2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("background","200,208,220"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement("dataset2").setProperty("color","red"); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("arrowYaxis").setProperty("x","0").setProperty("sizex","0").setProperty("enabled","false").setProperty("style","SEGMENT"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("arrowXaxis").setProperty("x","0").setProperty("y","0").setProperty("sizey","0").setProperty("enabled","false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    getElement("arrowHline").setProperty("x","0").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","gray"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    super.reset();
  }

  /**
   * Read all values from the control (nothing to do)
   */
  public void read() {}

  /**
   * Copy the control value of the given variable into the model
   */
  public void read(String _name) {
    // At most one branch matches, because each compares against a different literal. An unknown
    // name changes nothing, and so does null, since "xmin".equals(null) is false. Each getter
    // matches the type of the model field it fills: double, boolean or String.
    if("xmin".equals(_name)) _model.xmin = getDouble("xmin"); //$NON-NLS-1$ //$NON-NLS-2$
    if("xmax".equals(_name)) _model.xmax = getDouble("xmax"); //$NON-NLS-1$ //$NON-NLS-2$
    if("ymin".equals(_name)) _model.ymin = getDouble("ymin"); //$NON-NLS-1$ //$NON-NLS-2$
    if("ymax".equals(_name)) _model.ymax = getDouble("ymax"); //$NON-NLS-1$ //$NON-NLS-2$
    if("dx".equals(_name)) _model.dx = getDouble("dx"); //$NON-NLS-1$ //$NON-NLS-2$
    if("dy".equals(_name)) _model.dy = getDouble("dy"); //$NON-NLS-1$ //$NON-NLS-2$
    if("tmax".equals(_name)) _model.tmax = getDouble("tmax"); //$NON-NLS-1$ //$NON-NLS-2$
    if("yrange".equals(_name)) _model.yrange = getDouble("yrange"); //$NON-NLS-1$ //$NON-NLS-2$
    if("zero".equals(_name)) _model.zero = getDouble("zero"); //$NON-NLS-1$ //$NON-NLS-2$
    if("size".equals(_name)) _model.size = getDouble("size"); //$NON-NLS-1$ //$NON-NLS-2$
    if("size2".equals(_name)) _model.size2 = getDouble("size2"); //$NON-NLS-1$ //$NON-NLS-2$
    if("xc".equals(_name)) _model.xc = getDouble("xc"); //$NON-NLS-1$ //$NON-NLS-2$
    if("yc".equals(_name)) _model.yc = getDouble("yc"); //$NON-NLS-1$ //$NON-NLS-2$
    if("a".equals(_name)) _model.a = getDouble("a"); //$NON-NLS-1$ //$NON-NLS-2$
    if("b".equals(_name)) _model.b = getDouble("b"); //$NON-NLS-1$ //$NON-NLS-2$
    if("x0".equals(_name)) _model.x0 = getDouble("x0"); //$NON-NLS-1$ //$NON-NLS-2$
    if("y0".equals(_name)) _model.y0 = getDouble("y0"); //$NON-NLS-1$ //$NON-NLS-2$
    if("x".equals(_name)) _model.x = getDouble("x"); //$NON-NLS-1$ //$NON-NLS-2$
    if("y".equals(_name)) _model.y = getDouble("y"); //$NON-NLS-1$ //$NON-NLS-2$
    if("omega".equals(_name)) _model.omega = getDouble("omega"); //$NON-NLS-1$ //$NON-NLS-2$
    if("t".equals(_name)) _model.t = getDouble("t"); //$NON-NLS-1$ //$NON-NLS-2$
    if("dt".equals(_name)) _model.dt = getDouble("dt"); //$NON-NLS-1$ //$NON-NLS-2$
    if("showX".equals(_name)) _model.showX = getBoolean("showX"); //$NON-NLS-1$ //$NON-NLS-2$
    if("showY".equals(_name)) _model.showY = getBoolean("showY"); //$NON-NLS-1$ //$NON-NLS-2$
    if("hline".equals(_name)) _model.hline = getDouble("hline"); //$NON-NLS-1$ //$NON-NLS-2$
    if("vline".equals(_name)) _model.vline = getDouble("vline"); //$NON-NLS-1$ //$NON-NLS-2$
    if("springw".equals(_name)) _model.springw = getDouble("springw"); //$NON-NLS-1$ //$NON-NLS-2$
    if("px".equals(_name)) _model.px = getDouble("px"); //$NON-NLS-1$ //$NON-NLS-2$
    if("py".equals(_name)) _model.py = getDouble("py"); //$NON-NLS-1$ //$NON-NLS-2$
    if("l_play".equals(_name)) _model.l_play = getString("l_play"); //$NON-NLS-1$ //$NON-NLS-2$
    if("l_pause".equals(_name)) _model.l_pause = getString("l_pause"); //$NON-NLS-1$ //$NON-NLS-2$
    if("l_reset".equals(_name)) _model.l_reset = getString("l_reset"); //$NON-NLS-1$ //$NON-NLS-2$
    if("l_init".equals(_name)) _model.l_init = getString("l_init"); //$NON-NLS-1$ //$NON-NLS-2$
    if("label".equals(_name)) _model.label = getString("label"); //$NON-NLS-1$ //$NON-NLS-2$
    if("l_freq".equals(_name)) _model.l_freq = getString("l_freq"); //$NON-NLS-1$ //$NON-NLS-2$
    if("l_amp".equals(_name)) _model.l_amp = getString("l_amp"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  /**
   * Put the model variables values in the control
   */
  public void propagateValues() {
    // "_isPlaying" and "_isPaused" come from the simulation, not from model fields. dataset2 links
    // "connected" to _isPlaying, so trace points are joined only while the simulation plays.
    setValue("_isPlaying",_simulation.isPlaying()); //$NON-NLS-1$
    setValue("_isPaused",_simulation.isPaused()); //$NON-NLS-1$
    // Each key must match the variable name used in element properties. For example, "dx" feeds
    // the maximum of slider a and "tmax" feeds the time axis of drawingPanel2.
    setValue("xmin", _model.xmin); //$NON-NLS-1$
    setValue("xmax", _model.xmax); //$NON-NLS-1$
    setValue("ymin", _model.ymin); //$NON-NLS-1$
    setValue("ymax", _model.ymax); //$NON-NLS-1$
    setValue("dx", _model.dx); //$NON-NLS-1$
    setValue("dy", _model.dy); //$NON-NLS-1$
    setValue("tmax", _model.tmax); //$NON-NLS-1$
    setValue("yrange", _model.yrange); //$NON-NLS-1$
    setValue("zero", _model.zero); //$NON-NLS-1$
    setValue("size", _model.size); //$NON-NLS-1$
    setValue("size2", _model.size2); //$NON-NLS-1$
    setValue("xc", _model.xc); //$NON-NLS-1$
    setValue("yc", _model.yc); //$NON-NLS-1$
    setValue("a", _model.a); //$NON-NLS-1$
    setValue("b", _model.b); //$NON-NLS-1$
    setValue("x0", _model.x0); //$NON-NLS-1$
    setValue("y0", _model.y0); //$NON-NLS-1$
    setValue("x", _model.x); //$NON-NLS-1$
    setValue("y", _model.y); //$NON-NLS-1$
    setValue("omega", _model.omega); //$NON-NLS-1$
    setValue("t", _model.t); //$NON-NLS-1$
    setValue("dt", _model.dt); //$NON-NLS-1$
    setValue("showX", _model.showX); //$NON-NLS-1$
    setValue("showY", _model.showY); //$NON-NLS-1$
    setValue("hline", _model.hline); //$NON-NLS-1$
    setValue("vline", _model.vline); //$NON-NLS-1$
    setValue("springw", _model.springw); //$NON-NLS-1$
    setValue("px", _model.px); //$NON-NLS-1$
    setValue("py", _model.py); //$NON-NLS-1$
    setValue("l_play", _model.l_play); //$NON-NLS-1$
    setValue("l_pause", _model.l_pause); //$NON-NLS-1$
    setValue("l_reset", _model.l_reset); //$NON-NLS-1$
    setValue("l_init", _model.l_init); //$NON-NLS-1$
    setValue("label", _model.label); //$NON-NLS-1$
    setValue("l_freq", _model.l_freq); //$NON-NLS-1$
    setValue("l_amp", _model.l_amp); //$NON-NLS-1$
  }

  /**
   * Create the visual objects
   */
  private void createControl() {
    // An invisible 100 by 100 frame named "_TOP_SECRET_" is added first, ahead of every other
    // element.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100"); //$ //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    // Elements are added parent first: each child's "parent" names an element created above it, so
    // a new element belongs after its parent. In property values, an unquoted name such as "xmin"
    // or "dx" links the property to that model variable, while numbers and keywords are constants.
    // Every element runs updateAfterModelAction() as its second action. Closing this frame calls
    // _model._onExit(). The "size" default of 624,402 is used through the translation key.
    frame = (Component) addElement(new ControlFrame(), "frame") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("exit","true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("onExit","_model._onExit()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("waitForReset","true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("title", _simulation.translateString("View.frame.title","frame")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("layout","border") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible","true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("location","17,5") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("size", _simulation.translateString("View.frame.size","624,402")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // The southern strip is a 2 by 2 grid that fills in the order its children are added. panel7
    // and frequency take the first row, and panel2 and panel4 take the second.
    panel = (JPanel) addElement(new ControlPanel(), "panel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position","south") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","frame") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout","grid:2,2,0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Holds label and slider a side by side in a 1 by 2 grid.
    panel7 = (JPanel) addElement(new ControlPanel(), "panel7") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","panel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout","grid:1,2,0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    label = (JLabel) addElement(new ControlLabel(), "label") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","panel7") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // The slider runs from 0 up to the current dx, so raising dx widens the range for a. Its
    // format text comes from l_amp. Dragging calls _model._method_for_a_dragaction().
    a = (JSlider) addElement(new ControlSlider(), "a") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","panel7") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable","a") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimum","0.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum","dx") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.a.format","%l_amp%")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("dragaction","_model._method_for_a_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // omega is bounded to 0 through 5, both here and in reset(). No drag action is attached to
    // this slider, unlike a and b.
    frequency = (JSlider) addElement(new ControlSlider(), "frequency") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","panel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable","omega") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimum","0.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum","5.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.frequency.format","%l_freq%")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    panel2 = (JPanel) addElement(new ControlPanel(), "panel2") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","panel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout","grid:1,1,0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // The three check boxes share a single row.
    panel3 = (JPanel) addElement(new ControlPanel(), "panel3") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","panel2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout","grid:1,0,0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // showVector controls visibility of displayment, vectorX and vectorY.
    checkBoxShowVector = (JCheckBox) addElement(new ControlCheckBox(), "checkBoxShowVector") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","panel3") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable","showVector") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("selected","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.checkBoxShowVector.text","view vector")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // showX controls visibility of arrowVline, xparticle, imageSpring2 and Arrowh.
    checkBoxShowX = (JCheckBox) addElement(new ControlCheckBox(), "checkBoxShowX") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","panel3") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable","showX") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("selected","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.checkBoxShowX.text","X component")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // showY controls visibility of arrowHline0, imageSpring, yparticle, Particlev and arrowHline.
    checkBoxShowY = (JCheckBox) addElement(new ControlCheckBox(), "checkBoxShowY") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","panel3") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable","showY") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("selected","true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.checkBoxShowY.text","Y component")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    panel4 = (JPanel) addElement(new ControlPanel(), "panel4") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","panel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout","grid:1,0,0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Button texts come from the model strings l_reset, l_init and label, so changing those
    // variables relabels the buttons.
    reset = (JButton) addElement(new ControlButton(), "reset") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","panel4") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.reset.text","%l_reset%")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("action","_model._method_for_reset_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    init = (JButton) addElement(new ControlButton(), "init") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","panel4") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.init.text","%l_init%")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("action","_model._method_for_init_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    playpause = (JButton) addElement(new ControlButton(), "playpause") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","panel4") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("text", _simulation.translateString("View.playpause.text","%label%")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("action","_model._method_for_playpause_action()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // The west strip is a 2 by 1 grid holding only slider b.
    panel6 = (JPanel) addElement(new ControlPanel(), "panel6") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position","west") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","frame") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout","grid:2,1,0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Vertical slider for b, running from 0 up to the current dy. Dragging calls
    // _model._method_for_b_dragaction().
    b = (JSlider) addElement(new ControlSlider(), "b") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","panel6") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("variable","b") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimum","0.0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximum","dy") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("format", _simulation.translateString("View.b.format","0")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("orientation","vertical") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("dragaction","_model._method_for_b_dragaction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // The center area is split into two columns: drawingPanel on the left and drawingPanel2 on the
    // right, by the order they are added.
    panel5 = (JPanel) addElement(new ControlPanel(), "panel5") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","frame") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("layout","grid:1,2,0,0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Autoscale is off and the bounds are tied to xmin..xmax and ymin..ymax, so the view does not
    // rescale as the values move. "square" keeps one unit the same length on both axes.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("position","center") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","panel5") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleX","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleY","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumX","xmin") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumX","xmax") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumY","ymin") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumY","ymax") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("square","true") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Ellipse centered at (xc, yc) with sizes a and b, so sliders a and b reshape it directly.
    // Every drawable in both panels has "enabled" false and cannot be dragged, so the model
    // changes only through sliders, check boxes and buttons.
    oval = (InteractiveParticle) addElement(new ControlParticle(), "oval") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","xc") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","yc") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex","a") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey","b") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("style","ELLIPSE") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color","null") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Horizontal segment starting at (x, y) with length hline.
    arrowHline0 = (InteractiveArrow) addElement(new ControlArrow(), "arrowHline0") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","x") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","y") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex","hline") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible","showY") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color","gray") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Vertical segment starting at (x, py) with height vline.
    arrowVline = (InteractiveArrow) addElement(new ControlArrow(), "arrowVline") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","x") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","py") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey","vline") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible","showX") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color","green") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Marker at (x, y), sized by size on both axes like the other particles.
    particle = (InteractiveParticle) addElement(new ControlParticle(), "particle") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","x") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","y") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex","size") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey","size") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color","red") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Sits at the same x as particle. Its y value comes from _model._method_for_xparticle_y().
    xparticle = (InteractiveParticle) addElement(new ControlParticle(), "xparticle") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","x") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","%_model._method_for_xparticle_y()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex","size") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey","size") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible","showX") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Anchored by its north-west corner at y = ymax, so it hangs down from the top of the panel.
    // Its x and height come from model methods.
    imageSpring = (InteractiveImage) addElement(new ControlImage(), "imageSpring") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","%_model._method_for_imageSpring_x()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","ymax") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex","size") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey","%_model._method_for_imageSpring_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible","showY") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("image", _simulation.translateString("View.imageSpring.image","\"./_data/spring.gif\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("elementposition","NORTH_WEST") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Sits at the same y as particle, at x = px.
    yparticle = (InteractiveParticle) addElement(new ControlParticle(), "yparticle") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","px") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","y") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex","size") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey","size") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible","showY") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("elementposition","CENTERED") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Arrow from the origin to (x, y). vectorX and vectorY draw its two components. For example,
    // at x = 0.3 and y = 0.4 this arrow has length 0.5, vectorX runs from (0,0) to (0.3,0) and
    // vectorY from (0,0) to (0,0.4).
    displayment = (InteractiveArrow) addElement(new ControlArrow(), "displayment") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex","x") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey","y") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible","showVector") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color","red") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    vectorX = (InteractiveArrow) addElement(new ControlArrow(), "vectorX") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex","x") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible","showVector") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color","blue") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    vectorY = (InteractiveArrow) addElement(new ControlArrow(), "vectorY") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey","y") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible","showVector") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Anchored by its north-east corner at x = xmax, the right edge. Its y, height and angle come
    // from model methods.
    imageSpring2 = (InteractiveImage) addElement(new ControlImage(), "imageSpring2") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","xmax") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","%_model._method_for_imageSpring2_y()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex","size") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey","%_model._method_for_imageSpring2_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible","showX") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("image", _simulation.translateString("View.imageSpring2.image","\"./_data/spring.gif\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        .setProperty("elementposition","NORTH_EAST") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("angle","%_model._method_for_imageSpring2_angle()%") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Sits at the same y as particle. Its x comes from _model._method_for_Particlev_x().
    Particlev = (InteractiveParticle) addElement(new ControlParticle(), "Particlev") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","%_model._method_for_Particlev_x()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","y") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex","size") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey","size") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible","showY") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Starts at (x, y). Its width is linked to zero and its height comes from a model method.
    Arrowh = (InteractiveArrow) addElement(new ControlArrow(), "Arrowh") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","x") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","y") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex","zero") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey","%_model._method_for_Arrowh_sizey()%") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible","showX") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // The time axis runs from 0 to tmax, while the vertical range repeats ymin..ymax. This makes a
    // y value on this graph line up with the same y in drawingPanel.
    drawingPanel2 = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel2") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","panel5") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleX","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("autoscaleY","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumX","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumX","tmax") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("minimumY","ymin") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("maximumY","ymax") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("background","200,208,220") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Plots y against t, adding the current point on each update.
    dataset2 = (InteractiveTrace) addElement(new ControlTrace(), "dataset2") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","t") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","y") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("connected","_isPlaying") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color","red") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Vertical axis starting at (0, ymin) with height yrange. It reaches ymax only when yrange
    // equals ymax − ymin. For example, ymin −1.2 and ymax 1.2 need yrange 2.4.
    arrowYaxis = (InteractiveArrow) addElement(new ControlArrow(), "arrowYaxis") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","ymin") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey","yrange") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Horizontal axis along y = 0, from t = 0 to tmax.
    arrowXaxis = (InteractiveArrow) addElement(new ControlArrow(), "arrowXaxis") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex","tmax") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
    // Segment from (0, y) with length t. It joins the vertical axis to the newest trace point at
    // (t, y).
    arrowHline = (InteractiveArrow) addElement(new ControlArrow(), "arrowHline") //$NON-NLS-1$
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("parent","drawingPanel2") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("x","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("y","y") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizex","t") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("sizey","0") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("visible","showY") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("enabled","false") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("style","SEGMENT") //$NON-NLS-1$ //$NON-NLS-2$
        .setProperty("color","gray") //$NON-NLS-1$ //$NON-NLS-2$
        .getObject(); //$NON-NLS-1$
  }

}
