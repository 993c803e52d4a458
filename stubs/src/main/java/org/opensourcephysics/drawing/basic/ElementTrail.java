// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.opensourcephysics.drawing.basic;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/** A line through the points added to it, in world units. */
public class ElementTrail implements DrawingPanel2D.Drawable {
  public final List<double[]> points = new CopyOnWriteArrayList<>();
  public boolean noRepeat, visible = true;
  public Color lineColor = Color.BLACK;
  public float lineWidth = 1;

  /** Adds a point; with noRepeat, one equal to the last is skipped. */
  public void addPoint(double x, double y) {
    double[] last = points.isEmpty() ? null : points.get(points.size() - 1);
    if (noRepeat && last != null && last[0] == x && last[1] == y) return;
    points.add(new double[] {x, y});
  }

  public void clear() { points.clear(); }

  @Override
  public void draw(Graphics2D graphics, DrawingPanel2D panel) {
    if (!visible || points.isEmpty()) return;
    Path2D.Double line = new Path2D.Double();
    line.moveTo(panel.xPixel(points.get(0)[0]), panel.yPixel(points.get(0)[1]));
    for (double[] point : points) line.lineTo(panel.xPixel(point[0]), panel.yPixel(point[1]));
    Graphics2D g = (Graphics2D) graphics.create();
    g.setColor(lineColor);
    g.setStroke(new BasicStroke(lineWidth));
    g.draw(line);
    g.dispose();
  }
}
