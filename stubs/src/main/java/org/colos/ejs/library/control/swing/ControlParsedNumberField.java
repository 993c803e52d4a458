// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

/** A field that shows its variable in a number format. */
public class ControlParsedNumberField extends ControlSwingElement {
  private final JTextField field = new JTextField();
  private DecimalFormat format = new DecimalFormat("0.00");
  private double value;

  @Override
  public Object getObject() { return field; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable":
        this.value = (Double) value;
        break;
      case "format":
        format = new DecimalFormat((String) value);
        break;
      case "editable":
        field.setEditable((Boolean) value);
        return;
      default:
        super.set(property, value);
        return;
    }
    field.setText(format.format(this.value));
  }
}
