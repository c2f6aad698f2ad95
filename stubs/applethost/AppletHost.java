// Stand-in for the page that hosts an applet: no applet host exists on this machine.
package applethost;

import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JFrame;

/**
 * Holds an applet in a window of the size a page would give it, with its code base where its
 * classes are; starts it, and stops and destroys it when the window closes.
 * Run as: java -cp target/classes applethost.AppletHost users.ntnu.fkh.shm_pkg.shmApplet
 */
public class AppletHost {
  public static void main(String[] args) throws ReflectiveOperationException {
    open((Applet) Class.forName(args[0]).getDeclaredConstructor().newInstance());
  }

  public static JFrame open(Applet applet) {
    URL codeBase = applet.getClass().getProtectionDomain().getCodeSource().getLocation();
    JFrame window = new JFrame(applet.getClass().getSimpleName());
    applet.setStub(new AppletStub() {
      public boolean isActive() {
        return window.isDisplayable();
      }

      public URL getDocumentBase() {
        return codeBase;
      }

      public URL getCodeBase() {
        return codeBase;
      }

      public String getParameter(String name) {
        return null;
      }

      public AppletContext getAppletContext() {
        return null;
      }

      public void appletResize(int width, int height) {
      }
    });
    window.add(applet);
    window.setSize(624, 402);
    window.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent event) {
        applet.stop();
        applet.destroy();
      }
    });
    applet.init();
    applet.start();
    window.setVisible(true);
    return window;
  }
}
