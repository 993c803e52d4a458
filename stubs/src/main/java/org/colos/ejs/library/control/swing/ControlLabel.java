// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;

/** A text label. */
public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  @Override
  public Object getObject() { return label; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("text")) label.setText(value.toString());
    else super.set(property, value);
  }
}
