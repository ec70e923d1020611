package users.br.ahmed.buoyancy_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;

/**
 * The model: a rectangular body of density rho in a tank of fluid of density rho0. Lengths are in
 * drawing units; the drawing box is xmin..xmax by ymin..ymax.
 */
public class buoyancy implements Model {
  public buoyancySimulation _simulation = null;
  public buoyancyView _view = null;
  private LauncherApplet _applet = null;

  // The drawing box
  public double range, xmin, xmax, ymin, ymax;
  // Time
  public double t, dt;
  // Drawing sizes and the number of points a trace keeps
  public double size, size2, stroke;
  public int npt;
  // The body (width, height) and the tank (width2, height2)
  public double width, width2, height, height2;
  // Whether the body is out of the fluid, and the pressure forces on its bottom and top faces
  public boolean out;
  public double zero, Fbu, Fbd;
  // n pressure arrows a face: xp across the bottom and top, yp up the sides
  public int n;
  public double dx, fcst, dy, dyf;
  public double[] xp, yp, ypf, ypf2, xpl, xpr;
  public boolean[] showy;
  public boolean show;
  // The starting height, the fluid's surface, and the body's motion
  public double h0, level, cst, x, y, vx, vy;
  // Densities of the fluid and the body, gravity, damping, and the acceleration
  public double rho0, rho, g, b, ay;
  // Labels
  public String l_play, l_pause, l_reset, l_init, label, l_step, l_rho0, l_rho, l_title, l_showB;

  public static void main(String[] _args) { new buoyancy(); }

  public buoyancy() { this(null); }

  /** A model started in the given applet, or in its own window when that is null. */
  public buoyancy(LauncherApplet _applet) {
    this._applet = _applet;
    new buoyancySimulation(this, null, null, null, false);
  }

  public boolean _isApplet() { return _applet!=null; }
  public LauncherApplet _getApplet() { return _applet; }
  public int _getPreferredStepsPerDisplay() { return 1; }

  public void _resetModel() {
    range = 10; xmin = -range; xmax = range; ymin = 0; ymax = 2*range;
    t = 0; dt = 0.05;
    size = 0; size2 = 0; stroke = 2; npt = 1000;
    width = 4; width2 = 16; height = 4; height2 = 18;
    out = true; zero = 0; Fbu = 0; Fbd = 0;
    n = 5; dx = width/n; dy = height/n; dyf = 0; fcst = 0.02;
    xp = new double[n]; yp = new double[n]; ypf = new double[n]; ypf2 = new double[n];
    xpl = new double[n]; xpr = new double[n]; showy = new boolean[n];
    for (int i=0; i<n; i++) xp[i] = -width/2+(i+0.5)*dx;
    show = false; h0 = 15; level = 10; cst = 0;
    x = 1; y = h0; vx = 0; vy = 0;
    rho0 = 1.0; rho = 0.5; g = 9.8; b = 0.5; ay = 0;
    l_play = "play"; l_pause = "pause"; l_reset = "reset"; l_init = "init"; label = "label";
    l_step = "step"; l_rho0 = "fluid density = 0.0"; l_rho = "body density = 0.0";
    l_title = "title"; l_showB = "show forces";
  }

  /** The fluid's pressure at height _h: zero above the surface. */
  private double _pressure(double _h) { return _h<level ? rho0*g*(level-_h) : 0; }

  public void _fixedRelations() {
    double bottom = y-height/2;
    out = bottom>=level;
    Fbu = _pressure(bottom);
    Fbd = _pressure(y+height/2);
    for (int i=0; i<n; i++) {
      yp[i] = bottom+(i+0.5)*dy;
      ypf[i] = _pressure(yp[i]);
      ypf2[i] = -ypf[i];
      xpl[i] = -width/2-ypf[i]*fcst;
      xpr[i] = width/2-ypf2[i]*fcst;
      showy[i] = show && yp[i]<level;
    }
    // Archimedes: the weight of the displaced fluid against the body's weight, with damping in the fluid
    double d = Math.min(Math.max(level-bottom, 0), height);
    ay = d>0 ? g*(rho0*d/(rho*height)-1)-b*vy : -g;
    if (bottom<=ymin && ay<0) ay = 0; // the tank floor holds the body
  }

  public void _evolution() {
    vy += ay*dt;
    y += vy*dt;
    t += dt;
    if (y-height/2<ymin) { y = ymin+height/2; vy = 0; }
  }

  public double _method_for_Tank_height() { return height2; }
  public double _method_for_Tank_width() { return width2; }
  public double _method_for_BFU_y() { return y-height/2-Fbu*fcst; }
  public boolean _method_for_BFU_visible() { return show && !out; }
  public double _method_for_BFD_y() { return y+height/2+Fbd*fcst; }
  public double _method_for_BFD_sizey() { return -Fbd; }
  public boolean _method_for_BFD_visible() { return show && Fbd>0; }
  public boolean _method_for_Arrowvy_visible() { return !show; }
  public boolean _method_for_Arroway_visible() { return !show; }
  public boolean _method_for_Traceay_active() { return _simulation.isPlaying() && !out; }
  public boolean _method_for_Traceay_connected() { return !out; }
  public boolean _method_for_Tracey_connected() { return !out; }
  public boolean _method_for_Tracevy_connected() { return !out; }
  public void _method_for_Particle_pressaction() { _simulation.pause(); }

  /** The body stays on its axis and inside the drawing box, and starts again at rest. */
  public void _method_for_Particle_dragaction() {
    zero = 0;
    vy = 0;
    y = Math.max(ymin+height/2, Math.min(ymax-height/2, y));
    _fixedRelations();
  }

  public void _method_for_Particle_action() { _simulation.play(); }
  public void _method_for_clear_action() { _view.resetTraces(); }
  public void _method_for_reset_action() { _simulation.reset(); }
  public void _method_for_twoStateButton_actionOn() { _simulation.play(); }
  public void _method_for_twoStateButton_actionOff() { _simulation.pause(); }
  public void _onExit() { _simulation.pause(); }
}
