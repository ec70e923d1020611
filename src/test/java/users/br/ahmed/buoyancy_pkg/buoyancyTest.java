/*
 * Drives the whole program as main starts it, through the view's Swing components, the model's
 * public fields and the simulation's step and update calls, nearly all run on the event dispatch
 * thread with invokeAndWait. Each test builds a fresh model and window, and afterwards pauses the
 * simulation and disposes of the window. Timed play waits on the simulation's Swing timer, up to
 * ten seconds, while stepping tests call step directly for an exact count.
 */
package users.br.ahmed.buoyancy_pkg;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.lang.reflect.InvocationTargetException;
import java.security.Permission;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/** What the program does, through the model, simulation and view as main joins them. */
class buoyancyTest {
  private buoyancy model;
  private buoyancyView view;

  @BeforeEach
  void start() {
    // The no-argument constructor passes a null applet, so the program runs in its own window.
    model = new buoyancy(); // as main does
    view = model._view;
  }

  @AfterEach
  void stop() throws Exception {
    // Pausing before disposing stops the timer, so no step runs on the event thread after the test
    // ends.
    edt(() -> {
      model._simulation.pause();
      ((JFrame) view.Frame).dispose();
    });
  }

  /**
   * invokeAndWait wraps any exception the runnable throws in an InvocationTargetException; the
   * closing test depends on this.
   */
  private static void edt(Runnable _run) throws Exception { SwingUtilities.invokeAndWait(_run); }

  private void steps(int _count) throws Exception {
    edt(() -> { for (int i=0; i<_count; i++) model._simulation.step(); });
  }

  /** Plays with the two-state button until the model's time reaches _t, then pauses. */
  private void playUntil(double _t) throws Exception {
    edt(view.twoStateButton::doClick);
    // Polls every 20 ms; the model's time can pass _t by the steps run before the second click
    // lands.
    for (long end = System.currentTimeMillis()+10000; model.t<_t && System.currentTimeMillis()<end; ) Thread.sleep(20);
    edt(view.twoStateButton::doClick);
  }

  private static String title(JSlider _slider) { return ((TitledBorder) _slider.getBorder()).getTitle(); }

  private String icon(javax.swing.JButton _button) { return ((ImageIcon) _button.getIcon()).getDescription(); }

  @Test
  void startBuildsTheWindowFromTheModel() {
    JFrame frame = (JFrame) view.Frame;
    assertTrue(frame.isVisible());
    assertEquals("Frame", frame.getTitle());
    assertEquals(new Dimension(750, 415), frame.getSize());
    assertEquals("fluid density = 1.0", title(view.Sliderrho0));
    assertEquals("body density = 0.5", title(view.Sliderrho));
    assertEquals("b=0.50", title(view.Sliderb));
    assertEquals(" Time = 0.0 s", view.field.getText());
    assertEquals("show forces", view.showB.getText());
    assertTrue(icon(view.clear).endsWith("_data/clear.gif"));
    assertTrue(icon(view.reset).endsWith("_data/reset.gif"));
    assertTrue(icon(view.twoStateButton).endsWith("_data/play.gif"));
    assertEquals(15, view.Particle.y);
    assertEquals(10, view.Tank.level);
    assertEquals(16, view.Tank.width);
  }

  @Test
  void drawingFollowsTheModel() throws Exception {
    // bottom at 7 and top at 11, the surface at 10
    edt(() -> {
      model.y = 9;
      model.show = true;
      model._simulation.update();
    });
    assertEquals(9, view.Particle.y);
    InteractiveArrow up = view.BFU.elements[2], left = view.BFL.elements[0], right = view.BFR.elements[0];
    assertTrue(up.visible);
    assertEquals(model.xp[2], up.x);
    assertEquals(7, up.y+up.sizey, 1e-9); // ends on the bottom face
    // Fbu = 1.0 * 9.8 * (10 - 7) = 29.4 and fcst = 0.02, so the arrow is 0.588 long.
    assertEquals(model.Fbu*model.fcst, up.sizey, 1e-9);
    // The top face at 11 is above the surface, so Fbd is 0 and the top arrows stay hidden.
    assertFalse(view.BFD.elements[2].visible);
    assertTrue(left.visible);
    assertEquals(-model.width/2, left.x+left.sizex, 1e-9); // ends on the left face
    assertEquals(model.width/2, right.x+right.sizex, 1e-9);
    assertEquals(-left.sizex, right.sizex, 1e-9);
    // Its height, 10.6, is above the surface at 10, so showy is false for it.
    assertFalse(view.BFR.elements[4].visible); // above the surface
    assertFalse(view.Arrowvy.visible);
  }

  @Test
  void playMovesTheBodyUntilItFloats() throws Exception {
    edt(view.twoStateButton::doClick);
    assertTrue(model._simulation.isPlaying());
    assertTrue(icon(view.twoStateButton).endsWith("_data/pause.gif"));
    assertFalse(view.reset.isEnabled());
    edt(view.twoStateButton::doClick);
    assertTrue(model._simulation.isPaused());
    assertTrue(icon(view.twoStateButton).endsWith("_data/play.gif"));
    playUntil(0.3);
    assertTrue(model.y<15);
    assertEquals(String.format(" Time = %.1f s", model.t), view.field.getText());
    assertFalse(view.Tracey.points.isEmpty());
    assertFalse(view.Tracevy.points.isEmpty());
    // After about 0.3 s of free fall from 15 the bottom face is near 12.5, still above 10, and out
    // keeps the trace inactive.
    assertTrue(view.Traceay.points.isEmpty()); // still above the fluid
    steps(800);
    // At rest the acceleration g*(rho0*d/(rho*height)-1) is zero, so the depth under the surface
    // is d = 0.5 * 4 = 2, the bottom at 8 and the centre at 10.
    assertEquals(model.rho/model.rho0*model.height, model.level-(model.y-model.height/2), 1e-3);
    assertEquals(0, model.vy, 1e-3);
  }

  @Test
  void resetStartsAgain() throws Exception {
    playUntil(0.3);
    edt(view.reset::doClick);
    assertEquals(0, model.t);
    assertEquals(model.h0, model.y);
    assertEquals(15, view.Particle.y);
    assertTrue(view.Tracey.points.isEmpty());
  }

  @Test
  void clearEmptiesThePlotAndKeepsTheState() throws Exception {
    playUntil(0.3);
    // Clear must empty the traces only; time and position are kept for comparison.
    double t = model.t, y = model.y;
    edt(view.clear::doClick);
    assertTrue(view.Tracey.points.isEmpty());
    assertTrue(view.Tracevy.points.isEmpty());
    assertEquals(t, model.t);
    assertEquals(y, model.y);
  }

  @Test
  @SuppressWarnings("removal")
  void closingRunsOnExitAndEndsTheProgram() throws Exception {
    edt(view.twoStateButton::doClick);
    int[] status = { -1 };
    // The manager allows every permission, so it can later be removed, and turns an exit into a
    // recorded status plus an exception that stops the exit.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission _permission) { }
      @Override
      public void checkExit(int _status) {
        status[0] = _status;
        throw new SecurityException("exit");
      }
    });
    try {
      // The exception from the blocked exit on the event thread reaches invokeAndWait as an
      // InvocationTargetException.
      assertThrows(InvocationTargetException.class, () -> edt(() -> view.Frame.dispatchEvent(new WindowEvent((JFrame) view.Frame, WindowEvent.WINDOW_CLOSING))));
    } finally { System.setSecurityManager(null); }
    assertEquals(0, status[0]);
    // The simulation was playing before the close, so this shows that closing paused it.
    assertTrue(model._simulation.isPaused());
  }

  @Test
  void motionRules() throws Exception {
    // Above the fluid the body falls freely.
    assertTrue(model.out);
    // The bottom face starts at 13, above the surface at 10, so out is true and the acceleration
    // is -g.
    assertEquals(-model.g, model.ay);
    assertFalse(model._method_for_Traceay_active());
    // As dense as the fluid: once under the surface it stops where it is.
    edt(() -> {
      model.rho = model.rho0;
      model.y = 5;
      model.vy = 1;
      // With rho equal to rho0 and the body fully under, the acceleration reduces to -b*vy, so the
      // speed shrinks by a factor 1 - 0.5*0.05 = 0.975 each step.
      model._simulation.update();
    });
    // 0.975 to the power 800 is about 1.6e-9, and the body rises about vy/b = 2 in all, leaving
    // its top near 9, under the surface.
    steps(800);
    assertFalse(model.out);
    assertEquals(0, model.vy, 1e-6);
    assertTrue(model.y+model.height/2<model.level);
  }

  @Test
  void pressureRules() throws Exception {
    model.show = true;
    // Fully under: every face is pressed, and the bottom's push less the top's is the fluid's weight.
    model.y = 5;
    // Bottom at 3 and top at 7: Fbu = 9.8*7 = 68.6 and Fbd = 9.8*3 = 29.4, a difference of 39.2 =
    // rho0*g*height.
    model._fixedRelations();
    assertTrue(model._method_for_BFU_visible() && model._method_for_BFD_visible());
    assertArrayEquals(new boolean[] { true, true, true, true, true }, model.showy);
    assertEquals(model.rho0*model.g*model.height, model.Fbu-model.Fbd, 1e-9);
    // Partly under: no push on the top, and the sides only below the surface.
    model.y = 10;
    // Bottom at 8: the side arrows sit at 8.4, 9.2, 10.0, 10.8, 11.6, and 10.0 is not strictly
    // below the surface, so only two show.
    model._fixedRelations();
    assertTrue(model._method_for_BFU_visible());
    assertFalse(model._method_for_BFD_visible());
    assertArrayEquals(new boolean[] { true, true, false, false, false }, model.showy);
    // Out of the fluid, or forces hidden: none.
    model.y = 15;
    model._fixedRelations();
    assertFalse(model._method_for_BFU_visible() || model._method_for_BFD_visible());
    // A new boolean array of length 5 is all false, matching n = 5.
    assertArrayEquals(new boolean[5], model.showy);
    model.y = 5;
    model.show = false;
    model._fixedRelations();
    assertFalse(model._method_for_BFU_visible() || model._method_for_BFD_visible());
    assertArrayEquals(new boolean[5], model.showy);
  }

  @Test
  void denserBodySetBySliderSinksToTheFloor() throws Exception {
    // Slider value 15 gives density 1.5, as the next line checks.
    edt(() -> view.Sliderrho.setValue(15));
    assertEquals(1.5, model.rho, 1e-9);
    assertEquals("body density = 1.5", title(view.Sliderrho));
    // A body denser than the fluid always has a negative acceleration, so it falls; 400 steps are
    // 20 s, long enough to reach the floor from 15.
    steps(400);
    // On the floor the evolution sets y to ymin plus half the height, 2, and vy to 0, and the
    // fixed relations set ay to 0.
    assertEquals(model.ymin+model.height/2, model.y);
    assertEquals(0, model.vy);
    assertEquals(0, model.ay);
  }

  @Test
  void showForcesSwapsTheArrows() throws Exception {
    // The body's velocity and acceleration arrows show only while the force arrows are hidden.
    edt(view.showB::doClick);
    assertTrue(model.show);
    assertFalse(view.Arrowvy.visible || view.Arroway.visible);
    edt(view.showB::doClick);
    assertFalse(model.show);
    assertTrue(view.Arrowvy.visible && view.Arroway.visible);
  }

  @Test
  void typedTimeIsTakenAndTextRefused() throws Exception {
    edt(() -> {
      view.field.setText("3");
      // postActionEvent runs the field's action, as pressing Enter would.
      view.field.postActionEvent();
    });
    assertEquals(3, model.t);
    assertEquals(" Time = 3.0 s", view.field.getText());
    edt(() -> {
      view.field.setText("abc");
      view.field.postActionEvent();
    });
    // Unparsable text leaves the time at 3 and the field shows it again.
    assertEquals(3, model.t);
    assertEquals(" Time = 3.0 s", view.field.getText());
  }

  @Test
  void draggingTheBodyPausesMovesAndReleasesIt() throws Exception {
    DrawingPanel2D panel = view.DrawingPanel;
    edt(view.twoStateButton::doClick);
    edt(() -> {
      // scale() first, so the pixel conversions match the panel's current size.
      panel.scale();
      int x = (int) panel.xToPix(0), y = (int) panel.yToPix(model.y);
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false, MouseEvent.BUTTON1));
      assertTrue(model._simulation.isPaused());
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, 0, x+30, (int) panel.yToPix(6), 1, false));
    });
    assertEquals(0, model.zero);
    assertEquals(0, model.vy);
    // The tolerance allows for rounding to whole pixels.
    assertEquals(6, model.y, 0.2);
    // Bottom at 4: Fbu = 9.8 * (10 - 4) = 58.8, which shows the drag recomputes the fixed
    // relations.
    assertEquals(model.rho0*model.g*(model.level-model.y+model.height/2), model.Fbu, 1e-9);
    assertEquals(6, view.Particle.y, 0.2);
    edt(() -> {
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, 0, 0, (int) panel.yToPix(30), 1, false));
      // A drag to 30 is held at ymax minus half the height, 20 - 2 = 18.
      assertEquals(model.ymax-model.height/2, model.y); // kept inside the box
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, 0, (int) panel.yToPix(30), 1, false, MouseEvent.BUTTON1));
    });
    // Releasing the body plays the simulation again.
    assertTrue(model._simulation.isPlaying());
    assertEquals(0, model.zero);
  }
}
