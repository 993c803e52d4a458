// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.RootPaneContainer;
import javax.swing.border.EtchedBorder;

import org.colos.ejs.library.control.ControlElement;

/** The properties that all Swing elements share: where they sit, their size, colours and texts. */
abstract class ControlSwingElement extends ControlElement {
  private String position;

  @Override
  protected void set(String property, Object value) {
    Component component = (Component) getObject();
    switch (property) {
      case "position": // north, south, east, west or center
        String name = (String) value;
        position = Character.toUpperCase(name.charAt(0)) + name.substring(1).toLowerCase();
        break;
      case "parent":
        Object parent = element(value).getObject();
        Container container = parent instanceof RootPaneContainer ? ((RootPaneContainer) parent).getContentPane() : (Container) parent;
        container.add(component, position);
        break;
      case "size":
        int[] size = pair(value);
        component.setPreferredSize(new Dimension(size[0], size[1]));
        break;
      case "layout":
        ((Container) component).setLayout(layout((String) value));
        break;
      case "background":
        component.setBackground(color(value));
        break;
      case "visible":
        component.setVisible((Boolean) value);
        break;
      case "tooltip":
        ((JComponent) component).setToolTipText((String) value);
        break;
      case "borderType":
        ((JComponent) component).setBorder(BorderFactory.createEtchedBorder("LOWERED_ETCHED".equals(value) ? EtchedBorder.LOWERED : EtchedBorder.RAISED));
        break;
      default: // properties that change nothing here, such as closest
    }
  }

  /** border, BORDER:hgap,vgap, GRID:rows,columns,hgap,vgap or FLOW:alignment,hgap,vgap. */
  static LayoutManager layout(String spec) {
    String[] part = spec.split("[:,]");
    switch (part[0].toUpperCase()) {
      case "GRID":
        return new GridLayout(number(part[1]), number(part[2]), number(part[3]), number(part[4]));
      case "FLOW":
        return new FlowLayout(List.of("left", "center", "right").indexOf(part[1].toLowerCase()), number(part[2]), number(part[3]));
      default:
        return part.length > 2 ? new BorderLayout(number(part[1]), number(part[2])) : new BorderLayout();
    }
  }

  private static int number(String text) { return Integer.parseInt(text.trim()); }

  /** An image of the class path. */
  static ImageIcon image(Object path) { return new ImageIcon(ControlSwingElement.class.getResource((String) path)); }
}
