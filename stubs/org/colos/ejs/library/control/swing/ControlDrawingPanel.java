// Stand-in for the EJS runtime's ControlDrawingPanel: a DrawingPanel2D over the box
// "minimumX".."maximumX", "minimumY".."maximumY", holding the drawables of its children.
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlElement {
  protected final DrawingPanel2D panel;

  public ControlDrawingPanel() { this(new DrawingPanel2D()); }

  protected ControlDrawingPanel(DrawingPanel2D _panel) { panel = _panel; }

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void addChild(ControlElement _child) { panel.drawables.add((DrawingPanel2D.Drawable) _child.getObject()); }

  @Override
  protected void refresh() {
    super.refresh();
    panel.xmin = number("minimumX", panel.xmin);
    panel.xmax = number("maximumX", panel.xmax);
    panel.ymin = number("minimumY", panel.ymin);
    panel.ymax = number("maximumY", panel.ymax);
    panel.square = bool("square", false);
    panel.interiorBackground = color("interiorBackground", null);
    panel.repaint();
  }
}
