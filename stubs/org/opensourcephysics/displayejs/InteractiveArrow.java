// Stand-in for the OSP InteractiveArrow: an arrow from (x,y) by (sizex,sizey). Plain shapes only.
package org.opensourcephysics.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveArrow implements DrawingPanel2D.Drawable {
  public double x, y, sizex, sizey;
  public boolean visible = true;
  public float stroke = 1;
  public Color color = Color.BLACK;

  @Override
  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    double x1 = _panel.xToPix(x), y1 = _panel.yToPix(y), x2 = _panel.xToPix(x+sizex), y2 = _panel.yToPix(y+sizey);
    double length = Math.hypot(x2-x1, y2-y1);
    if (!visible || length<1) return;
    double ux = (x2-x1)/length, uy = (y2-y1)/length, head = Math.min(8, length/2);
    Path2D tip = new Path2D.Double();
    tip.moveTo(x2, y2);
    tip.lineTo(x2-head*ux-head/2*uy, y2-head*uy+head/2*ux);
    tip.lineTo(x2-head*ux+head/2*uy, y2-head*uy-head/2*ux);
    tip.closePath();
    _g.setColor(color);
    _g.setStroke(new BasicStroke(stroke));
    _g.draw(new Line2D.Double(x1, y1, x2-head*ux, y2-head*uy));
    _g.fill(tip);
  }
}
