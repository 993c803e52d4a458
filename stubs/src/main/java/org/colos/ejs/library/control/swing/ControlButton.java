// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

/** A button that runs its action when pressed. */
public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(event -> userAction(null, "action"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    if (property.equals("image")) button.setIcon(image(value));
    else super.set(property, value);
  }
}
