/*
 * Checks main's look-and-feel option and the window it opens: the title, the 750 by 300 size,
 * slider titles, tooltips, checkbox text and time field. It then checks that moving the sliders
 * reaches the model and updates the slider titles. Frames opened by the main calls stay open, so
 * the window is found among all frames by its title.
 */
package dornemex.dornemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Frame;
import java.util.Arrays;

import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;

import org.junit.jupiter.api.Test;

class StartTest {
  private static final String TITLE = "Can you make the wheel roll without slipping?";

  @Test
  void mainOpensTheBoundWindowInTheLookAndFeelAsked() throws Exception {
    dornemex.main(new String[] {"-_lookAndFeel", "Nimbus"});
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    dornemex.main(new String[] {"-_lookAndFeel", "NoSuchLook"});
    // An unknown look-and-feel name leaves Nimbus, set by the first call, in place.
    assertEquals("Nimbus", UIManager.getLookAndFeel().getName());
    assertTrue(Arrays.stream(Frame.getFrames()).anyMatch(f -> f.isShowing() && TITLE.equals(f.getTitle())));

    dornemex model = Ui.start();
    dornemexView view = model._view;
    JFrame frame = (JFrame) view.frame;
    assertTrue(frame.isShowing());
    assertEquals(TITLE, frame.getTitle());
    assertEquals(750, frame.getWidth());
    assertEquals(300, frame.getHeight());
    assertEquals("v = 1.00", title(view.vSlider));
    assertEquals("omega = 0.00", title(view.omegaSlider));
    assertEquals("R = 1.00", title(view.RSlider));
    assertEquals("starts and stops the simulation.", view.twoStateButton.getToolTipText());
    assertEquals("steps the simulation.", view.stepButton.getToolTipText());
    assertEquals("resets the time to t = 0", view.resetTimeButton.getToolTipText());
    assertEquals("resets the simulation to its default state.", view.resetButton.getToolTipText());
    assertEquals("show path of a surface point", view.showPath.getText());
    assertEquals("00.00", view.timeField.getText());

    // Both sliders write through to model.R and model.vx, and their border titles show the new
    // values with two decimals.
    Ui.run(() -> view.RSlider.setValue(view.RSlider.getMaximum()));
    Ui.run(() -> view.vSlider.setValue(view.vSlider.getMaximum() / 2));
    assertEquals(2.0, model.R, 1e-9);
    assertEquals(2.0, model.vx, 1e-9);
    assertEquals("R = 2.00", title(view.RSlider));
    assertEquals("v = 2.00", title(view.vSlider));
  }

  /**
   * A slider's title is read from its TitledBorder.
   */
  private static String title(javax.swing.JComponent slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }
}
