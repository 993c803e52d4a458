package dornemex.dornemex;

import javax.swing.SwingUtilities;

/** Starts the model as the program does and acts on its view as a user would, on the event thread. */
final class Ui {
  private Ui() {}

  static dornemex start() { return new dornemex(new String[0]); }

  /**
   * Blocks until the action finishes on the event thread, so the asserts that follow see its
   * effects.
   */
  static void run(Runnable action) throws Exception { SwingUtilities.invokeAndWait(action); }
}
