/*
 * Checks the applet start: a proxy stands in for the host's stub and answers only getParameter,
 * from a map each test gives, and returns null for every other stub call. After init, start checks
 * that the model knows its applet and that the view sits inside the applet with its window hidden.
 * The tests then check whether an eMersion connection was made from the eMersionURL parameter.
 */
package users.br.ahmed.buoyancy_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.applet.AppletStub;
import java.lang.reflect.Proxy;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The applet start, with the host's part played by a stub that answers the given parameters. */
@SuppressWarnings("removal")
class buoyancyAppletTest {
  private final buoyancyApplet applet = new buoyancyApplet();

  private buoyancy start(Map<String,String> _parameters) {
    // The stub is set before init, so any parameter asked for during init comes from the map; a
    // key the map lacks answers null.
    applet.setStub((AppletStub) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] { AppletStub.class },
      (proxy, method, args) -> "getParameter".equals(method.getName()) ? _parameters.get(args[0]) : null));
    applet.init();
    assertSame(applet, applet._model._getApplet());
    assertTrue(SwingUtilities.isDescendingFrom(applet._model._view.Panel, applet)); // the view is in the applet
    assertFalse(((JFrame) applet._model._view.Frame).isVisible());
    return applet._model;
  }

  /**
   * The view's frame is built even in applet mode, though hidden, so each test disposes of it.
   */
  @AfterEach
  void stop() { ((JFrame) applet._model._view.Frame).dispose(); }

  @Test
  void eMersionURLMakesTheConnection() {
    buoyancy model = start(Map.of("eMersionURL", "http://localhost/lab"));
    assertSame(applet, model._simulation.eMersion.applet);
    assertEquals("http://localhost/lab", model._simulation.eMersion.url);
  }

  @Test
  void noConnectionWithoutEMersionURL() {
    assertNull(start(Map.of())._simulation.eMersion);
  }
}
