/*
 * Checks that every resource the model lists is on the class path and that a right click on the
 * drawing panel offers three description pages. Each page opens a 767 by 406 window whose text
 * contains an expected word. For each page the test presses the third mouse button and takes the
 * popup from MenuSelectionManager. It then clicks the matching item, finds the new window by its
 * title and waits for the editor pane to load.
 */
package dornemex.dornemex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.JEditorPane;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.MenuSelectionManager;

import org.junit.jupiter.api.Test;

class DescriptionTest {

  @Test
  void eachPageOpensFromTheDrawingsMenuAndEveryResourceIsThere() throws Exception {
    for (String resource : dornemex._getEjsResources()) assertNotNull(getClass().getResource("/" + resource), resource);
    dornemexView view = Ui.start()._view;
    // Each pair is a page name, which is both the menu item text and the window title, and a word
    // the loaded page must contain.
    String[][] pages = {{"wheel_translation_rotation", "omega"}, {"exercises", "slide"}, {"author", "teaching"}};
    for (String[] page : pages) {
      // The event is flagged as a popup trigger, which EjsControl.showMenu requires before it
      // builds the menu.
      Ui.run(() -> view.drawingPanel.dispatchEvent(new MouseEvent(view.drawingPanel, MouseEvent.MOUSE_PRESSED,
          System.currentTimeMillis(), MouseEvent.BUTTON3_DOWN_MASK, 50, 50, 1, true, MouseEvent.BUTTON3)));
      JPopupMenu menu = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
      assertEquals(3, menu.getComponentCount());
      Ui.run(() -> Arrays.stream(menu.getComponents()).map(JMenuItem.class::cast)
          .filter(item -> item.getText().equals(page[0])).findFirst().get().doClick());
      Frame window = Arrays.stream(Frame.getFrames()).filter(f -> f.isShowing() && f.getTitle().equals(page[0])).findFirst().get();
      assertEquals(767, window.getWidth());
      assertEquals(406, window.getHeight());
      JEditorPane text = find(window, JEditorPane.class);
      // JEditorPane.setPage may load the page asynchronously, so the text is polled up to 50 times
      // at 100 ms, five seconds in all.
      for (int i = 0; i < 50 && !text.getText().contains(page[1]); i++) Thread.sleep(100);
      assertTrue(text.getText().contains(page[1]), page[0]);
    }
  }

  /**
   * Depth-first search that returns the first component of the type, or null; a match inside a
   * subtree is searched for twice, once to test for it and once to return it.
   */
  private static <T> T find(Container container, Class<T> type) {
    for (Component child : container.getComponents()) {
      if (type.isInstance(child)) return type.cast(child);
      if (child instanceof Container && find((Container) child, type) != null) return find((Container) child, type);
    }
    return null;
  }
}
