/*
 * Connects a buoyancy model to its view inside the EJS simulation framework: it picks a translator
 * by run mode, links model and view to this simulation, and sets frame rate and steps per display
 * before the first reset. It reports "Frame" as the only and main window, reapplies translated
 * titles, sizes, formats and images to view elements on locale changes, and opens an eMersion
 * connection when the launching applet supplies an eMersionURL parameter.
 */
package users.br.ahmed.buoyancy_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.EmersionConnection;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.display.OSPRuntime;

class buoyancySimulation extends Simulation {
  public buoyancySimulation(buoyancy _model, String _view, Frame _frame, URL _codebase, boolean _autoplay) {
    // Applet mode gets the plain TranslatorUtil; other modes get a TranslatorUtilClass bound to
    // this simulation.
    if (OSPRuntime.appletMode) {
      translatorUtil = new TranslatorUtil();
    }
    else {
      translatorUtil = new TranslatorUtilClass(this);
    }
    videoUtil = new VideoUtilClass();
    // Under-EJS is true only when the osp_ejs property is exactly "true"; if reading it throws,
    // for example a SecurityException, it falls back to false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // The model keeps back-references to this simulation and its view so model code can reach
    // both.
    _model._simulation = this;
    buoyancyView _v = new buoyancyView(this, _view, _frame);
    _model._view = _v;
    setView(_v);
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model, "Frame");
    }
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off after a reset; only the order of the two calls differs.
    if (_autoplay) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
  }

  @Override
  public java.util.List<String> getWindowsList() {
    java.util.List<String> _refs = new ArrayList<String>();
    _refs.add("Frame");
    return _refs;
  }

  @Override
  public String getMainWindow() { return "Frame"; }

  @Override
  protected void setViewLocale() {
    // Each translateString call gets a view key and the default text used for it; elements with
    // nothing to translate are only looked up.
    getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","Frame")).setProperty("size",translateString("View.Frame.size","\"750,415\""));
    getView().getElement("Panel");
    getView().getElement("Sliderrho0");
    getView().getElement("Sliderrho");
    getView().getElement("Sliderb").setProperty("format",translateString("View.Sliderb.format","b=0.00"));
    getView().getElement("field").setProperty("format",translateString("View.field.format","\" Time = 0.0 s\""));
    getView().getElement("Panel3");
    getView().getElement("clear").setProperty("image",translateString("View.clear.image","\"_data/clear.gif\"")).setProperty("size",translateString("View.clear.size","\"90,35\""));
    getView().getElement("reset").setProperty("image",translateString("View.reset.image","\"_data/reset.gif\"")).setProperty("size",translateString("View.reset.size","\"90,35\""));
    getView().getElement("twoStateButton").setProperty("size",translateString("View.twoStateButton.size","\"90,35\"")).setProperty("imageOn",translateString("View.twoStateButton.imageOn","\"_data/play.gif\"")).setProperty("imageOff",translateString("View.twoStateButton.imageOff","\"_data/pause.gif\""));
    getView().getElement("showB");
    getView().getElement("Panel2");
    getView().getElement("DrawingPanel");
    getView().getElement("Tank");
    getView().getElement("Particle");
    getView().getElement("BFR");
    getView().getElement("BFU");
    getView().getElement("BFL");
    getView().getElement("BFD");
    getView().getElement("Arrowvy");
    getView().getElement("Arroway");
    getView().getElement("PlottingPanel");
    getView().getElement("Traceay");
    getView().getElement("Tracey");
    getView().getElement("Tracevy");
    super.setViewLocale();
  }

  /**
   * Initializes the applet in case of eMersion connection
   */
  @Override
  public LauncherApplet initEmersion() {
    LauncherApplet applet = super.initEmersion();
    // No eMersion connection is made without an applet or without the eMersionURL parameter.
    if (applet!=null && applet.getParameter("eMersionURL")!=null) {
      eMersion = new EmersionConnection(applet,this);
    }
    return applet;
  }


}
