/*
 * Starts the program through shm.main with command-line options, then checks the right-click
 * description pages, the traditional Chinese labels, the look and feel options, and the screen
 * chosen by the screen system property. The look and feel and the system properties are global, so
 * each change stays in force for later tests in the same JVM.
 */
package users.ntnu.fkh.shm_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static users.ntnu.fkh.shm_pkg.Gui.edt;
import static users.ntnu.fkh.shm_pkg.Gui.find;

import java.awt.Dimension;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Window;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.junit.BeforeClass;
import org.junit.Test;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ShmOptionsTest {
  @BeforeClass
  public static void closingAWindowKeepsTheTestsRunning() {
    // Set once, before any test calls shm.main.
    System.setProperty("osp_ejs", "true");
  }

  /** Starts the program as its command line does, and gives its window. */
  private static Window start(String... args) throws Exception {
    shm.main(args);
    // Looked up after main returns; the result is null if no showing frame has that title.
    return edt(() -> Gui.window("frame"));
  }

  @Test
  public void rightClickOpensTheDescriptionPages() throws Exception {
    Window window = start();
    edt(() -> {
      DrawingPanel2D panel = find((JFrame) window, DrawingPanel2D.class);
      // The menu refills its items from the simulation's description pages each time it becomes
      // visible, so show has to come before item 0 is read.
      JPopupMenu menu = panel.getComponentPopupMenu();
      menu.show(panel, 10, 10);
      assertEquals("introduction", ((JMenuItem) menu.getComponent(0)).getText());
      ((JMenuItem) menu.getComponent(1)).doClick();
      menu.setVisible(false);
    });
    Window page = edt(() -> Gui.window("author"));
    assertEquals(new Dimension(558, 339), page.getSize());
    assertTrue(find((JFrame) page, JEditorPane.class).getText().contains("fkh"));
    page.dispose();
    Gui.close(window);
  }

  @Test
  public void traditionalChineseRelabelsAndPlayPauseStillWorks() throws Exception {
    shm model = new shm(new String[0]);
    shmView view = model._view;
    Thread.sleep(200);
    edt(() -> {
      // Switching to English first makes the later checks start from English labels.
      model.locale("en");
      assertEquals("reset", view.reset.getText());
      model.locale("zh_tw");
      assertEquals(0, model.t, 0);
      assertEquals("重設", view.reset.getText());
      assertEquals("初始化", view.init.getText());
      assertEquals("播放", view.playpause.getText());
      assertEquals("X 振幅=160.0", ((TitledBorder) view.a.getBorder()).getTitle());
      assertEquals("頻率=2.0", ((TitledBorder) view.frequency.getBorder()).getTitle());
      view.playpause.doClick();
      assertEquals("暫停", view.playpause.getText());
      view.playpause.doClick();
      assertEquals("播放", view.playpause.getText());
      // Two clicks end where they began: the play label is back and the loop is paused.
      assertSame(model.l_play, model.label);
      assertTrue(model._simulation.isPaused());
      model._onExit();
    });
  }

  @Test
  public void lookAndFeelOptionsAndAnUnknownName() throws Exception {
    String before = UIManager.getLookAndFeel().getName();
    // An unknown look and feel name leaves the current one in place, and the program still opens
    // its window.
    Gui.close(start("-_lookAndFeel", "NoSuchLook"));
    assertEquals(before, UIManager.getLookAndFeel().getName());
    Window window = start("-_lookAndFeel", "Nimbus", "-_doNotDecorateWindows");
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertFalse(JFrame.isDefaultLookAndFeelDecorated());
    assertTrue(window.isShowing());
    Gui.close(window);
  }

  @Test
  public void screenPropertyPicksAnExistingScreen() throws Exception {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    // With two screens, "1" must open the window on screens[1], while "2" is out of range and
    // falls back to the default screen.
    System.setProperty("screen", String.valueOf(screens.length - 1));
    Window window = start();
    assertSame(screens[screens.length - 1], window.getGraphicsConfiguration().getDevice());
    Gui.close(window);
    System.setProperty("screen", String.valueOf(screens.length));
    window = start();
    assertSame(GraphicsEnvironment.getLocalGraphicsEnvironment().getDefaultScreenDevice(), window.getGraphicsConfiguration().getDevice());
    Gui.close(window);
  }
}
