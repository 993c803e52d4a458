// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/** A drawing panel showing the world window minimumX..maximumX, minimumY..maximumY. */
public class ControlDrawingPanel extends ControlSwingElement {
  private final DrawingPanel2D panel = new DrawingPanel2D();

  @Override
  public Object getObject() { return panel; }

  @Override
  protected void refresh() {
    super.refresh();
    panel.repaint();
  }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "minimumX":
        panel.minimumX = (Double) value;
        break;
      case "maximumX":
        panel.maximumX = (Double) value;
        break;
      case "minimumY":
        panel.minimumY = (Double) value;
        break;
      case "maximumY":
        panel.maximumY = (Double) value;
        break;
      case "square":
        panel.square = (Boolean) value;
        break;
      case "aliasing":
        panel.antialiasing = (Boolean) value;
        break;
      default: // autoscale stays off: the world window is fixed
        super.set(property, value);
    }
  }
}
