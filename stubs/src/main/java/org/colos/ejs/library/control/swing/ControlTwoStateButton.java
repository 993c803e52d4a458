// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.colos.ejs.library.control.swing;

import javax.swing.Icon;
import javax.swing.JButton;

/** A button that, while its variable is true, shows imageOn and runs actionOn when pressed; else imageOff and actionOff. */
public class ControlTwoStateButton extends ControlSwingElement {
  private final JButton button = new JButton();
  private Icon imageOn, imageOff;
  private boolean state = true;

  public ControlTwoStateButton() {
    button.addActionListener(event -> userAction(null, state ? "actionOn" : "actionOff"));
  }

  @Override
  public Object getObject() { return button; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable":
        state = (Boolean) value;
        break;
      case "imageOn":
        imageOn = image(value);
        break;
      case "imageOff":
        imageOff = image(value);
        break;
      default:
        super.set(property, value);
        return;
    }
    button.setIcon(state ? imageOn : imageOff);
  }
}
