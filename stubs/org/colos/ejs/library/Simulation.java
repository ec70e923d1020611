// Stand-in for the EJS runtime's Simulation: plays the model with a Swing timer and keeps the view
// in step with it.
package org.colos.ejs.library;

import java.net.URL;
import java.util.List;

import org.colos.ejs.library.utils.TranslatorUtil;
import org.colos.ejs.library.utils.VideoUtilClass;

public abstract class Simulation {
  protected TranslatorUtil translatorUtil;
  protected VideoUtilClass videoUtil;
  public EmersionConnection eMersion = null;
  private Model model;
  private View view;
  private int fps = 10, stepsPerDisplay = 1;
  private boolean autoplay = false;
  private javax.swing.Timer timer = null;

  public abstract List<String> getWindowsList();
  public abstract String getMainWindow();

  public void setUnderEjs(boolean _underEjs) { } // there is no EJS editor to report to
  public void setCodebase(URL _codebase) { } // resources come from the class path

  public void setModel(Model _model) { model = _model; }
  public Model getModel() { return model; }

  public void setView(View _view) {
    view = _view;
    setViewLocale();
  }
  public View getView() { return view; }

  /** Applies the translated texts to the view; subclasses name them. */
  protected void setViewLocale() { }

  public String translateString(String _key, String _default) { return translatorUtil.translate(_key, _default); }

  public void setFPS(int _fps) { fps = _fps; }
  public void setStepsPerDisplay(int _steps) { stepsPerDisplay = _steps; }
  public void setAutoplay(boolean _play) { autoplay = _play; }

  public void play() {
    if (timer==null) timer = new javax.swing.Timer(0, e -> step());
    timer.setDelay(1000/fps);
    timer.start();
  }
  public void pause() { if (timer!=null) timer.stop(); }
  public boolean isPlaying() { return timer!=null && timer.isRunning(); }
  public boolean isPaused() { return !isPlaying(); }

  /** One display step: the model's evolution stepsPerDisplay times, then the view. */
  public void step() {
    for (int i=0; i<stepsPerDisplay; i++) {
      model._evolution();
      model._fixedRelations();
    }
    view.update();
  }

  public void reset() {
    pause();
    model._resetModel();
    view.reset();
    update();
    if (autoplay) play();
  }

  /** The model's fixed relations, then the view. */
  public void update() {
    model._fixedRelations();
    view.update();
  }
  public void updateAfterModelAction() { update(); }

  /** The applet the model was started in, or null. */
  public LauncherApplet initEmersion() { return model._getApplet(); }
}
