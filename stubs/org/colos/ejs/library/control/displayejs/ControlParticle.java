// Stand-in for the EJS runtime's ControlParticle: an InteractiveParticle with "x", "y", "sizex",
// "sizey", "color" and "secondaryColor". While "enabled", the mouse moves it on its panel: a press
// on it runs "pressaction", a drag sets "x" and "y" and runs "dragaction", the release runs "action".
package org.colos.ejs.library.control.displayejs;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlParticle extends ControlElement {
  private final InteractiveParticle particle = new InteractiveParticle();
  private DrawingPanel2D panel;
  private double grabX, grabY; // where the mouse holds it, from its centre
  private boolean held = false;

  private final MouseAdapter mouse = new MouseAdapter() {
    @Override
    public void mousePressed(MouseEvent _event) {
      panel.scale();
      double x = panel.pixToX(_event.getX()), y = panel.pixToY(_event.getY());
      held = bool("enabled", true) && particle.contains(x, y);
      grabX = x-particle.x;
      grabY = y-particle.y;
      if (held) input("pressaction");
    }
    @Override
    public void mouseDragged(MouseEvent _event) {
      if (held) input("dragaction", "x", panel.pixToX(_event.getX())-grabX, "y", panel.pixToY(_event.getY())-grabY);
    }
    @Override
    public void mouseReleased(MouseEvent _event) {
      if (held) input("action");
      held = false;
    }
  };

  @Override
  public Object getObject() { return particle; }

  @Override
  public ControlElement setProperty(String _property, String _value) {
    super.setProperty(_property, _value);
    if ("parent".equals(_property)) {
      panel = (DrawingPanel2D) control.getElement(_value).getObject();
      panel.addMouseListener(mouse);
      panel.addMouseMotionListener(mouse);
    }
    return this;
  }

  @Override
  protected void refresh() {
    particle.x = number("x", 0);
    particle.y = number("y", 0);
    particle.sizex = number("sizex", 1);
    particle.sizey = number("sizey", 1);
    particle.color = color("color", particle.color);
    particle.secondaryColor = color("secondaryColor", particle.secondaryColor);
  }
}
