// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBox;

/** A check box whose state is a boolean variable. */
public class ControlCheckBox extends ControlSwingElement {
  private final JCheckBox box = new JCheckBox();

  public ControlCheckBox() {
    box.addActionListener(event -> userAction(box.isSelected(), null));
  }

  @Override
  public Object getObject() { return box; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("text")) box.setText((String) value);
    else if (property.equals("selected") || property.equals("variable")) box.setSelected((Boolean) value);
    else super.set(property, value);
  }
}
