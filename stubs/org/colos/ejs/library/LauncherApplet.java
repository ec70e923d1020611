// Stand-in for the EJS runtime's LauncherApplet: an applet whose parameters come from its
// AppletStub, and which can show a view's window inside itself.
package org.colos.ejs.library;

import java.awt.BorderLayout;

import org.colos.ejs.library.control.swing.ControlFrame;

@SuppressWarnings("removal")
public class LauncherApplet extends java.applet.Applet {
  /** Moves the content of the model's window _name into this applet. */
  public void captureWindow(Object _model, String _name) {
    try {
      View view = (View) _model.getClass().getField("_view").get(_model);
      setLayout(new BorderLayout());
      add(((ControlFrame) view.getElement(_name)).capture(), BorderLayout.CENTER);
      validate();
    } catch (ReflectiveOperationException exc) { throw new IllegalArgumentException(exc); }
  }
}
