// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing.basic.ElementTrail;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/** A trail of a drawing panel that adds the point (inputX, inputY) on each update. */
public class ControlTrail2D extends ControlElement {
  private final ElementTrail trail = new ElementTrail();
  private double inputX, inputY;

  @Override
  public Object getObject() { return trail; }

  @Override
  protected void refresh() {
    super.refresh();
    trail.addPoint(inputX, inputY);
  }

  @Override
  protected void reset() { trail.clear(); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "parent":
        ((DrawingPanel2D) element(value).getObject()).drawables.add(trail);
        break;
      case "inputX":
        inputX = (Double) value;
        break;
      case "inputY":
        inputY = (Double) value;
        break;
      case "norepeat":
        trail.noRepeat = (Boolean) value;
        break;
      case "visible":
        trail.visible = (Boolean) value;
        break;
      case "lineColor":
        trail.lineColor = color(value);
        break;
      case "lineWidth":
        trail.lineWidth = ((Double) value).floatValue();
        break;
    }
  }
}
