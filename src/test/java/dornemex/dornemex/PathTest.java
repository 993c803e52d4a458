/*
 * Checks the path of a rim point: showPath sets the model's path flag and the trail's visibility,
 * and each step adds a point at the model's trail input. It also checks that the panel paints the
 * expected colours and that resetting time leaves one point. Painting goes to an offscreen image
 * whose pixels are sampled at world coordinates converted by xPixel and yPixel.
 */
package dornemex.dornemex;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

class PathTest {

  @Test
  void theRimPointsPathIsShownHiddenAndClearedAsAsked() throws Exception {
    dornemex model = Ui.start();
    dornemexView view = model._view;
    model.omega = 1;
    Ui.run(view.showPath::doClick);
    assertTrue(model.path);
    assertTrue(view.trail.visible);
    for (int i = 0; i < 3; i++) Ui.run(view.stepButton::doClick);
    Ui.run(view.showPath::doClick);
    assertFalse(view.trail.visible);
    // Three steps of 0.05 add three points to the one already there, so the last point belongs to
    // t = 0.15.
    assertEquals(4, view.trail.points.size());
    double[] last = view.trail.points.get(3);
    assertArrayEquals(new double[] {model._method_for_trail_inputX(), model._method_for_trail_inputY()}, last, 1e-12);
    // With vx, R and omega all 1, x = 0.15 and theta = 0.15, giving the point (0.15 + sin 0.15, 1
    // + cos 0.15).
    assertEquals(0.15 + Math.sin(0.15), last[0], 1e-9);
    assertEquals(1 + Math.cos(0.15), last[1], 1e-9);

    DrawingPanel2D panel = view.drawingPanel;
    BufferedImage image = new BufferedImage(panel.getWidth(), panel.getHeight(), BufferedImage.TYPE_INT_RGB);
    Ui.run(() -> panel.paint(image.getGraphics()));
    // Pixels above the wheel, at the ground and high in the sky are expected to be orange, green
    // and white.
    assertEquals(Color.ORANGE.getRGB(), image.getRGB((int) panel.xPixel(model.x + 0.5), (int) panel.yPixel(model.R + 0.2)));
    assertEquals(Color.GREEN.getRGB(), image.getRGB((int) panel.xPixel(10), (int) panel.yPixel(-0.2)));
    assertEquals(Color.WHITE.getRGB(), image.getRGB((int) panel.xPixel(10), (int) panel.yPixel(3)));

    Ui.run(view.resetTimeButton::doClick);
    assertEquals(1, view.trail.points.size());
    // Resetting time puts x back to 0 while theta stays at 0.15, so the only point has x = sin
    // 0.15.
    assertEquals(Math.sin(0.15), view.trail.points.get(0)[0], 1e-9);
  }
}
