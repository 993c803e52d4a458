// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.opensourcephysics.drawing.drawing2d;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;

/** A panel that draws its elements in a world window; square keeps one unit equal on both axes. */
public class DrawingPanel2D extends JPanel {

  /** What a drawing panel draws. */
  public interface Drawable {
    void draw(Graphics2D graphics, DrawingPanel2D panel);
  }

  public final List<Drawable> drawables = new CopyOnWriteArrayList<>();
  public double minimumX = -1, maximumX = 1, minimumY = -1, maximumY = 1;
  public boolean square, antialiasing;
  private double scaleX = 1, scaleY = 1;

  @Override
  protected void paintComponent(Graphics graphics) {
    super.paintComponent(graphics);
    scaleX = getWidth() / (maximumX - minimumX);
    scaleY = getHeight() / (maximumY - minimumY);
    if (square) scaleX = scaleY = Math.min(scaleX, scaleY);
    Graphics2D graphics2D = (Graphics2D) graphics;
    if (antialiasing) graphics2D.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    for (Drawable drawable : drawables) drawable.draw(graphics2D, this);
  }

  /** The pixel column of a world x; the world window is centred in the panel. */
  public double xPixel(double x) { return getWidth() / 2.0 + (x - (minimumX + maximumX) / 2) * scaleX; }

  /** The pixel row of a world y. */
  public double yPixel(double y) { return getHeight() / 2.0 - (y - (minimumY + maximumY) / 2) * scaleY; }
}
