// Stand-in for the OSP DrawingPanel2D: maps the world box minimumX..maximumX, minimumY..maximumY
// onto the panel ("square": one scale for both axes) and paints its drawables in order. The OSP
// renderer is not rebuilt: plain shapes only.
package org.opensourcephysics.drawing2d;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class DrawingPanel2D extends JPanel {
  /** What a drawing panel paints. */
  public interface Drawable {
    void draw(DrawingPanel2D _panel, Graphics2D _g);
  }

  public final List<Drawable> drawables = new ArrayList<>();
  public double xmin = -1, xmax = 1, ymin = -1, ymax = 1;
  public boolean square = false;
  public Color interiorBackground = null;
  protected int margin = 0;
  private double scaleX = 1, scaleY = 1, left = 0, bottom = 0;

  /** Fits the world box into the panel, less the margin. */
  public void scale() {
    scaleX = (getWidth()-2*margin)/(xmax-xmin);
    scaleY = (getHeight()-2*margin)/(ymax-ymin);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    left = (getWidth()-scaleX*(xmax-xmin))/2;
    bottom = (getHeight()+scaleY*(ymax-ymin))/2;
  }

  public double xToPix(double _x) { return left + (_x-xmin)*scaleX; }
  public double yToPix(double _y) { return bottom - (_y-ymin)*scaleY; }
  public double pixToX(double _pix) { return xmin + (_pix-left)/scaleX; }
  public double pixToY(double _pix) { return ymin + (bottom-_pix)/scaleY; }

  @Override
  protected void paintComponent(Graphics _g) {
    super.paintComponent(_g);
    Graphics2D g = (Graphics2D) _g;
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    scale();
    if (interiorBackground!=null) {
      g.setColor(interiorBackground);
      g.fill(new Rectangle2D.Double(left, yToPix(ymax), (xmax-xmin)*scaleX, (ymax-ymin)*scaleY));
    }
    for (Drawable drawable : drawables) drawable.draw(this, g);
  }
}
