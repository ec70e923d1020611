// Stand-in for the OSP Tank: a tank centred on x with its bottom at y, filled with fluid up to
// "level". Plain shapes only.
package org.opensourcephysics.automaticcontrol;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class Tank implements DrawingPanel2D.Drawable {
  public double x, y, width, height, level;
  public float stroke = 1;
  public Color lineColor = Color.BLACK, fillColor = Color.BLUE;

  @Override
  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    double left = _panel.xToPix(x-width/2), right = _panel.xToPix(x+width/2), bottom = _panel.yToPix(y);
    double surface = _panel.yToPix(y+level), top = _panel.yToPix(y+height);
    _g.setColor(fillColor);
    _g.fill(new Rectangle2D.Double(left, surface, right-left, bottom-surface));
    _g.setColor(lineColor);
    _g.setStroke(new BasicStroke(stroke));
    _g.draw(new Rectangle2D.Double(left, top, right-left, bottom-top));
  }
}
