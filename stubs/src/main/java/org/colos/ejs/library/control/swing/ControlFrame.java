// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.GraphicsDevice;
import java.awt.GraphicsEnvironment;
import java.awt.Rectangle;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

import org.colos.ejs.library.control.EjsControl;

/**
 * A window of the view. With waitForReset it shows only after the view's first reset; closing it runs
 * onExit and, with exit, ends the program. A window whose content was taken elsewhere stays hidden.
 */
public class ControlFrame extends ControlSwingElement {
  private final JFrame frame = new JFrame();
  private final Container content = frame.getContentPane();
  private boolean visible, waitForReset, exit;

  public ControlFrame() {
    frame.addWindowListener(new WindowAdapter() {
      @Override
      public void windowClosing(WindowEvent event) {
        runAction("onExit");
        if (exit) System.exit(0);
      }
    });
  }

  @Override
  public Object getObject() { return frame; }

  @Override
  protected void reset() {
    waitForReset = false;
    show();
  }

  private void show() { frame.setVisible(visible && !waitForReset && frame.getContentPane() == content); }

  @Override
  protected void set(String property, Object value) {
    switch (property) {
      case "title":
        frame.setTitle((String) value);
        break;
      case "size":
        int[] size = pair(value);
        frame.setSize(size[0], size[1]);
        break;
      case "location":
        int[] location = pair(value);
        Rectangle screen = new Rectangle();
        GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
        if (EjsControl.getDefaultScreen() > 0 && EjsControl.getDefaultScreen() < screens.length) screen = screens[EjsControl.getDefaultScreen()].getDefaultConfiguration().getBounds();
        frame.setLocation(screen.x + location[0], screen.y + location[1]);
        break;
      case "background":
        content.setBackground(color(value));
        break;
      case "exit":
        exit = (Boolean) value;
        break;
      case "waitForReset":
        waitForReset = (Boolean) value;
        show();
        break;
      case "visible":
        visible = (Boolean) value;
        show();
        break;
      default:
        super.set(property, value);
    }
  }
}
