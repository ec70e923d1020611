// Stand-in for the OSP PlottingPanel2D: a DrawingPanel2D whose box follows its traces' points,
// with the box's limits at its edges and "TRmessage" in the top right corner.
package org.opensourcephysics.drawing2d;

import java.awt.Graphics;

import org.opensourcephysics.displayejs.InteractiveTrace;

public class PlottingPanel2D extends DrawingPanel2D {
  public String message = null;

  public PlottingPanel2D() { margin = 30; }

  @Override
  protected void paintComponent(Graphics _g) {
    xmin = ymin = Double.POSITIVE_INFINITY;
    xmax = ymax = Double.NEGATIVE_INFINITY;
    for (Drawable drawable : drawables)
      if (drawable instanceof InteractiveTrace)
        for (double[] point : ((InteractiveTrace) drawable).points) {
          xmin = Math.min(xmin, point[0]); xmax = Math.max(xmax, point[0]);
          ymin = Math.min(ymin, point[1]); ymax = Math.max(ymax, point[1]);
        }
    if (xmin>xmax) { xmin = 0; xmax = 1; }
    else if (xmin==xmax) { xmin -= 1; xmax += 1; }
    if (ymin>ymax) { ymin = 0; ymax = 1; }
    else if (ymin==ymax) { ymin -= 1; ymax += 1; }
    super.paintComponent(_g);
    _g.setColor(getForeground());
    _g.drawString(String.format("%.3g", xmin), margin, getHeight()-margin/3);
    _g.drawString(String.format("%.3g", xmax), getWidth()-2*margin, getHeight()-margin/3);
    _g.drawString(String.format("%.3g", ymin), 2, getHeight()-margin);
    _g.drawString(String.format("%.3g", ymax), 2, margin);
    if (message!=null) _g.drawString(message, getWidth()-_g.getFontMetrics().stringWidth(message)-4, margin-8);
  }
}
