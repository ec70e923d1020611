// Stand-in for the OSP InteractiveParticle: a rectangle sizex by sizey centred on (x,y), filled
// with "color" and edged with "secondaryColor". Plain shapes only.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveParticle implements DrawingPanel2D.Drawable {
  public double x, y, sizex, sizey;
  public Color color = Color.GRAY, secondaryColor = Color.BLACK;

  /** Whether the world point lies on the particle. */
  public boolean contains(double _x, double _y) { return Math.abs(_x-x)<=sizex/2 && Math.abs(_y-y)<=sizey/2; }

  @Override
  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    double left = _panel.xToPix(x-sizex/2), top = _panel.yToPix(y+sizey/2);
    Rectangle2D box = new Rectangle2D.Double(left, top, _panel.xToPix(x+sizex/2)-left, _panel.yToPix(y-sizey/2)-top);
    _g.setColor(color);
    _g.fill(box);
    _g.setColor(secondaryColor);
    _g.draw(box);
  }
}
