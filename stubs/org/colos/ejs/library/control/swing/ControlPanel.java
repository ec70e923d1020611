// Stand-in for the EJS runtime's ControlPanel: a JPanel with a "layout".
package org.colos.ejs.library.control.swing;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlElement;

public class ControlPanel extends ControlElement {
  private final JPanel panel = new JPanel();

  @Override
  public Object getObject() { return panel; }

  @Override
  public ControlElement setProperty(String _property, String _value) {
    super.setProperty(_property, _value);
    if ("layout".equals(_property)) panel.setLayout(layout(text(_property)));
    return this;
  }
}
