// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.colos.ejs.library.control.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.drawing.basic.ElementShape;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;

/** A shape of a drawing panel, at (x, y) with size sizeX by sizeY in world units. */
public class ControlShape2D extends ControlElement {
  private final ElementShape shape = new ElementShape();

  @Override
  public Object getObject() { return shape; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "parent":
        ((DrawingPanel2D) element(value).getObject()).drawables.add(shape);
        break;
      case "x":
        shape.x = (Double) value;
        break;
      case "y":
        shape.y = (Double) value;
        break;
      case "sizeX":
        shape.sizeX = (Double) value;
        break;
      case "sizeY":
        shape.sizeY = (Double) value;
        break;
      case "transformation": // a rotation angle in radians
        shape.angle = (Double) value;
        break;
      case "style":
        shape.style = (String) value;
        break;
      case "elementposition":
        shape.north = "NORTH".equals(value);
        break;
      case "fillColor":
        shape.fillColor = color(value);
        break;
      case "visible":
        shape.visible = (Boolean) value;
        break;
      default: // enabledPosition: the shape is not dragged
    }
  }
}
