// Stand-in for the EJS runtime's View: the members the stand-in Simulation calls.
package org.colos.ejs.library;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  ControlElement getElement(String _name);
  void update();
  void reset();
}
