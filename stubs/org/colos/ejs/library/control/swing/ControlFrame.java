// Stand-in for the EJS runtime's ControlFrame: a JFrame; closing it runs "onExit" and, with
// "exit", ends the program.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.ControlElement;

public class ControlFrame extends ControlElement {
  private final JFrame frame = new JFrame();
  private boolean captured = false;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent _event) {
        control.invoke(properties.get("onExit"));
        if (bool("exit", false)) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  public ControlElement setProperty(String _property, String _value) {
    super.setProperty(_property, _value);
    switch (_property) {
      case "title": frame.setTitle(text(_property)); break;
      case "layout": frame.getContentPane().setLayout(layout(text(_property))); break;
      case "background": frame.getContentPane().setBackground(color(_property, null)); break;
      case "visible": frame.setVisible(bool(_property, true) && !captured); break;
      case "location": int[] at = integers(text(_property)); frame.setLocation(at[0], at[1]); break;
      case "size": int[] size = integers(text(_property)); frame.setSize(size[0], size[1]); break;
      default:
    }
    return this;
  }

  /** Hands the window's content to another container, such as an applet; the window stays hidden. */
  public Container capture() {
    captured = true;
    frame.setVisible(false);
    return frame.getContentPane();
  }
}
