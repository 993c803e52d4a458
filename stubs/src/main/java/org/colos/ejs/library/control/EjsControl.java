// Stand-in for the simulation library's class of the same name: written for this program, not the original.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.JPopupMenu;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.opensourcephysics.drawing.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

/** The elements of a view, the variables they are bound to, and the targets their actions call. */
public class EjsControl {
  private static final Pattern CALL = Pattern.compile("%?\\s*(?:(\\w+)\\.)?(\\w+)\\((.*)\\)\\s*;?\\s*%?");
  private static int defaultScreen;
  private final Simulation simulation;
  private final Map<String, Object> targets = new LinkedHashMap<>(), values = new LinkedHashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new LinkedHashMap<>();
  boolean updateSimulation = true;

  /** The named window of the view may be replaced by one of the owner frame; this stand-in keeps its own. */
  public EjsControl(Simulation simulation, String replaceName, Frame replaceOwnerFrame) {
    this.simulation = simulation;
  }

  /** The screen that the view's windows open on. */
  public static void setDefaultScreen(int screen) { defaultScreen = screen; }

  public static int getDefaultScreen() { return defaultScreen; }

  public void addTarget(String name, Object target) { targets.put(name, target); }

  public ControlElement addElement(ControlElement element, String name) {
    element.control = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) { return elements.get(name); }

  public void setValue(String name, double value) { values.put(name, value); }

  public void setValue(String name, boolean value) { values.put(name, value); }

  public double getDouble(String name) { return (Double) values.get(name); }

  public boolean getBoolean(String name) { return (Boolean) values.get(name); }

  boolean isVariable(String name) { return values.containsKey(name); }

  /** The value of a variable, or of an expression %target.method()%. */
  Object valueOf(String binding) { return binding.startsWith("%") ? call(binding) : values.get(binding); }

  /** Copies the model's variables into the view; the view of a model overrides it. */
  public void propagateValues() {}

  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.refresh();
  }

  public void reset() { initialize(); }

  public void initialize() {
    for (ControlElement element : elements.values()) element.reset();
  }

  /** While false, user changes in the elements reach neither the variables nor the model. */
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }

  /** Resources are looked up under this code base too. */
  public void setUserCodebase(URL codebase) { ResourceLoader.addSearchPath(codebase.toString()); }

  /** Runs the action whenever the user changes the variable through an element. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, name -> new ArrayList<>()).add(action);
  }

  void userSets(String variable, Object value) {
    values.put(variable, value);
    for (String action : listeners.getOrDefault(variable, List.of())) call(action);
  }

  /** Hands the view's value of the variable to the model. */
  public void apply(String variable) {
    if (this instanceof View) ((View) this).read(variable);
  }

  /** A right click on a drawing opens a menu of the simulation's description pages. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (!(element.getObject() instanceof DrawingPanel2D)) continue;
      JComponent drawing = (JComponent) element.getObject();
      drawing.addMouseListener(new MouseAdapter() {
        @Override public void mousePressed(MouseEvent event) { showMenu(event); }
        @Override public void mouseReleased(MouseEvent event) { showMenu(event); }
      });
    }
  }

  private void showMenu(MouseEvent event) {
    if (!event.isPopupTrigger()) return;
    JPopupMenu menu = new JPopupMenu();
    simulation.getDescriptionPages().forEach((name, page) -> menu.add(name).addActionListener(action -> page.run()));
    menu.show(event.getComponent(), event.getX(), event.getY());
  }

  /**
   * Calls target.method() or target.method("text"); a call with no target goes to this view or else to
   * the first target that has the method.
   */
  Object call(String text) {
    if (text == null) return null;
    Matcher matcher = CALL.matcher(text.trim());
    if (!matcher.matches()) throw new IllegalArgumentException("Not a call: " + text);
    String argument = matcher.group(3).trim();
    Object[] arguments = argument.isEmpty() ? new Object[0] : new Object[] {ControlElement.parse(argument)};
    List<Object> candidates = new ArrayList<>();
    if (matcher.group(1) != null) candidates.add(targets.get(matcher.group(1)));
    else { candidates.add(this); candidates.addAll(targets.values()); }
    for (Object target : candidates) {
      for (Method method : target.getClass().getMethods()) {
        if (!method.getName().equals(matcher.group(2)) || method.getParameterCount() != arguments.length) continue;
        try {
          return method.invoke(target, arguments);
        } catch (ReflectiveOperationException exc) {
          throw new IllegalStateException("Call failed: " + text, exc);
        }
      }
    }
    throw new IllegalArgumentException("No method for: " + text);
  }
}
