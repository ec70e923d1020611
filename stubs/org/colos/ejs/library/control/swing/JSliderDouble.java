// Stand-in for the EJS runtime's JSliderDouble: a JSlider over a range of doubles, cut into
// "steps" equal parts.
package org.colos.ejs.library.control.swing;

import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  private double minimum = 0, maximum = 1;

  void setRange(double _minimum, double _maximum, int _steps) {
    minimum = _minimum;
    maximum = _maximum;
    setMaximum(_steps);
  }

  public double getDoubleValue() { return minimum + getValue()*(maximum-minimum)/getMaximum(); }

  public void setDoubleValue(double _value) { setValue((int) Math.round((_value-minimum)/(maximum-minimum)*getMaximum())); }
}
