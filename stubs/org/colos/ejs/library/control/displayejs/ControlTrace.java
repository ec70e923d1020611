// Stand-in for the EJS runtime's ControlTrace: at each update of the view, while "active", its
// InteractiveTrace takes the point ("x","y"); a reset of the view clears it.
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlElement {
  private final InteractiveTrace trace = new InteractiveTrace();

  @Override
  public Object getObject() { return trace; }

  @Override
  protected void refresh() {
    trace.maxPoints = (int) number("maxpoints", 0);
    trace.norepeat = bool("norepeat", false);
    trace.connected = bool("connected", true);
    trace.color = color("color", trace.color);
  }

  @Override
  protected void update() {
    refresh();
    if (bool("active", true)) trace.addPoint(number("x", 0), number("y", 0));
  }

  @Override
  protected void clear() { trace.clear(); }
}
