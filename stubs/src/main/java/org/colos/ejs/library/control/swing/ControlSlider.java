// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

/** A slider for a double variable between minimum and maximum; a format shows the value above it. */
public class ControlSlider extends ControlSwingElement {
  private static final int TICKS = 1000;
  private final JSlider slider = new JSlider(0, TICKS, 0);
  private DecimalFormat format;
  private double minimum = 0, maximum = 1, value;

  public ControlSlider() {
    slider.addChangeListener(event -> {
      value = minimum + (maximum - minimum) * slider.getValue() / TICKS;
      showValue();
      userAction(value, null);
    });
  }

  @Override
  public Object getObject() { return slider; }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "variable":
      case "value":
        this.value = (Double) value;
        break;
      case "minimum":
        minimum = (Double) value;
        break;
      case "maximum":
        maximum = (Double) value;
        break;
      case "format":
        format = new DecimalFormat((String) value);
        break;
      default:
        super.set(property, value);
        return;
    }
    slider.setValue((int) Math.round((this.value - minimum) / (maximum - minimum) * TICKS));
    showValue();
  }

  private void showValue() {
    if (format != null) slider.setBorder(BorderFactory.createTitledBorder(format.format(value)));
  }
}
