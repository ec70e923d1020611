/*
 * Builds a window of sliders, buttons, a number field, a drawing area and a plot, and keeps these
 * elements and the public fields of a buoyancy model in step in both directions. The constructor
 * links model and view, builds every element on the Swing event thread through createControl, and
 * registers one listener per model variable name. When an element changes, read(String) copies
 * that single value into the model field of the same name and reopens its flag. propagateValues
 * writes model fields back to the elements, skipping any variable whose flag blockVariable has
 * cleared. reset() restores the elements' fixed properties and reopens every flag before the base
 * class reset runs.
 */
package users.br.ahmed.buoyancy_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.automaticcontrol.ControlTank;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * One instance serves one buoyancySimulation and the model it returns; both are fixed in the
 * constructor and never replaced. Besides the element references, the class holds one boolean flag
 * per model variable, which decides whether that variable is written to the view.
 */
class buoyancyView extends EjsControl implements View {
    /**
     * Owning simulation, queried for play and pause state in propagateValues and used by
     * translateString to look up element texts by key with a default.
     */
    private buoyancySimulation _simulation = null;
    /**
     * Model whose public fields are read and written by name in read(String) and propagateValues;
     * obtained by casting the simulation's model in the constructor.
     */
    private buoyancy _model = null;
    /**
     * Each public field from here down holds the Swing or drawing object of the element with the
     * same name, assigned once in createControl from getObject(); all of them are null until
     * createControl has run.
     */
    public Component Frame;
    public JPanel Panel;
    public JSliderDouble Sliderrho0;
    public JSliderDouble Sliderrho;
    public JSliderDouble Sliderb;
    public JTextField field;
    public JPanel Panel3;
    public JButton clear;
    public JButton reset;
    public JButton twoStateButton;
    public JCheckBox showB;
    public JPanel Panel2;
    public DrawingPanel2D DrawingPanel;
    public org.opensourcephysics.automaticcontrol.Tank Tank;
    public InteractiveParticle Particle;
    /**
     * The four ElementSet fields are arrow sets whose element count is bound to the model variable
     * n, with positions and sizes taken from the model arrays named in createControl.
     */
    public ElementSet BFR;
    public ElementSet BFU;
    public ElementSet BFL;
    public ElementSet BFD;
    public InteractiveArrow Arrowvy;
    public InteractiveArrow Arroway;
    public PlottingPanel2D PlottingPanel;
    public InteractiveTrace Traceay;
    public InteractiveTrace Tracey;
    public InteractiveTrace Tracevy;

  /**
   * Construction order matters: the model is linked and reset, the control is initialized,
   * elements are built, synced with update(), and only then are listeners registered and
   * simulation updates switched back on.
   */
  public buoyancyView(buoyancySimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // getModel() must return a buoyancy instance, otherwise this cast throws ClassCastException
    // and no view is built.
    _model = (buoyancy) _simulation.getModel();
    // Stores this view in the model's _view field, so from here on the model and the view refer to
    // each other.
    _model._view = this;
    // The target names matter: every action and expression string in createControl begins with
    // _model., matching the name registered here.
    addTarget("_simulation", this._simulation);
    addTarget("_model", this._model);
    // Runs the model's reset before initialize() and before the first update(), so both see the
    // model in its reset state.
    _model._resetModel();
    initialize(); // creates elements
    // Simulation updates stay off from here until the setUpdateSimulation(true) call after the
    // second update(), covering the whole element build.
    setUpdateSimulation(false);
    // When the jnlp.codebase property is absent, getProperty returns null and the URL constructor
    // throws; catch(Exception) swallows that and any other failure, so the codebase is simply left
    // unset.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { }
    // update() runs twice: once here before createControl, and again after it, when the elements
    // exist.
    update();
    // createControl must run on the Swing event thread: directly if already on it, otherwise
    // through invokeAndWait, which blocks this thread until the elements are built so the steps
    // below can use them. On either caught exception the stack trace is printed and construction
    // carries on.
    if (javax.swing.SwingUtilities.isEventDispatchThread())
      createControl(); // creates the control
    else try {
      javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); }
      });
    } catch(java.lang.reflect.InvocationTargetException exc) {
      exc.printStackTrace();
    } catch(InterruptedException exc) {
        exc.printStackTrace();
    }
    addElementsMenuEntries(); // add menu templates to all object menus
    update(); // Updates all elements to sync them with their model variables
    setUpdateSimulation(true);
    // One registration for each of the 54 model variables, each pairing a name with an apply call
    // for that same name. A new model variable needs entries in five other places as well: a
    // branch in read(String), a line in propagateValues, a case in blockVariable, a flag field,
    // and a reset of that flag in reset().
    addListener("range", "apply(\"range\")"); //$NON-NLS-1$
    addListener("xmin", "apply(\"xmin\")"); //$NON-NLS-1$
    addListener("xmax", "apply(\"xmax\")"); //$NON-NLS-1$
    addListener("ymin", "apply(\"ymin\")"); //$NON-NLS-1$
    addListener("ymax", "apply(\"ymax\")"); //$NON-NLS-1$
    addListener("t", "apply(\"t\")"); //$NON-NLS-1$
    addListener("dt", "apply(\"dt\")"); //$NON-NLS-1$
    addListener("size", "apply(\"size\")"); //$NON-NLS-1$
    addListener("size2", "apply(\"size2\")"); //$NON-NLS-1$
    addListener("stroke", "apply(\"stroke\")"); //$NON-NLS-1$
    addListener("npt", "apply(\"npt\")"); //$NON-NLS-1$
    addListener("width", "apply(\"width\")"); //$NON-NLS-1$
    addListener("width2", "apply(\"width2\")"); //$NON-NLS-1$
    addListener("height", "apply(\"height\")"); //$NON-NLS-1$
    addListener("height2", "apply(\"height2\")"); //$NON-NLS-1$
    addListener("out", "apply(\"out\")"); //$NON-NLS-1$
    addListener("zero", "apply(\"zero\")"); //$NON-NLS-1$
    addListener("Fbu", "apply(\"Fbu\")"); //$NON-NLS-1$
    addListener("Fbd", "apply(\"Fbd\")"); //$NON-NLS-1$
    addListener("n", "apply(\"n\")"); //$NON-NLS-1$
    addListener("dx", "apply(\"dx\")"); //$NON-NLS-1$
    addListener("xp", "apply(\"xp\")"); //$NON-NLS-1$
    addListener("fcst", "apply(\"fcst\")"); //$NON-NLS-1$
    addListener("yp", "apply(\"yp\")"); //$NON-NLS-1$
    addListener("ypf", "apply(\"ypf\")"); //$NON-NLS-1$
    addListener("ypf2", "apply(\"ypf2\")"); //$NON-NLS-1$
    addListener("dy", "apply(\"dy\")"); //$NON-NLS-1$
    addListener("dyf", "apply(\"dyf\")"); //$NON-NLS-1$
    addListener("xpl", "apply(\"xpl\")"); //$NON-NLS-1$
    addListener("xpr", "apply(\"xpr\")"); //$NON-NLS-1$
    addListener("showy", "apply(\"showy\")"); //$NON-NLS-1$
    addListener("show", "apply(\"show\")"); //$NON-NLS-1$
    addListener("h0", "apply(\"h0\")"); //$NON-NLS-1$
    addListener("level", "apply(\"level\")"); //$NON-NLS-1$
    addListener("cst", "apply(\"cst\")"); //$NON-NLS-1$
    addListener("x", "apply(\"x\")"); //$NON-NLS-1$
    addListener("y", "apply(\"y\")"); //$NON-NLS-1$
    addListener("vx", "apply(\"vx\")"); //$NON-NLS-1$
    addListener("vy", "apply(\"vy\")"); //$NON-NLS-1$
    addListener("rho0", "apply(\"rho0\")"); //$NON-NLS-1$
    addListener("rho", "apply(\"rho\")"); //$NON-NLS-1$
    addListener("g", "apply(\"g\")"); //$NON-NLS-1$
    addListener("b", "apply(\"b\")"); //$NON-NLS-1$
    addListener("ay", "apply(\"ay\")"); //$NON-NLS-1$
    addListener("l_play", "apply(\"l_play\")"); //$NON-NLS-1$
    addListener("l_pause", "apply(\"l_pause\")"); //$NON-NLS-1$
    addListener("l_reset", "apply(\"l_reset\")"); //$NON-NLS-1$
    addListener("l_init", "apply(\"l_init\")"); //$NON-NLS-1$
    addListener("label", "apply(\"label\")"); //$NON-NLS-1$
    addListener("l_step", "apply(\"l_step\")"); //$NON-NLS-1$
    addListener("l_rho0", "apply(\"l_rho0\")"); //$NON-NLS-1$
    addListener("l_rho", "apply(\"l_rho\")"); //$NON-NLS-1$
    addListener("l_title", "apply(\"l_title\")"); //$NON-NLS-1$
    addListener("l_showB", "apply(\"l_showB\")"); //$NON-NLS-1$
  }

  /**
   * The no-argument read does nothing; every copy from the view into the model goes through
   * read(String), one variable name at a time.
   */
  public void read() { }

  /**
   * The tests are separate ifs rather than else-if, so every name is compared even after a match.
   * A name that matches none, or a null name (since "range".equals(null) is false), changes
   * nothing in the model.
   */
  public void read(String _name) {
    if ("range".equals(_name)) {
      // The getter matches the field type: getDouble for most fields, getInt for npt and n,
      // getBoolean for out and show, getString for label and the l_ names, and
      // getValue(...).getObject() cast to an array for the array fields.
      _model.range = getDouble("range");
      // Setting the flag back to true undoes any earlier blockVariable("range"), so
      // propagateValues writes this variable to the view again; every branch below ends the same
      // way.
      __range_canBeChanged__ = true;
    }
    if ("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if ("xmax".equals(_name)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if ("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("t".equals(_name)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("size".equals(_name)) {
      _model.size = getDouble("size");
      __size_canBeChanged__ = true;
    }
    if ("size2".equals(_name)) {
      _model.size2 = getDouble("size2");
      __size2_canBeChanged__ = true;
    }
    if ("stroke".equals(_name)) {
      _model.stroke = getDouble("stroke");
      __stroke_canBeChanged__ = true;
    }
    if ("npt".equals(_name)) {
      // npt is an int in the model, so the value is read with getInt; a getDouble here would not
      // fit the field.
      _model.npt = getInt("npt");
      __npt_canBeChanged__ = true;
    }
    if ("width".equals(_name)) {
      _model.width = getDouble("width");
      __width_canBeChanged__ = true;
    }
    if ("width2".equals(_name)) {
      _model.width2 = getDouble("width2");
      __width2_canBeChanged__ = true;
    }
    if ("height".equals(_name)) {
      _model.height = getDouble("height");
      __height_canBeChanged__ = true;
    }
    if ("height2".equals(_name)) {
      _model.height2 = getDouble("height2");
      __height2_canBeChanged__ = true;
    }
    if ("out".equals(_name)) {
      _model.out = getBoolean("out");
      __out_canBeChanged__ = true;
    }
    if ("zero".equals(_name)) {
      _model.zero = getDouble("zero");
      __zero_canBeChanged__ = true;
    }
    if ("Fbu".equals(_name)) {
      _model.Fbu = getDouble("Fbu");
      __Fbu_canBeChanged__ = true;
    }
    if ("Fbd".equals(_name)) {
      _model.Fbd = getDouble("Fbd");
      __Fbd_canBeChanged__ = true;
    }
    if ("n".equals(_name)) {
      // n is also read as an int, and in createControl it sets how many arrows each of the four
      // arrow sets draws.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("dx".equals(_name)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if ("xp".equals(_name)) {
        // Array values are copied element by element into the model's existing array rather than
        // replacing it, so the model array object never changes and anyone holding it sees the new
        // values.
        double[] array = (double[]) getValue("xp").getObject();
        int n = array.length;
        // Only the shorter length is copied. With 5 incoming values and a model array of length 3,
        // n becomes 3 and indices 0 to 2 are written, dropping the rest; with 2 incoming values
        // and length 3, index 2 keeps its old value.
        if (n>_model.xp.length) n = _model.xp.length;
        for (int i=0;i<n;i++) _model.xp[i] = array[i];
      __xp_canBeChanged__ = true;
    }
    if ("fcst".equals(_name)) {
      _model.fcst = getDouble("fcst");
      __fcst_canBeChanged__ = true;
    }
    if ("yp".equals(_name)) {
        double[] array = (double[]) getValue("yp").getObject();
        int n = array.length;
        if (n>_model.yp.length) n = _model.yp.length;
        for (int i=0;i<n;i++) _model.yp[i] = array[i];
      __yp_canBeChanged__ = true;
    }
    if ("ypf".equals(_name)) {
        double[] array = (double[]) getValue("ypf").getObject();
        int n = array.length;
        if (n>_model.ypf.length) n = _model.ypf.length;
        for (int i=0;i<n;i++) _model.ypf[i] = array[i];
      __ypf_canBeChanged__ = true;
    }
    if ("ypf2".equals(_name)) {
        double[] array = (double[]) getValue("ypf2").getObject();
        int n = array.length;
        if (n>_model.ypf2.length) n = _model.ypf2.length;
        for (int i=0;i<n;i++) _model.ypf2[i] = array[i];
      __ypf2_canBeChanged__ = true;
    }
    if ("dy".equals(_name)) {
      _model.dy = getDouble("dy");
      __dy_canBeChanged__ = true;
    }
    if ("dyf".equals(_name)) {
      _model.dyf = getDouble("dyf");
      __dyf_canBeChanged__ = true;
    }
    if ("xpl".equals(_name)) {
        double[] array = (double[]) getValue("xpl").getObject();
        int n = array.length;
        if (n>_model.xpl.length) n = _model.xpl.length;
        for (int i=0;i<n;i++) _model.xpl[i] = array[i];
      __xpl_canBeChanged__ = true;
    }
    if ("xpr".equals(_name)) {
        double[] array = (double[]) getValue("xpr").getObject();
        int n = array.length;
        if (n>_model.xpr.length) n = _model.xpr.length;
        for (int i=0;i<n;i++) _model.xpr[i] = array[i];
      __xpr_canBeChanged__ = true;
    }
    if ("showy".equals(_name)) {
        // showy follows the same shorter-length copy as the double arrays, but with boolean[]; it
        // feeds the per-arrow visible property of BFR and BFL.
        boolean[] array = (boolean[]) getValue("showy").getObject();
        int n = array.length;
        if (n>_model.showy.length) n = _model.showy.length;
        for (int i=0;i<n;i++) _model.showy[i] = array[i];
      __showy_canBeChanged__ = true;
    }
    if ("show".equals(_name)) {
      // show is a single boolean, bound to the showB check box in createControl.
      _model.show = getBoolean("show");
      __show_canBeChanged__ = true;
    }
    if ("h0".equals(_name)) {
      _model.h0 = getDouble("h0");
      __h0_canBeChanged__ = true;
    }
    if ("level".equals(_name)) {
      _model.level = getDouble("level");
      __level_canBeChanged__ = true;
    }
    if ("cst".equals(_name)) {
      _model.cst = getDouble("cst");
      __cst_canBeChanged__ = true;
    }
    if ("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("vx".equals(_name)) {
      _model.vx = getDouble("vx");
      __vx_canBeChanged__ = true;
    }
    if ("vy".equals(_name)) {
      _model.vy = getDouble("vy");
      __vy_canBeChanged__ = true;
    }
    if ("rho0".equals(_name)) {
      _model.rho0 = getDouble("rho0");
      __rho0_canBeChanged__ = true;
    }
    if ("rho".equals(_name)) {
      _model.rho = getDouble("rho");
      __rho_canBeChanged__ = true;
    }
    if ("g".equals(_name)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if ("b".equals(_name)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if ("ay".equals(_name)) {
      _model.ay = getDouble("ay");
      __ay_canBeChanged__ = true;
    }
    if ("l_play".equals(_name)) {
      // The label strings use getString; l_rho0, l_rho and l_showB supply the slider formats and
      // check box text in createControl.
      _model.l_play = getString("l_play");
      __l_play_canBeChanged__ = true;
    }
    if ("l_pause".equals(_name)) {
      _model.l_pause = getString("l_pause");
      __l_pause_canBeChanged__ = true;
    }
    if ("l_reset".equals(_name)) {
      _model.l_reset = getString("l_reset");
      __l_reset_canBeChanged__ = true;
    }
    if ("l_init".equals(_name)) {
      _model.l_init = getString("l_init");
      __l_init_canBeChanged__ = true;
    }
    if ("label".equals(_name)) {
      _model.label = getString("label");
      __label_canBeChanged__ = true;
    }
    if ("l_step".equals(_name)) {
      _model.l_step = getString("l_step");
      __l_step_canBeChanged__ = true;
    }
    if ("l_rho0".equals(_name)) {
      _model.l_rho0 = getString("l_rho0");
      __l_rho0_canBeChanged__ = true;
    }
    if ("l_rho".equals(_name)) {
      _model.l_rho = getString("l_rho");
      __l_rho_canBeChanged__ = true;
    }
    if ("l_title".equals(_name)) {
      _model.l_title = getString("l_title");
      __l_title_canBeChanged__ = true;
    }
    if ("l_showB".equals(_name)) {
      _model.l_showB = getString("l_showB");
      __l_showB_canBeChanged__ = true;
    }
  }


  @Override
  public void propagateValues() {
    // _isPlaying and _isPaused are written on every call with no flag to block them, because the
    // reset button, the two-state button and the Tracey and Tracevy traces are bound to them in
    // createControl.
    this.setValue("_isPlaying",_simulation.isPlaying());
    this.setValue("_isPaused",_simulation.isPaused());
    // Each model variable is written only while its flag is true; once blockVariable clears a
    // flag, this method stops writing that variable until read(String) or reset() sets the flag
    // again.
    if (__range_canBeChanged__) this.setValue("range",_model.range);
    if (__xmin_canBeChanged__) this.setValue("xmin",_model.xmin);
    if (__xmax_canBeChanged__) this.setValue("xmax",_model.xmax);
    if (__ymin_canBeChanged__) this.setValue("ymin",_model.ymin);
    if (__ymax_canBeChanged__) this.setValue("ymax",_model.ymax);
    if (__t_canBeChanged__) this.setValue("t",_model.t);
    if (__dt_canBeChanged__) this.setValue("dt",_model.dt);
    if (__size_canBeChanged__) this.setValue("size",_model.size);
    if (__size2_canBeChanged__) this.setValue("size2",_model.size2);
    if (__stroke_canBeChanged__) this.setValue("stroke",_model.stroke);
    if (__npt_canBeChanged__) this.setValue("npt",_model.npt);
    if (__width_canBeChanged__) this.setValue("width",_model.width);
    if (__width2_canBeChanged__) this.setValue("width2",_model.width2);
    if (__height_canBeChanged__) this.setValue("height",_model.height);
    if (__height2_canBeChanged__) this.setValue("height2",_model.height2);
    if (__out_canBeChanged__) this.setValue("out",_model.out);
    if (__zero_canBeChanged__) this.setValue("zero",_model.zero);
    if (__Fbu_canBeChanged__) this.setValue("Fbu",_model.Fbu);
    if (__Fbd_canBeChanged__) this.setValue("Fbd",_model.Fbd);
    if (__n_canBeChanged__) this.setValue("n",_model.n);
    if (__dx_canBeChanged__) this.setValue("dx",_model.dx);
    // Array fields are handed to setValue as the model's own array objects, in the same order as
    // the scalar fields around them.
    if (__xp_canBeChanged__) this.setValue("xp",_model.xp);
    if (__fcst_canBeChanged__) this.setValue("fcst",_model.fcst);
    if (__yp_canBeChanged__) this.setValue("yp",_model.yp);
    if (__ypf_canBeChanged__) this.setValue("ypf",_model.ypf);
    if (__ypf2_canBeChanged__) this.setValue("ypf2",_model.ypf2);
    if (__dy_canBeChanged__) this.setValue("dy",_model.dy);
    if (__dyf_canBeChanged__) this.setValue("dyf",_model.dyf);
    if (__xpl_canBeChanged__) this.setValue("xpl",_model.xpl);
    if (__xpr_canBeChanged__) this.setValue("xpr",_model.xpr);
    if (__showy_canBeChanged__) this.setValue("showy",_model.showy);
    if (__show_canBeChanged__) this.setValue("show",_model.show);
    if (__h0_canBeChanged__) this.setValue("h0",_model.h0);
    if (__level_canBeChanged__) this.setValue("level",_model.level);
    if (__cst_canBeChanged__) this.setValue("cst",_model.cst);
    if (__x_canBeChanged__) this.setValue("x",_model.x);
    if (__y_canBeChanged__) this.setValue("y",_model.y);
    if (__vx_canBeChanged__) this.setValue("vx",_model.vx);
    if (__vy_canBeChanged__) this.setValue("vy",_model.vy);
    if (__rho0_canBeChanged__) this.setValue("rho0",_model.rho0);
    if (__rho_canBeChanged__) this.setValue("rho",_model.rho);
    if (__g_canBeChanged__) this.setValue("g",_model.g);
    if (__b_canBeChanged__) this.setValue("b",_model.b);
    if (__ay_canBeChanged__) this.setValue("ay",_model.ay);
    if (__l_play_canBeChanged__) this.setValue("l_play",_model.l_play);
    if (__l_pause_canBeChanged__) this.setValue("l_pause",_model.l_pause);
    if (__l_reset_canBeChanged__) this.setValue("l_reset",_model.l_reset);
    if (__l_init_canBeChanged__) this.setValue("l_init",_model.l_init);
    if (__label_canBeChanged__) this.setValue("label",_model.label);
    if (__l_step_canBeChanged__) this.setValue("l_step",_model.l_step);
    if (__l_rho0_canBeChanged__) this.setValue("l_rho0",_model.l_rho0);
    if (__l_rho_canBeChanged__) this.setValue("l_rho",_model.l_rho);
    if (__l_title_canBeChanged__) this.setValue("l_title",_model.l_title);
    if (__l_showB_canBeChanged__) this.setValue("l_showB",_model.l_showB);
  }
  /**
   * Clears the flag for one variable, so propagateValues no longer writes that model value to the
   * view. Names are matched with separate ifs, so an unknown or null name does nothing. The flag
   * stays false until read(String) for the same name or reset() sets it true again.
   */
  public void blockVariable(String _variable) {
    if ("range".equals(_variable)) __range_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("xmin".equals(_variable)) __xmin_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("xmax".equals(_variable)) __xmax_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("ymin".equals(_variable)) __ymin_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("ymax".equals(_variable)) __ymax_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("t".equals(_variable)) __t_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("dt".equals(_variable)) __dt_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("size".equals(_variable)) __size_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("size2".equals(_variable)) __size2_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("stroke".equals(_variable)) __stroke_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("npt".equals(_variable)) __npt_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("width".equals(_variable)) __width_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("width2".equals(_variable)) __width2_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("height".equals(_variable)) __height_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("height2".equals(_variable)) __height2_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("out".equals(_variable)) __out_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("zero".equals(_variable)) __zero_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("Fbu".equals(_variable)) __Fbu_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("Fbd".equals(_variable)) __Fbd_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("n".equals(_variable)) __n_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("dx".equals(_variable)) __dx_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("xp".equals(_variable)) __xp_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("fcst".equals(_variable)) __fcst_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("yp".equals(_variable)) __yp_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("ypf".equals(_variable)) __ypf_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("ypf2".equals(_variable)) __ypf2_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("dy".equals(_variable)) __dy_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("dyf".equals(_variable)) __dyf_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("xpl".equals(_variable)) __xpl_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("xpr".equals(_variable)) __xpr_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("showy".equals(_variable)) __showy_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("show".equals(_variable)) __show_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("h0".equals(_variable)) __h0_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("level".equals(_variable)) __level_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("cst".equals(_variable)) __cst_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("x".equals(_variable)) __x_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("y".equals(_variable)) __y_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("vx".equals(_variable)) __vx_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("vy".equals(_variable)) __vy_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("rho0".equals(_variable)) __rho0_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("rho".equals(_variable)) __rho_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("g".equals(_variable)) __g_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("b".equals(_variable)) __b_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("ay".equals(_variable)) __ay_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("l_play".equals(_variable)) __l_play_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("l_pause".equals(_variable)) __l_pause_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("l_reset".equals(_variable)) __l_reset_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("l_init".equals(_variable)) __l_init_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("label".equals(_variable)) __label_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("l_step".equals(_variable)) __l_step_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("l_rho0".equals(_variable)) __l_rho0_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("l_rho".equals(_variable)) __l_rho_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("l_title".equals(_variable)) __l_title_canBeChanged__ = false;  //$NON-NLS-1$ 
    if ("l_showB".equals(_variable)) __l_showB_canBeChanged__ = false;  //$NON-NLS-1$ 
  }
  
  /**
   * One flag per model variable, all starting true, so every variable is written by
   * propagateValues until blocked. The flags are only cleared in blockVariable, and set again in
   * read(String) and reset().
   */
  private boolean __range_canBeChanged__ = true;
  private boolean __xmin_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __ymin_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;
  private boolean __size_canBeChanged__ = true;
  private boolean __size2_canBeChanged__ = true;
  private boolean __stroke_canBeChanged__ = true;
  private boolean __npt_canBeChanged__ = true;
  private boolean __width_canBeChanged__ = true;
  private boolean __width2_canBeChanged__ = true;
  private boolean __height_canBeChanged__ = true;
  private boolean __height2_canBeChanged__ = true;
  private boolean __out_canBeChanged__ = true;
  private boolean __zero_canBeChanged__ = true;
  private boolean __Fbu_canBeChanged__ = true;
  private boolean __Fbd_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __dx_canBeChanged__ = true;
  private boolean __xp_canBeChanged__ = true;
  private boolean __fcst_canBeChanged__ = true;
  private boolean __yp_canBeChanged__ = true;
  private boolean __ypf_canBeChanged__ = true;
  private boolean __ypf2_canBeChanged__ = true;
  private boolean __dy_canBeChanged__ = true;
  private boolean __dyf_canBeChanged__ = true;
  private boolean __xpl_canBeChanged__ = true;
  private boolean __xpr_canBeChanged__ = true;
  private boolean __showy_canBeChanged__ = true;
  private boolean __show_canBeChanged__ = true;
  private boolean __h0_canBeChanged__ = true;
  private boolean __level_canBeChanged__ = true;
  private boolean __cst_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __vx_canBeChanged__ = true;
  private boolean __vy_canBeChanged__ = true;
  private boolean __rho0_canBeChanged__ = true;
  private boolean __rho_canBeChanged__ = true;
  private boolean __g_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __ay_canBeChanged__ = true;
  private boolean __l_play_canBeChanged__ = true;
  private boolean __l_pause_canBeChanged__ = true;
  private boolean __l_reset_canBeChanged__ = true;
  private boolean __l_init_canBeChanged__ = true;
  private boolean __label_canBeChanged__ = true;
  private boolean __l_step_canBeChanged__ = true;
  private boolean __l_rho0_canBeChanged__ = true;
  private boolean __l_rho_canBeChanged__ = true;
  private boolean __l_title_canBeChanged__ = true;
  private boolean __l_showB_canBeChanged__ = true;


  /** Creates the visualization. */
  private void createControl() {
    // Elements are added parent before child: every parent value names an element added earlier in
    // this method. Every element gets updateAfterModelAction() as its second action. Bare property
    // values such as xmin name model variables, while values wrapped in percent signs are
    // expressions, mostly calls to _model methods. This first element is an extra ControlFrame,
    // invisible and 100 by 100, kept in no field and named as parent by no other element.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // The main window uses a border layout, with Panel placed south and Panel2 in the centre. Its
    // exit property is true, and closing it runs _model._onExit(). The title and size go through
    // translateString, each with a key and a default value.
    Frame = (Component) addElement(new ControlFrame(),"Frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Frame.title","Frame")).setProperty("layout","border").setProperty("visible","true").setProperty("location","79,-17").setProperty("size",_simulation.translateString("View.Frame.size","\"750,415\"")).getObject();
    // Control strip in a one-row grid; the three sliders, the time field and Panel3 sit side by
    // side in that order.
    Panel = (JPanel) addElement(new ControlPanel(),"Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Frame").setProperty("layout","GRID:1,0,0,0").setProperty("background","GRAY").getObject();
    // Slider bound to rho0 over 0 to 2 with 21 ticks, which puts a mark every 2 / 20 = 0.1, with
    // closest set to true; its label format is the expression %l_rho0%, so the text comes from the
    // model's l_rho0 string.
    Sliderrho0 = (JSliderDouble) addElement(new ControlSlider(),"Sliderrho0").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("variable","rho0").setProperty("minimum","0.0").setProperty("maximum","2.0").setProperty("format",_simulation.translateString("View.Sliderrho0.format","%l_rho0%")).setProperty("ticks","21").setProperty("closest","true").setProperty("foreground","192,255,0").getObject();
    // Same range, ticks and closest setting as Sliderrho0, but bound to rho, with its label format
    // taken from l_rho.
    Sliderrho = (JSliderDouble) addElement(new ControlSlider(),"Sliderrho").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("variable","rho").setProperty("minimum","0.0").setProperty("maximum","2.0").setProperty("format",_simulation.translateString("View.Sliderrho.format","%l_rho%")).setProperty("ticks","21").setProperty("closest","true").setProperty("foreground","192,255,0").getObject();
    // Bound to b over 0 to 1 with 11 ticks, a mark every 1 / 10 = 0.1; it starts at 0.5, and
    // reset() restores that same value along with the range and format.
    Sliderb = (JSliderDouble) addElement(new ControlSlider(),"Sliderb").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("variable","b").setProperty("value","0.5").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.Sliderb.format","b=0.00")).setProperty("ticks","11").setProperty("closest","true").setProperty("foreground","192,255,0").getObject();
    // Shows and edits t, using the translated format whose default is the literal pattern " Time =
    // 0.0 s", drawn in a bold 22-point Dialog font.
    field = (JTextField) addElement(new ControlParsedNumberField(),"field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("variable","t").setProperty("format",_simulation.translateString("View.field.format","\" Time = 0.0 s\"")).setProperty("background","BLACK").setProperty("foreground","192,128,0").setProperty("font","Dialog,BOLD,22").getObject();
    // Button group in a grid with two rows, holding clear, reset, twoStateButton and showB.
    Panel3 = (JPanel) addElement(new ControlPanel(),"Panel3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("layout","grid:2,0,0,0").getObject();
    // Runs _model._method_for_clear_action() when pressed; the image and size come from translated
    // keys.
    clear = (JButton) addElement(new ControlButton(),"clear").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel3").setProperty("image",_simulation.translateString("View.clear.image","\"_data/clear.gif\"")).setProperty("action","_model._method_for_clear_action()").setProperty("size",_simulation.translateString("View.clear.size","\"90,35\"")).getObject();
    // Its enabled property is bound to _isPaused, so the button can be pressed only while
    // propagateValues last wrote true for _isPaused.
    reset = (JButton) addElement(new ControlButton(),"reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel3").setProperty("image",_simulation.translateString("View.reset.image","\"_data/reset.gif\"")).setProperty("enabled","_isPaused").setProperty("action","_model._method_for_reset_action()").setProperty("size",_simulation.translateString("View.reset.size","\"90,35\"")).getObject();
    // Bound to _isPaused: the on state shows play.gif and runs
    // _method_for_twoStateButton_actionOn(), and the off state shows pause.gif and runs
    // _method_for_twoStateButton_actionOff().
    twoStateButton = (JButton) addElement(new ControlTwoStateButton(),"twoStateButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel3").setProperty("variable","_isPaused").setProperty("size",_simulation.translateString("View.twoStateButton.size","\"90,35\"")).setProperty("imageOn",_simulation.translateString("View.twoStateButton.imageOn","\"_data/play.gif\"")).setProperty("actionOn","_model._method_for_twoStateButton_actionOn()").setProperty("imageOff",_simulation.translateString("View.twoStateButton.imageOff","\"_data/pause.gif\"")).setProperty("actionOff","_model._method_for_twoStateButton_actionOff()").getObject();
    // Check box bound to the model boolean show; its text is the expression %l_showB%.
    showB = (JCheckBox) addElement(new ControlCheckBox(),"showB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel3").setProperty("variable","show").setProperty("text",_simulation.translateString("View.showB.text","%l_showB%")).setProperty("background","BLACK").setProperty("foreground","255,192,0").getObject();
    // Centre area in a one-row grid, so DrawingPanel and PlottingPanel share it side by side.
    Panel2 = (JPanel) addElement(new ControlPanel(),"Panel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Frame").setProperty("layout","grid:1,0,0,0").setProperty("background","DARKGRAY").getObject();
    // Autoscaling is off, so the visible area is exactly xmin to xmax by ymin to ymax from the
    // model; square keeps equal scales on both axes.
    DrawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"DrawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Panel2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","xmin").setProperty("maximumX","xmax").setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("square","true").getObject();
    // The tank sits at x = zero and y = ymin, with its fill level bound to level and its height
    // and width computed by _model methods. It is movable and resizable, and its line width
    // follows stroke.
    Tank = (org.opensourcephysics.automaticcontrol.Tank) addElement(new ControlTank(),"Tank").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("level","level").setProperty("x","zero").setProperty("y","ymin").setProperty("height","%_model._method_for_Tank_height()%").setProperty("width","%_model._method_for_Tank_width()%").setProperty("movable","true").setProperty("resizable","true").setProperty("lineColor","PINK").setProperty("fillColor","200,220,208").setProperty("stroke","stroke").getObject();
    // Drawn as a centered rectangle at x = zero and y = y, sized width by height. Press, drag and
    // release each call their own _model method, and enabled is true so these actions fire.
    Particle = (InteractiveParticle) addElement(new ControlParticle(),"Particle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","zero").setProperty("y","y").setProperty("sizex","width").setProperty("sizey","height").setProperty("enabled","true").setProperty("pressaction","_model._method_for_Particle_pressaction()").setProperty("dragaction","_model._method_for_Particle_dragaction()").setProperty("action","_model._method_for_Particle_action()").setProperty("style","RECTANGLE").setProperty("elementposition","CENTERED").setProperty("secondaryColor","200,220,208").setProperty("color","gray").getObject();
    // n arrows placed at xpr and yp, pointing horizontally with length ypf2 scaled by fcst and no
    // vertical part; each arrow is shown or hidden by its entry in showy, and enabled is false so
    // the arrows cannot be dragged.
    BFR = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"BFR").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("elementnumber","n").setProperty("x","xpr").setProperty("y","yp").setProperty("sizex","ypf2").setProperty("sizey","zero").setProperty("scalex","fcst").setProperty("visible","showy").setProperty("enabled","false").setProperty("color","192,128,0").setProperty("secondaryColor","192,128,0").setProperty("stroke","stroke").getObject();
    // n vertical arrows at xp, with their y positions and visibility computed by _model methods
    // and their length Fbu scaled by fcst.
    BFU = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"BFU").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("elementnumber","n").setProperty("x","xp").setProperty("y","%_model._method_for_BFU_y()%").setProperty("sizex","zero").setProperty("sizey","Fbu").setProperty("scaley","fcst").setProperty("visible","%_model._method_for_BFU_visible()%").setProperty("enabled","false").setProperty("color","192,128,0").setProperty("secondaryColor","192,128,0").setProperty("stroke","stroke").getObject();
    // Counterpart of BFR: arrows at xpl and yp with horizontal length ypf, also scaled by fcst and
    // shown per entry of showy.
    BFL = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"BFL").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("elementnumber","n").setProperty("x","xpl").setProperty("y","yp").setProperty("sizex","ypf").setProperty("sizey","zero").setProperty("scalex","fcst").setProperty("visible","showy").setProperty("enabled","false").setProperty("color","192,128,0").setProperty("secondaryColor","192,128,0").setProperty("stroke","stroke").getObject();
    // Vertical arrows at xp like BFU, but with y position, length and visibility all computed by
    // _model methods.
    BFD = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"BFD").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("elementnumber","n").setProperty("x","xp").setProperty("y","%_model._method_for_BFD_y()%").setProperty("sizex","zero").setProperty("sizey","%_model._method_for_BFD_sizey()%").setProperty("scaley","fcst").setProperty("visible","%_model._method_for_BFD_visible()%").setProperty("enabled","false").setProperty("color","192,128,0").setProperty("secondaryColor","192,128,0").setProperty("stroke","stroke").getObject();
    // Vertical arrow starting at (zero, y) with length vy; its visibility is a _model method, and
    // enabled is false so it cannot be dragged.
    Arrowvy = (InteractiveArrow) addElement(new ControlArrow(),"Arrowvy").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","zero").setProperty("y","y").setProperty("sizex","zero").setProperty("sizey","vy").setProperty("visible","%_model._method_for_Arrowvy_visible()%").setProperty("enabled","false").setProperty("color","CYAN").setProperty("secondaryColor","CYAN").setProperty("stroke","stroke").getObject();
    // Starts at (x, y) rather than (zero, y) like Arrowvy, with vertical length ay; it is the only
    // arrow here with no stroke property.
    Arroway = (InteractiveArrow) addElement(new ControlArrow(),"Arroway").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","DrawingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizex","zero").setProperty("sizey","ay").setProperty("visible","%_model._method_for_Arroway_visible()%").setProperty("enabled","false").setProperty("color","128,0,255").setProperty("secondaryColor","128,0,255").getObject();
    // Both axes autoscale; the TRmessage text lists the colour of each trace added below.
    PlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"PlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel2").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("TRmessage","y(black),red(vy),blue(ay)").setProperty("interiorBackground","128,192,0").setProperty("background","DARKGRAY").setProperty("foreground","255,128,0").getObject();
    // Plots ay against t, keeping at most npt points; whether it records and whether points are
    // joined both come from _model methods, and norepeat is true.
    Traceay = (InteractiveTrace) addElement(new ControlTrace(),"Traceay").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlottingPanel").setProperty("x","t").setProperty("y","ay").setProperty("maxpoints","npt").setProperty("active","%_model._method_for_Traceay_active()%").setProperty("norepeat","true").setProperty("connected","%_model._method_for_Traceay_connected()%").setProperty("color","blue").getObject();
    // Plots y against t, recording only while _isPlaying is true, with at most npt points and
    // norepeat set.
    Tracey = (InteractiveTrace) addElement(new ControlTrace(),"Tracey").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlottingPanel").setProperty("x","t").setProperty("y","y").setProperty("maxpoints","npt").setProperty("active","_isPlaying").setProperty("norepeat","true").setProperty("connected","%_model._method_for_Tracey_connected()%").setProperty("color","black").getObject();
    // Plots vy against t while _isPlaying is true; unlike the other two traces it has no norepeat
    // property.
    Tracevy = (InteractiveTrace) addElement(new ControlTrace(),"Tracevy").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlottingPanel").setProperty("x","t").setProperty("y","vy").setProperty("maxpoints","npt").setProperty("active","_isPlaying").setProperty("connected","%_model._method_for_Tracevy_connected()%").setProperty("color","red").getObject();
  }


  @Override
  public void reset() {
    // Only the fixed values from createControl are reapplied here; bound properties such as
    // variable, parent, the panel limits and the actions are not touched, so they keep following
    // the model.
    getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","Frame")).setProperty("visible","true");
    getElement("Panel").setProperty("background","GRAY");
    getElement("Sliderrho0").setProperty("minimum","0.0").setProperty("maximum","2.0").setProperty("ticks","21").setProperty("closest","true").setProperty("foreground","192,255,0");
    getElement("Sliderrho").setProperty("minimum","0.0").setProperty("maximum","2.0").setProperty("ticks","21").setProperty("closest","true").setProperty("foreground","192,255,0");
    // Besides range, ticks and format, the slider value is put back to 0.5, the same starting
    // value createControl gives it.
    getElement("Sliderb").setProperty("value","0.5").setProperty("minimum","0.0").setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.Sliderb.format","b=0.00")).setProperty("ticks","11").setProperty("closest","true").setProperty("foreground","192,255,0");
    getElement("field").setProperty("format",_simulation.translateString("View.field.format","\" Time = 0.0 s\"")).setProperty("background","BLACK").setProperty("foreground","192,128,0").setProperty("font","Dialog,BOLD,22");
    getElement("Panel3");
    getElement("clear").setProperty("image",_simulation.translateString("View.clear.image","\"_data/clear.gif\"")).setProperty("size",_simulation.translateString("View.clear.size","\"90,35\""));
    getElement("reset").setProperty("image",_simulation.translateString("View.reset.image","\"_data/reset.gif\"")).setProperty("size",_simulation.translateString("View.reset.size","\"90,35\""));
    getElement("twoStateButton").setProperty("size",_simulation.translateString("View.twoStateButton.size","\"90,35\"")).setProperty("imageOn",_simulation.translateString("View.twoStateButton.imageOn","\"_data/play.gif\"")).setProperty("imageOff",_simulation.translateString("View.twoStateButton.imageOff","\"_data/pause.gif\""));
    getElement("showB").setProperty("background","BLACK").setProperty("foreground","255,192,0");
    getElement("Panel2").setProperty("background","DARKGRAY");
    getElement("DrawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true");
    getElement("Tank").setProperty("movable","true").setProperty("resizable","true").setProperty("lineColor","PINK").setProperty("fillColor","200,220,208");
    getElement("Particle").setProperty("enabled","true").setProperty("style","RECTANGLE").setProperty("elementposition","CENTERED").setProperty("secondaryColor","200,220,208").setProperty("color","gray");
    getElement("BFR").setProperty("enabled","false").setProperty("color","192,128,0").setProperty("secondaryColor","192,128,0");
    getElement("BFU").setProperty("enabled","false").setProperty("color","192,128,0").setProperty("secondaryColor","192,128,0");
    getElement("BFL").setProperty("enabled","false").setProperty("color","192,128,0").setProperty("secondaryColor","192,128,0");
    getElement("BFD").setProperty("enabled","false").setProperty("color","192,128,0").setProperty("secondaryColor","192,128,0");
    getElement("Arrowvy").setProperty("enabled","false").setProperty("color","CYAN").setProperty("secondaryColor","CYAN");
    getElement("Arroway").setProperty("enabled","false").setProperty("color","128,0,255").setProperty("secondaryColor","128,0,255");
    getElement("PlottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("TRmessage","y(black),red(vy),blue(ay)").setProperty("interiorBackground","128,192,0").setProperty("background","DARKGRAY").setProperty("foreground","255,128,0");
    getElement("Traceay").setProperty("norepeat","true").setProperty("color","blue");
    getElement("Tracey").setProperty("norepeat","true").setProperty("color","black");
    getElement("Tracevy").setProperty("color","red");
    // Every flag is reopened before super.reset(), so after a reset propagateValues again writes
    // every model variable, including any that blockVariable had cleared.
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __size_canBeChanged__ = true;
    __size2_canBeChanged__ = true;
    __stroke_canBeChanged__ = true;
    __npt_canBeChanged__ = true;
    __width_canBeChanged__ = true;
    __width2_canBeChanged__ = true;
    __height_canBeChanged__ = true;
    __height2_canBeChanged__ = true;
    __out_canBeChanged__ = true;
    __zero_canBeChanged__ = true;
    __Fbu_canBeChanged__ = true;
    __Fbd_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __xp_canBeChanged__ = true;
    __fcst_canBeChanged__ = true;
    __yp_canBeChanged__ = true;
    __ypf_canBeChanged__ = true;
    __ypf2_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __dyf_canBeChanged__ = true;
    __xpl_canBeChanged__ = true;
    __xpr_canBeChanged__ = true;
    __showy_canBeChanged__ = true;
    __show_canBeChanged__ = true;
    __h0_canBeChanged__ = true;
    __level_canBeChanged__ = true;
    __cst_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __vx_canBeChanged__ = true;
    __vy_canBeChanged__ = true;
    __rho0_canBeChanged__ = true;
    __rho_canBeChanged__ = true;
    __g_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __ay_canBeChanged__ = true;
    __l_play_canBeChanged__ = true;
    __l_pause_canBeChanged__ = true;
    __l_reset_canBeChanged__ = true;
    __l_init_canBeChanged__ = true;
    __label_canBeChanged__ = true;
    __l_step_canBeChanged__ = true;
    __l_rho0_canBeChanged__ = true;
    __l_rho_canBeChanged__ = true;
    __l_title_canBeChanged__ = true;
    __l_showB_canBeChanged__ = true;
    // The base class reset runs last, after both the element properties and the flags are back at
    // their starting state.
    super.reset();
  }
}
