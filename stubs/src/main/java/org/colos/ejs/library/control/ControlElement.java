// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An element of a view. A property value is a constant (a number, true or false, a quoted string or a
 * word), the name of a variable of the view, or an expression %target.method()%; the last two are
 * bound and read again on every update. Properties that name actions hold calls run on user actions.
 */
public abstract class ControlElement {
  EjsControl control;
  private final Map<String, String> bound = new LinkedHashMap<>(), actions = new HashMap<>();
  private boolean adjusting;

  /** The Swing or drawing object of the element. */
  public abstract Object getObject();

  /** Applies a property value: a Double, a Boolean or a String. */
  protected abstract void set(String property, Object value);

  /** Called when the view is reset or initialized. */
  protected void reset() {}

  public ControlElement setProperty(String property, String value) {
    if (property.startsWith("action") || property.equals("onExit") || property.equals("_ejs_SecondAction_")) {
      actions.put(property, value);
    } else if (property.equals("variable") || value.startsWith("%") || control.isVariable(value)) {
      bound.put(property, value);
      apply(property, control.valueOf(value));
    } else {
      bound.remove(property);
      apply(property, parse(value));
    }
    return this;
  }

  /** Reads the bound properties again. */
  protected void refresh() {
    for (Map.Entry<String, String> binding : bound.entrySet()) apply(binding.getKey(), control.valueOf(binding.getValue()));
  }

  private void apply(String property, Object value) {
    if (value == null) return;
    adjusting = true;
    try {
      set(property, value);
    } finally {
      adjusting = false;
    }
  }

  /**
   * A user action on the element: a new value for its variable (or null), then the named action and
   * the element's second action. Changes made by the view itself are no user actions.
   */
  protected void userAction(Object value, String action) {
    if (adjusting || !control.updateSimulation) return;
    if (value != null && bound.containsKey("variable")) control.userSets(bound.get("variable"), value);
    control.call(actions.get(action));
    control.call(actions.get("_ejs_SecondAction_"));
  }

  protected void runAction(String action) { control.call(actions.get(action)); }

  protected ControlElement element(Object name) { return control.getElement((String) name); }

  static Object parse(String value) {
    if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length() - 1);
    if (value.equals("true") || value.equals("false")) return Boolean.valueOf(value);
    try {
      return Double.valueOf(value);
    } catch (NumberFormatException exc) {
      return value;
    }
  }

  protected static Color color(Object name) {
    try {
      return (Color) Color.class.getField(((String) name).toUpperCase()).get(null);
    } catch (ReflectiveOperationException exc) {
      return Color.BLACK;
    }
  }

  /** Two whole numbers given as "a,b". */
  protected static int[] pair(Object value) {
    String[] parts = ((String) value).split(",");
    return new int[] {Integer.parseInt(parts[0].trim()), Integer.parseInt(parts[1].trim())};
  }
}
