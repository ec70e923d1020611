// Stand-in for the EJS runtime's ControlCheckBox: a JCheckBox with "text" on a boolean "variable".
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

import org.colos.ejs.library.control.ControlElement;

public class ControlCheckBox extends ControlElement {
  private final JCheckBox checkBox = new JCheckBox();

  public ControlCheckBox() { checkBox.addActionListener(e -> input("action", "variable", checkBox.isSelected())); }

  @Override
  public Object getObject() { return checkBox; }

  @Override
  protected void refresh() {
    super.refresh();
    checkBox.setText(text("text"));
    checkBox.setSelected(bool("variable", false));
  }
}
