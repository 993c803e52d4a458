// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.opensourcephysics.drawing.basic;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/**
 * A RECTANGLE, or a WHEEL (a circle with two crossed diameters), of size sizeX by sizeY centred at
 * (x, y), or with north hanging from (x, y); turned by angle radians, counterclockwise in the world.
 */
public class ElementShape implements DrawingPanel2D.Drawable {
  public double x, y, sizeX = 1, sizeY = 1, angle;
  public String style = "RECTANGLE";
  public boolean north, visible = true;
  public Color fillColor = Color.BLUE;

  @Override
  public void draw(Graphics2D graphics, DrawingPanel2D panel) {
    if (!visible) return;
    double width = panel.xPixel(sizeX) - panel.xPixel(0), height = panel.yPixel(0) - panel.yPixel(sizeY);
    Graphics2D g = (Graphics2D) graphics.create();
    g.translate(panel.xPixel(x), panel.yPixel(north ? y - sizeY / 2 : y));
    g.rotate(-angle); // pixel rows grow downwards
    boolean wheel = "WHEEL".equals(style);
    Shape shape = wheel ? new Ellipse2D.Double(-width / 2, -height / 2, width, height)
        : new Rectangle2D.Double(-width / 2, -height / 2, width, height);
    g.setColor(fillColor);
    g.fill(shape);
    g.setColor(Color.BLACK);
    g.draw(shape);
    if (wheel) {
      g.draw(new Line2D.Double(-width / 2, 0, width / 2, 0));
      g.draw(new Line2D.Double(0, -height / 2, 0, height / 2));
    }
    g.dispose();
  }
}
