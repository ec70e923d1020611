package users.br.ahmed.buoyancy_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;

/** The start that a browser's applet host calls: the simulation runs inside this applet. */
@SuppressWarnings("removal")
public class buoyancyApplet extends LauncherApplet {
  public buoyancy _model = null;

  @Override
  public void init() {
    OSPRuntime.appletMode = true;
    _model = new buoyancy(this);
    _model._simulation.initEmersion();
  }
}
