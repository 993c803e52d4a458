/*
 * Checks that the applet, given a host stub and placed in a shown frame, takes over the
 * simulation's main window and that step, initialize, reset and stop reach the model through it.
 * The stub is set and the frame shown before init runs. After that, each control is driven on the
 * event thread with Ui.run, and the model's fields are read back once every action has finished.
 */
package dornemex.dornemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.io.File;
import java.net.URL;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

@SuppressWarnings("removal")
class AppletTest {

  /** The host's part: the page's window, and the applet's code base. */
  private static final class Host implements AppletStub {
    public boolean isActive() { return true; }
    /**
     * The document base returns the code base, so both resolve to the compiled classes folder.
     */
    public URL getDocumentBase() { return getCodeBase(); }
    public URL getCodeBase() {
      try {
        return new File("target/classes/").toURI().toURL();
      } catch (Exception exc) {
        // AppletStub's methods declare no checked exceptions, so a URL failure is rethrown as an
        // unchecked one.
        throw new IllegalStateException(exc);
      }
    }
    public String getParameter(String name) { return null; }
    public AppletContext getAppletContext() { return null; }
    public void appletResize(int width, int height) {}
  }

  @Test
  void theAppletShowsTheSimulationInsideItAndStopsItOnLeaving() throws Exception {
    dornemexApplet applet = new dornemexApplet();
    applet.setStub(new Host());
    JFrame page = new JFrame();
    Ui.run(() -> { page.add(applet); page.setSize(750, 300); page.setVisible(true); });
    applet.init();
    dornemex model = (dornemex) applet._model;
    dornemexView view = model._view;
    // captureWindow moves the frame's content pane into the applet and hides the frame, so the
    // slider is found inside the applet while the frame is not showing.
    assertTrue(SwingUtilities.isDescendingFrom(view.vSlider, applet));
    assertFalse(view.frame.isShowing());

    Ui.run(() -> view.omegaSlider.setValue(view.omegaSlider.getMaximum()));
    Ui.run(view.stepButton::doClick);
    assertEquals(4, model.omega, 1e-9);
    assertEquals(0.05, model.t, 1e-12);
    Ui.run(view.showPath::doClick);
    Ui.run(view.stepButton::doClick);
    assertEquals(3, view.trail.points.size());
    // _initialize runs model and view initialize and then one view update, which leaves a single
    // trail point.
    applet._initialize();
    assertEquals(1, view.trail.points.size());
    applet._reset();
    assertEquals(0, model.omega);
    assertEquals(0, model.t);
    assertFalse(view.frame.isShowing());
    assertTrue(view.vSlider.isShowing());

    Ui.run(view.twoStateButton::doClick);
    assertTrue(model._simulation.isPlaying());
    // stop must halt the timer that the play button started.
    applet.stop();
    assertFalse(model._simulation.isPlaying());
  }
}
