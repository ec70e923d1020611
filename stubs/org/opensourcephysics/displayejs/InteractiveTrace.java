// Stand-in for the OSP InteractiveTrace: a line through the points added to it. It keeps at most
// "maxPoints"; with "norepeat" a point equal to the last is skipped; a point added while not
// "connected" is left unjoined. Plain shapes only.
package org.opensourcephysics.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class InteractiveTrace implements DrawingPanel2D.Drawable {
  /** Each point is {x, y, 1 if joined to the one before, else 0}. */
  public final List<double[]> points = new ArrayList<>();
  public int maxPoints = 0;
  public boolean norepeat = false, connected = true;
  public Color color = Color.BLACK;

  public void addPoint(double _x, double _y) {
    double[] last = points.isEmpty() ? null : points.get(points.size()-1);
    if (norepeat && last!=null && last[0]==_x && last[1]==_y) return;
    points.add(new double[] { _x, _y, connected ? 1 : 0 });
    if (maxPoints>0 && points.size()>maxPoints) points.remove(0);
  }

  public void clear() { points.clear(); }

  @Override
  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    _g.setColor(color);
    double[] before = null;
    for (double[] point : points) {
      double x = _panel.xToPix(point[0]), y = _panel.yToPix(point[1]);
      if (before!=null && point[2]==1) _g.draw(new Line2D.Double(_panel.xToPix(before[0]), _panel.yToPix(before[1]), x, y));
      else _g.fill(new Rectangle2D.Double(x-1, y-1, 2, 2));
      before = point;
    }
  }
}
