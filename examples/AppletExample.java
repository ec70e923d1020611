// Plays a browser's part for the applet start: gives buoyancyApplet its parameters (name=value
// arguments, such as eMersionURL=http://localhost/lab), calls init() and start(), and shows the
// applet in a window.
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JFrame;

import users.br.ahmed.buoyancy_pkg.buoyancyApplet;

@SuppressWarnings("removal")
public class AppletExample {
  public static void main(String[] _args) {
    Map<String,String> parameters = new HashMap<>();
    for (String arg : _args) parameters.put(arg.substring(0, arg.indexOf('=')), arg.substring(arg.indexOf('=')+1));
    buoyancyApplet applet = new buoyancyApplet();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return null; }
      public URL getCodeBase() { return null; }
      public String getParameter(String _name) { return parameters.get(_name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int _width, int _height) { }
    });
    applet.init();
    applet.start();
    JFrame page = new JFrame("Applet");
    page.add(applet);
    page.setSize(750, 415);
    page.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    page.setVisible(true);
  }
}
