// Stand-in for the EJS runtime's ControlParsedNumberField: a JTextField that shows "variable" with
// "format" (a DecimalFormat pattern); Enter takes the number typed, in that format or plain, and
// refuses text that is no number.
package org.colos.ejs.library.control.swing;

import java.awt.Toolkit;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JTextField;

import org.colos.ejs.library.control.ControlElement;

public class ControlParsedNumberField extends ControlElement {
  private final JTextField field = new JTextField();

  public ControlParsedNumberField() {
    field.addActionListener(e -> {
      double value;
      try { value = format().parse(field.getText()).doubleValue(); }
      catch (ParseException exc) {
        try { value = Double.parseDouble(field.getText().trim()); }
        catch (NumberFormatException notANumber) {
          Toolkit.getDefaultToolkit().beep();
          refresh();
          return;
        }
      }
      input("action", "variable", value);
    });
  }

  @Override
  public Object getObject() { return field; }

  private DecimalFormat format() { return new DecimalFormat(properties.containsKey("format") ? text("format") : "0.###"); }

  @Override
  protected void refresh() {
    super.refresh();
    field.setText(format().format(number("variable", 0)));
  }
}
