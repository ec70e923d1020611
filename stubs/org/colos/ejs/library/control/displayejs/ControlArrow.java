// Stand-in for the EJS runtime's ControlArrow: an InteractiveArrow with "x", "y", "sizex",
// "sizey", "visible", "color" and "stroke".
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlElement {
  private final InteractiveArrow arrow = new InteractiveArrow();

  @Override
  public Object getObject() { return arrow; }

  @Override
  protected void refresh() {
    arrow.x = number("x", 0);
    arrow.y = number("y", 0);
    arrow.sizex = number("sizex", 1);
    arrow.sizey = number("sizey", 1);
    arrow.visible = bool("visible", true);
    arrow.stroke = (float) number("stroke", 1);
    arrow.color = color("color", arrow.color);
  }
}
