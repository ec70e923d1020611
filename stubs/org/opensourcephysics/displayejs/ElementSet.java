// Stand-in for the OSP ElementSet: a set of arrows drawn together.
package org.opensourcephysics.displayejs;

import java.awt.Graphics2D;

import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ElementSet implements DrawingPanel2D.Drawable {
  public InteractiveArrow[] elements = new InteractiveArrow[0];

  @Override
  public void draw(DrawingPanel2D _panel, Graphics2D _g) {
    for (InteractiveArrow element : elements) element.draw(_panel, _g);
  }
}
