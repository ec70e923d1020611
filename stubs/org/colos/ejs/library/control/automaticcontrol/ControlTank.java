// Stand-in for the EJS runtime's ControlTank: a Tank with "x", "y", "width", "height", "level",
// "lineColor", "fillColor" and "stroke".
package org.colos.ejs.library.control.automaticcontrol;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.automaticcontrol.Tank;

public class ControlTank extends ControlElement {
  private final Tank tank = new Tank();

  @Override
  public Object getObject() { return tank; }

  @Override
  protected void refresh() {
    tank.x = number("x", 0);
    tank.y = number("y", 0);
    tank.width = number("width", 1);
    tank.height = number("height", 1);
    tank.level = number("level", 0);
    tank.stroke = (float) number("stroke", 1);
    tank.lineColor = color("lineColor", tank.lineColor);
    tank.fillColor = color("fillColor", tank.fillColor);
  }
}
