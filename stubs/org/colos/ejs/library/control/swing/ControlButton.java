// Stand-in for the EJS runtime's ControlButton: a JButton with an "image" that runs "action".
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlButton extends ControlElement {
  private final JButton button = new JButton();

  public ControlButton() { button.addActionListener(e -> input(action())); }

  @Override
  public Object getObject() { return button; }

  /** The property that names the action a click runs. */
  protected String action() { return "action"; }

  /** The property that names the image shown. */
  protected String image() { return "image"; }

  @Override
  protected void refresh() {
    super.refresh();
    button.setIcon(icon(text(image())));
  }
}
