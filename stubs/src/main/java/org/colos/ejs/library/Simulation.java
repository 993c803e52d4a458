// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.colos.ejs.library;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.Timer;

import org.opensourcephysics.tools.ResourceLoader;

/** Runs a model and keeps its view up to date: play, pause, step, reset and initialize. */
public class Simulation {
  private static String pathToLibrary;
  private AbstractModel model;
  private View view;
  private URL codebase;
  private boolean underEjs, autoplay;
  private int stepsPerDisplay = 1, loopDisabled;
  private final Timer timer = new Timer(50, event -> runFrame());
  private final Map<String, Runnable> descriptionPages = new LinkedHashMap<>();

  public static void setPathToLibrary(String path) { pathToLibrary = path; }

  public void setUnderEjs(boolean underEjs) { this.underEjs = underEjs; }

  public void setCodebase(URL codebase) { this.codebase = codebase; }

  public void setModel(AbstractModel model) { this.model = model; }

  public AbstractModel getModel() { return model; }

  public void setView(View view) {
    this.view = view;
    setViewLocale();
  }

  public View getView() { return view; }

  /** Sets the view's texts for the current locale; no translations ship, so the defaults stay. */
  protected void setViewLocale() {}

  public String translateString(String key, String defaultValue) { return defaultValue; }

  /** The program's own flags are read by its main method; none is left for the simulation. */
  public void processArguments(String[] args) {}

  public void setFPS(int framesPerSecond) { timer.setDelay(1000 / framesPerSecond); }

  public void setStepsPerDisplay(int steps) { stepsPerDisplay = steps; }

  public void setAutoplay(boolean autoplay) { this.autoplay = autoplay; }

  public boolean isPlaying() { return timer.isRunning(); }

  public boolean isPaused() { return !timer.isRunning(); }

  public void play() { timer.start(); }

  public void pause() { timer.stop(); }

  /** No step of the run loop happens until as many enableLoop calls follow. */
  public void disableLoop() { loopDisabled++; }

  public void enableLoop() { loopDisabled--; }

  private void runFrame() {
    if (loopDisabled > 0) return;
    for (int i = 0; i < stepsPerDisplay; i++) model.step();
    model.update();
    view.update();
  }

  public void step() {
    model.step();
    model.update();
    view.update();
  }

  public void reset() {
    pause();
    model.reset();
    model.initialize();
    view.reset();
    view.update();
    if (autoplay) play();
  }

  public void initialize() {
    model.initialize();
    view.initialize();
    view.update();
  }

  /** Refreshes the view after a user action has changed the model. */
  public void updateAfterModelAction() { view.update(); }

  /** Prepares the applet's windows; the windows it shows are captured by the applet itself. */
  public void initEmersion() { view.update(); }

  /** Adds a page, read through the ResourceLoader, that opens in its own window of the given size. */
  public void addDescriptionPage(String name, String path, int width, int height) {
    descriptionPages.put(name, () -> {
      JEditorPane page = new JEditorPane();
      page.setEditable(false);
      try {
        page.setPage(ResourceLoader.getResource(path));
      } catch (Exception exc) {
        page.setText("Page not found: " + path);
      }
      JFrame window = new JFrame(name);
      window.add(new JScrollPane(page));
      window.setSize(width, height);
      window.setVisible(true);
    });
  }

  /** The description pages by name, each opening its window when run. */
  public Map<String, Runnable> getDescriptionPages() { return descriptionPages; }
}
