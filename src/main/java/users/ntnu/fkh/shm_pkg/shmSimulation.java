/*
 * Connects the shm model to its view and sets up the run. The constructor links the model and view
 * in both directions, captures the "frame" window when running in an applet, sets 20 frames per
 * second with one model step per display, resets and turns on autoplay, and registers two HTML
 * description pages. "frame" is the only window and also the main one. setViewLocale applies
 * translated texts to the view elements, and each one falls back to its English default.
 */
package users.ntnu.fkh.shm_pkg;

import java.awt.Frame;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class shmSimulation extends Simulation {

  static {
    ToolForData.setTool (new ToolForDataFull());
  }

  public shmSimulation(shm _model, String _simName, Frame _frame,java.net.URL _codebase,boolean _isStandAlone) {
    super();
    translatorUtil = new TranslatorUtilClass(this);
    videoUtil = new VideoUtilClass();
    // Here osp_ejs must equal "true", while shm.main accepts any value.
    try {setUnderEjs("true".equals(System.getProperty("osp_ejs")));} catch (Exception exc) { setUnderEjs(false);}
    setCodebase(_codebase);
    setModel(_model);
    // Both of the model's fields are set here, so they are filled in before shm's own constructor
    // continues.
    _model._simulation = this;
    shmView  _view = new shmView(this,_simName,_frame);
    setView(_view);
    _model._view = _view;
    if (_model._isApplet()) _model._getApplet().captureWindow (_model,"frame");
    setFPS(20);
    setStepsPerDisplay(1);
    // The two branches differ only in order: stand-alone turns autoplay on and then resets, while
    // other runs reset first.
    if (_isStandAlone) {
      setAutoplay(true);
      reset();
    } else {
      reset();
      setAutoplay(true);
    }
    // Each page opens at 558×339.
    addDescriptionPage("introduction", "shm_Intro 1.html", 558, 339);
    addDescriptionPage("author", "shm_Intro 2.html", 558, 339);
  }

  public ArrayList getWindowsList() {
    ArrayList list = new ArrayList();
		list.add("frame");
    return list;
  }

  public String getMainWindow() {
    return "frame";
  }

  protected void setViewLocale() {
    // The second argument of translateString is the default used when no translation exists. The
    // default frame size is "624,402".
    getView().getElement("frame").setProperty("title", translateString("View.frame.title","frame")).setProperty("size", translateString("View.frame.size","624,402"));
    // Elements looked up without setProperty have no translatable property set here.
    getView().getElement("panel");
    getView().getElement("panel7");
    getView().getElement("label");
    getView().getElement("a");
    getView().getElement("frequency");
    getView().getElement("panel2");
    getView().getElement("panel3");
    getView().getElement("checkBoxShowVector").setProperty("text", translateString("View.checkBoxShowVector.text","view vector"));
    getView().getElement("checkBoxShowX").setProperty("text", translateString("View.checkBoxShowX.text","X component"));
    getView().getElement("checkBoxShowY").setProperty("text", translateString("View.checkBoxShowY.text","Y component"));
    getView().getElement("panel4");
    getView().getElement("reset");
    getView().getElement("init");
    getView().getElement("playpause");
    getView().getElement("panel6");
    getView().getElement("b").setProperty("format", translateString("View.b.format","0"));
    getView().getElement("panel5");
    getView().getElement("drawingPanel");
    getView().getElement("oval");
    getView().getElement("arrowHline0");
    getView().getElement("arrowVline");
    getView().getElement("particle");
    getView().getElement("xparticle");
    // The quotes are part of the default value.
    getView().getElement("imageSpring").setProperty("image", translateString("View.imageSpring.image","\"./_data/spring.gif\""));
    getView().getElement("yparticle");
    getView().getElement("displayment");
    getView().getElement("vectorX");
    getView().getElement("vectorY");
    getView().getElement("imageSpring2").setProperty("image", translateString("View.imageSpring2.image","\"./_data/spring.gif\""));
    getView().getElement("Particlev");
    getView().getElement("Arrowh");
    getView().getElement("drawingPanel2");
    getView().getElement("dataset2");
    getView().getElement("arrowYaxis");
    getView().getElement("arrowXaxis");
    getView().getElement("arrowHline");
    // The subclass values are set before the superclass step runs.
    super.setViewLocale();
  }

}
