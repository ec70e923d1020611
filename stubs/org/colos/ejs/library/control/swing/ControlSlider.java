// Stand-in for the EJS runtime's ControlSlider: a JSliderDouble from "minimum" to "maximum" on
// "variable"; with "closest" it stops only at its "ticks"; "format" (a DecimalFormat pattern)
// shows the value as its title.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.border.TitledBorder;

import org.colos.ejs.library.control.ControlElement;

public class ControlSlider extends ControlElement {
  private final JSliderDouble slider = new JSliderDouble();
  private boolean refreshing = false;

  public ControlSlider() {
    slider.addChangeListener(e -> { if (!refreshing) input("action", "variable", slider.getDoubleValue()); });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void refresh() {
    refreshing = true;
    super.refresh();
    int ticks = (int) number("ticks", 0);
    slider.setRange(number("minimum", 0), number("maximum", 1), bool("closest", false) && ticks>1 ? ticks-1 : 1000);
    slider.setMajorTickSpacing(ticks>1 ? slider.getMaximum()/(ticks-1) : 0);
    slider.setPaintTicks(ticks>1);
    slider.setDoubleValue(number("variable", number("value", 0)));
    String format = text("format");
    if (format!=null) {
      TitledBorder title = BorderFactory.createTitledBorder(new DecimalFormat(format).format(slider.getDoubleValue()));
      title.setTitleColor(slider.getForeground());
      slider.setBorder(title);
    }
    refreshing = false;
  }
}
