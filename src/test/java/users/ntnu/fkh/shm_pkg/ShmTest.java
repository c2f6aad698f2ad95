/*
 * Drives shm directly and checks its behaviour on the event thread: the motion along the ellipse
 * and its timing, the play and pause button, reset and initialize, the sliders and checkboxes,
 * what the panels draw, and the trace. Each test makes its own model, either through start or
 * through a constructor, and stores it in model so that exit calls _onExit after the test whatever
 * its outcome. The last test runs this class's main in a separate JVM, because ending the program
 * there ends that process.
 */
package users.ntnu.fkh.shm_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static users.ntnu.fkh.shm_pkg.Gui.edt;
import static users.ntnu.fkh.shm_pkg.Gui.shows;

import java.awt.Color;
import java.awt.Window;
import java.awt.geom.AffineTransform;
import java.awt.geom.Point2D;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.swing.border.TitledBorder;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.tools.ResourceLoader;

public class ShmTest {
  /**
   * Compared by exact RGB value in Gui.shows.
   */
  private static final Color SPRING = new Color(64, 64, 64);
  private shm model;

  @BeforeClass
  public static void searchResourcesAsMainDoes() {
    // Added once for the class, before any model looks up its resources.
    ResourceLoader.addSearchPath("users/ntnu/fkh/");
  }

  @After
  public void exit() throws Exception {
    // model is null when a test failed before making one; _onExit pauses the loop and disposes the
    // simulation's windows.
    if (model != null) edt(() -> model._onExit());
  }

  private shmView start() {
    model = new shm(new String[0]);
    return model._view;
  }

  private List<double[]> trace() {
    // As the tests read them, each point is {t, y, flag}. The flag is 1 while the simulation
    // plays, and the last point has 0 after the pause button is clicked.
    return ((InteractiveTrace) model._view.dataset2).points;
  }

  @Test
  public void playsByItselfAlongTheEllipse() throws Exception {
    start();
    double[] first = edt(() -> new double[] {model.t, model.x, model.y});
    double[] last = first;
    for (int i = 0; i < 8; i++) {
      Thread.sleep(125);
      double[] next = edt(() -> new double[] {model.t, model.x, model.y});
      // Each Timer tick advances t by whole steps of dt, so the advance divided by dt is an
      // integer: with a dt of 0.05, an advance of 0.35 gives 7 steps.
      double steps = (next[0] - last[0]) / model.dt;
      assertEquals(Math.round(steps), steps, 1e-6);
      // x*x/(x0*x0) + y*y/(y0*y0) stays 1, so every sample lies on the ellipse with semi-axes x0
      // and y0.
      assertEquals(1, next[1] * next[1] / (model.x0 * model.x0) + next[2] * next[2] / (model.y0 * model.y0), 1e-9);
      last = next;
    }
    assertTrue(model._simulation.isPlaying());
    // Eight sleeps of 125 ms add up to about one second of wall time, and the wide bounds allow
    // for timer and sleep delays.
    assertTrue("t advances about 1 a second: " + (last[0] - first[0]), last[0] - first[0] > 0.4 && last[0] - first[0] < 1.1);
  }

  @Test
  public void playPauseButtonPausesAndResumes() throws Exception {
    shmView view = start();
    edt(() -> {
      assertEquals("pause", view.playpause.getText());
      view.playpause.doClick();
      assertEquals("play", view.playpause.getText());
      assertSame(model.l_play, model.label);
    });
    double t = edt(() -> model.t);
    // t only changes in steps, so equal readings 300 ms apart show that the Timer stopped.
    Thread.sleep(300);
    assertEquals(t, edt(() -> model.t), 0);
    edt(() -> {
      view.playpause.doClick();
      assertEquals("pause", view.playpause.getText());
      assertTrue(model._simulation.isPlaying());
    });
  }

  @Test
  public void resetRestoresEveryDefaultAndPlays() throws Exception {
    shmView view = start();
    Thread.sleep(300);
    edt(() -> {
      view.a.setValue(300);
      view.b.setValue(300);
      view.frequency.setValue(800);
      view.checkBoxShowX.doClick();
      view.checkBoxShowY.doClick();
      view.checkBoxShowVector.doClick();
      view.playpause.doClick();
      // Simulation.reset pauses, resets the model and the view, initializes, and plays again when
      // autoplay is set, so the earlier pause click does not hold.
      view.reset.doClick();
      assertEquals(160, model.a, 0);
      assertEquals(160, model.b, 0);
      assertEquals(2, model.omega, 0);
      assertEquals(0, model.t, 0);
      // Defaults: the x component and vector checkboxes are off and the y component is on.
      assertFalse(model.showX || view.checkBoxShowX.isSelected() || view.checkBoxShowVector.isSelected());
      assertTrue(model.showY && view.checkBoxShowY.isSelected());
      assertSame(model.l_pause, model.label);
      for (double[] point : trace()) assertEquals(0, point[0], 0);
      assertTrue(model._simulation.isPlaying());
    });
  }

  @Test
  public void initializeRestartsTimeAndKeepsTheUsersValues() throws Exception {
    shmView view = start();
    edt(() -> view.a.setValue(500));
    Thread.sleep(300);
    edt(() -> {
      // Unlike reset, initialize restarts t and leaves only time-0 points in the trace, but keeps
      // the slider's a of 90; x0 follows as half of it, 45.
      view.init.doClick();
      assertEquals(0, model.t, 0);
      assertEquals(90, model.a, 1e-9);
      assertEquals(45, model.x0, 1e-9);
      for (double[] point : trace()) assertEquals(0, point[0], 0);
    });
  }

  @Test
  public void slidersChangeTheMotionAtOnceWhilePaused() throws Exception {
    shmView view = start();
    edt(() -> {
      assertEquals("X amplitude=160.0", ((TitledBorder) view.a.getBorder()).getTitle());
      view.playpause.doClick();
      // While paused, x follows the slider at once and is recomputed as x0 times cos(omega t) with
      // the new x0 of 45.
      view.a.setValue(500);
      assertEquals(90, model.a, 1e-9);
      assertEquals(45, model.x0, 1e-9);
      assertEquals(45 * Math.cos(model.omega * model.t), model.x, 1e-9);
      assertEquals("X amplitude=90.0", ((TitledBorder) view.a.getBorder()).getTitle());
      view.b.setValue(250);
      assertEquals(45, model.b, 1e-9);
      assertEquals(22.5 * Math.sin(model.omega * model.t), model.y, 1e-9);
      // b's border title shows the bare number, unlike the titles of a and frequency.
      assertEquals("45", ((TitledBorder) view.b.getBorder()).getTitle());
      view.frequency.setValue(800);
      assertEquals(4, model.omega, 1e-9);
      // The same t with the new omega of 4, so x changes at once.
      assertEquals(45 * Math.cos(4 * model.t), model.x, 1e-9);
      assertEquals("angular frequency=4.0", ((TitledBorder) view.frequency.getBorder()).getTitle());
    });
  }

  @Test
  public void checkBoxesShowTheVectorAndTheComponents() throws Exception {
    shmView view = start();
    edt(() -> {
      view.playpause.doClick();
      view.init.doClick(); // the point at (80, 0)
    });
    assertFalse(shows(view.drawingPanel, 40, 0, Color.blue));
    assertFalse(shows(view.drawingPanel, 90, -97.5, SPRING));
    assertTrue(shows(view.drawingPanel, 97.5, 50, SPRING));
    edt(() -> {
      view.checkBoxShowVector.doClick();
      view.checkBoxShowX.doClick();
      // showY starts on, so this click turns it off, while showX turns on.
      view.checkBoxShowY.doClick();
      assertTrue(model.showX);
      assertFalse(model.showY);
    });
    assertTrue(shows(view.drawingPanel, 40, 0, Color.blue));
    assertTrue(shows(view.drawingPanel, 90, -97.5, SPRING));
    assertFalse(shows(view.drawingPanel, 97.5, 50, SPRING));
  }

  @Test
  public void panelsMapTheirBoundsAndDrawThePoint() throws Exception {
    shmView view = start();
    edt(() -> {
      view.playpause.doClick();
      view.init.doClick();
    });
    AffineTransform square = edt(() -> view.drawingPanel.toPixels());
    // Equal scales of opposite sign mean one world unit is the same number of pixels on both axes,
    // with y pointing up on screen.
    assertEquals(square.getScaleX(), -square.getScaleY(), 1e-9);
    assertTrue(shows(view.drawingPanel, 80, 0, Color.red));
    assertTrue(shows(view.drawingPanel, 0, 80, Color.black));
    assertTrue(shows(view.drawingPanel2, 20, 0, Color.black));
    AffineTransform graph = edt(() -> view.drawingPanel2.toPixels());
    Point2D corner = graph.transform(new Point2D.Double(model.tmax, model.ymax), null);
    // The corner (tmax, ymax) lands 20 pixels in from the right and top edges of the second panel.
    assertEquals(view.drawingPanel2.getWidth() - 20, corner.getX(), 1e-6);
    assertEquals(20, corner.getY(), 1e-6);
  }

  @Test
  public void traceJoinsPointsWhilePlayingAndClearsAfterTmax() throws Exception {
    start();
    Thread.sleep(300);
    edt(() -> {
      double[] point = trace().get(trace().size() - 1);
      assertEquals(model.t, point[0], 0);
      assertEquals(model.y, point[1], 0);
      assertEquals(1, point[2], 0);
      // Just below tmax, so the next ticks pass it. Afterwards t has started again below 1, and
      // the trace holds only points with a time below 1.
      model.t = model.tmax - 0.01;
    });
    Thread.sleep(300);
    edt(() -> {
      assertTrue(model.t < 1);
      for (double[] point : trace()) assertTrue(point[0] < 1);
      model._view.playpause.doClick();
      assertEquals(0, trace().get(trace().size() - 1)[2], 0);
    });
  }

  @Test
  public void withoutArgumentsItStaysPausedUntilPlay() throws Exception {
    model = new shm();
    Thread.sleep(300);
    assertEquals(0, edt(() -> model.t), 0);
    // Built without arguments, the model starts paused, and t stays 0 until _play starts the
    // Timer.
    assertTrue(model._simulation.isPaused());
    edt(() -> model._play());
    Thread.sleep(300);
    assertTrue(edt(() -> model.t) > 0);
  }

  @Test
  public void closingTheWindowEndsTheProgram() throws Exception {
    String java = System.getProperty("java.home") + "/bin/java";
    // A separate JVM with the same class path, so whatever ends the program does not end the
    // test's JVM; the output becomes the assertion message.
    Process program = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), ShmTest.class.getName()).redirectErrorStream(true).start();
    assertTrue(program.waitFor(60, TimeUnit.SECONDS));
    String output = new String(program.getInputStream().readAllBytes());
    // main exits with 3 after 30 s, so an exit value of 0 means closing the window ended the
    // program; the hook's line shows the frame was disposed by then.
    assertEquals(output, 0, program.exitValue());
    assertTrue(output, output.contains("window disposed: true"));
  }

  /** The program of closingTheWindowEndsTheProgram: main, then the user closes the window. */
  public static void main(String[] args) throws Exception {
    shm.main(new String[0]);
    Window frame = edt(() -> Gui.window("frame"));
    // The hook runs at JVM exit and records whether the frame was disposed by then.
    Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("window disposed: " + !frame.isDisplayable())));
    Gui.close(frame);
    Thread.sleep(30000);
    System.exit(3);
  }
}
