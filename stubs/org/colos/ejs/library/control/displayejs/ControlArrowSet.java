// Stand-in for the EJS runtime's ControlArrowSet: "elementnumber" arrows in an ElementSet. Each of
// "x", "y", "sizex", "sizey" and "visible" is an array, one entry an arrow, or one value for all;
// "scalex" and "scaley" multiply the sizes.
package org.colos.ejs.library.control.displayejs;

import java.lang.reflect.Array;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrowSet extends ControlElement {
  private final ElementSet set = new ElementSet();

  @Override
  public Object getObject() { return set; }

  /** Entry _i of the property's array, or its one value. */
  private String at(String _property, int _i, Object _default) {
    Object value = get(_property);
    if (value!=null && value.getClass().isArray()) value = Array.get(value, _i);
    return String.valueOf(value==null ? _default : value);
  }

  @Override
  protected void refresh() {
    int n = (int) number("elementnumber", 1);
    if (set.elements.length!=n) {
      set.elements = new InteractiveArrow[n];
      for (int i=0; i<n; i++) set.elements[i] = new InteractiveArrow();
    }
    for (int i=0; i<n; i++) {
      InteractiveArrow arrow = set.elements[i];
      arrow.x = Double.parseDouble(at("x", i, 0));
      arrow.y = Double.parseDouble(at("y", i, 0));
      arrow.sizex = Double.parseDouble(at("sizex", i, 1))*number("scalex", 1);
      arrow.sizey = Double.parseDouble(at("sizey", i, 1))*number("scaley", 1);
      arrow.visible = Boolean.parseBoolean(at("visible", i, true));
      arrow.stroke = (float) number("stroke", 1);
      arrow.color = color("color", arrow.color);
    }
  }
}
