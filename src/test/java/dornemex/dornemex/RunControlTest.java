/*
 * Checks the run controls: play, step, reset time, reset, the limit at x = 17, and exiting when
 * the window closes. Each test gets a new model from Ui.start and clicks buttons on the event
 * thread. Play is timer driven and sampled after a real second, so its checks use a range and
 * whole multiples of the 0.05 step rather than an exact t. The close test runs Closer in a
 * separate JVM, because closing the window ends the process.
 */
package dornemex.dornemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.event.WindowEvent;
import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

class RunControlTest {
  /**
   * JUnit builds a new test instance for each test method, so every test starts from a new model
   * and view.
   */
  private final dornemex model = Ui.start();
  private final dornemexView view = model._view;

  private void press(JButton button) throws Exception { Ui.run(button::doClick); }

  /**
   * The icon's description holds its file name, which tells the play and pause states apart.
   */
  private String icon() { return ((ImageIcon) view.twoStateButton.getIcon()).getDescription(); }

  @Test
  void playRunsTheOdeAtTwentyFramesASecondUntilPaused() throws Exception {
    model.omega = 2;
    assertTrue(icon().endsWith("play.gif"));
    long start = System.nanoTime();
    press(view.twoStateButton);
    assertTrue(model._simulation.isPlaying());
    assertTrue(icon().endsWith("pause.gif"));
    Thread.sleep(1000);
    press(view.twoStateButton);
    double seconds = (System.nanoTime() - start) / 1e9;
    assertFalse(model._simulation.isPlaying());
    assertTrue(icon().endsWith("play.gif"));
    // At 0.05 per frame and 20 frames a second, t cannot exceed the elapsed seconds plus one step;
    // a value above 0.2 shows that more than four frames ran.
    assertTrue(model.t > 0.2 && model.t <= seconds + 0.05, "t = " + model.t + " after " + seconds + " s");
    // A remainder near 0 shows that t is a whole number of 0.05 steps; for example, 0.95 gives
    // about 0.
    assertEquals(0, Math.IEEEremainder(model.t, 0.05), 1e-9);
    assertEquals(model.vx * model.t, model.x, 1e-9);
    assertEquals(model.omega * model.t, model.theta, 1e-9);
    // The format pads to five characters with two decimals, so 0.05 shows as 00.05.
    assertEquals(String.format("%05.2f", model.t), view.timeField.getText());
  }

  @Test
  void stepAndResetTimeKeepTheWheelsOtherVariables() throws Exception {
    model.omega = 2;
    press(view.stepButton);
    assertEquals(0.05, model.t, 1e-12);
    assertEquals("00.05", view.timeField.getText());
    press(view.stepButton);
    press(view.resetTimeButton);
    assertEquals(0, model.t);
    assertEquals(0, model.x);
    // Two steps at omega 2 turned theta to 0.2; reset time zeroes t and x but keeps theta and
    // omega.
    assertEquals(0.2, model.theta, 1e-9);
    assertEquals(2, model.omega);
    assertEquals("00.00", view.timeField.getText());
  }

  @Test
  void resetBringsBackEveryInitialValueAndPauses() throws Exception {
    Ui.run(() -> view.omegaSlider.setValue(view.omegaSlider.getMaximum()));
    Ui.run(() -> view.RSlider.setValue(view.RSlider.getMaximum()));
    Ui.run(view.showPath::doClick);
    press(view.stepButton);
    press(view.twoStateButton);
    press(view.resetButton);
    assertFalse(model._simulation.isPlaying());
    assertEquals(1, model.R);
    assertEquals(1, model.vx);
    assertEquals(0, model.omega);
    assertEquals(0, model.t);
    assertFalse(model.path);
    assertFalse(view.showPath.isSelected());
    assertEquals(0, view.omegaSlider.getValue());
    assertEquals("R = 1.00", ((TitledBorder) view.RSlider.getBorder()).getTitle());
    assertEquals("00.00", view.timeField.getText());
  }

  @Test
  void neitherPlayNorStepMovesTheWheelPastSeventeen() throws Exception {
    // With x already at 17, play does not keep running and step leaves t at 0.
    model.x = 17;
    press(view.twoStateButton);
    assertFalse(model._simulation.isPlaying());
    press(view.stepButton);
    assertEquals(0, model.t);
  }

  @Test
  void closingTheWindowRunsTheExitHookAndEndsTheProgram() throws Exception {
    // The child uses this JVM's java binary and class path, and its error output is merged so a
    // single stream is read below.
    Process child = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
        System.getProperty("java.class.path"), Closer.class.getName()).redirectErrorStream(true).start();
    assertTrue(child.waitFor(60, TimeUnit.SECONDS));
    assertEquals(0, child.exitValue());
    // The shutdown hook prints whether the simulation still plays at exit; false shows that the
    // close paused it.
    assertTrue(new String(child.getInputStream().readAllBytes()).contains("playing after exit: false"));
  }

  /** Plays the program, then closes its window. */
  public static class Closer {
    public static void main(String[] args) throws Exception {
      dornemex model = Ui.start();
      // The hook runs during JVM shutdown and reports the timer's state at that moment.
      Runtime.getRuntime().addShutdownHook(new Thread(() -> System.out.println("playing after exit: " + model._simulation.isPlaying())));
      Ui.run(model._view.twoStateButton::doClick);
      JFrame frame = (JFrame) model._view.frame;
      Ui.run(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
      // Keeps the main thread waiting while the window close takes effect.
      Thread.sleep(30000);
    }
  }
}
