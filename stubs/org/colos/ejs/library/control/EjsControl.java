// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JPopupMenu;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A view built of named elements, with a table of variables that links their properties to the
 * model. Actions are calls such as "_model.method()" on a named target, or "method()" on the
 * default target.
 */
public abstract class EjsControl {
  static int defaultScreen = -1;

  final Object target;
  private final Map<String, Object> targets = new HashMap<>();
  final Map<String, Object> values = new HashMap<>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<>();
  private final Map<String, List<String>> listeners = new HashMap<>();
  private boolean updateSimulation = true;

  /** target is the default target of actions; name and frame are the host's, unused here. */
  public EjsControl(Object target, String name, Frame frame) {
    this.target = target;
  }

  /** Windows open on this screen when it exists. */
  public static void setDefaultScreen(int screen) {
    defaultScreen = screen;
  }

  public void addTarget(String name, Object object) {
    targets.put(name, object);
  }

  /** Starts with an empty table and no elements. */
  public void initialize() {
    values.clear();
    elements.clear();
  }

  /** While false, values that controls change are not passed on to the model. */
  public void setUpdateSimulation(boolean update) {
    updateSimulation = update;
  }

  /** Resources are looked up there too. */
  public void setUserCodebase(URL codebase) {
    ResourceLoader.addSearchPath(codebase.toString());
  }

  /** Copies the model's variables into the table. */
  public abstract void propagateValues();

  /** Fills the table from the model, then refreshes every element from it. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }

  public void reset() {
    for (ControlElement element : elements.values()) element.reset();
  }

  public void clearTraces() {
    for (ControlElement element : elements.values()) {
      if (element instanceof ControlTrace) element.reset();
    }
  }

  /** Gives each drawing panel a right-click menu of the simulation's description pages. */
  public void addElementsMenuEntries() {
    for (ControlElement element : elements.values()) {
      if (!(element.getObject() instanceof DrawingPanel2D)) continue;
      JPopupMenu menu = new JPopupMenu();
      menu.addPopupMenuListener(new PopupMenuListener() {
        public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
          menu.removeAll();
          ((Simulation) target).getDescriptionPages().forEach((name, page) -> menu.add(name).addActionListener(action -> page.run()));
        }

        public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
        }

        public void popupMenuCanceled(PopupMenuEvent event) {
        }
      });
      ((DrawingPanel2D) element.getObject()).setComponentPopupMenu(menu);
    }
  }

  /** Runs action whenever a control changes variable. */
  public void addListener(String variable, String action) {
    listeners.computeIfAbsent(variable, key -> new ArrayList<>()).add(action);
  }

  public ControlElement addElement(ControlElement element, String name) {
    element.group = this;
    elements.put(name, element);
    return element;
  }

  public ControlElement getElement(String name) {
    return elements.get(name);
  }

  public double getDouble(String variable) {
    return ((Number) values.get(variable)).doubleValue();
  }

  public boolean getBoolean(String variable) {
    return (Boolean) values.get(variable);
  }

  public String getString(String variable) {
    return String.valueOf(values.get(variable));
  }

  public void setValue(String variable, double value) {
    values.put(variable, value);
  }

  public void setValue(String variable, boolean value) {
    values.put(variable, value);
  }

  public void setValue(String variable, String value) {
    values.put(variable, value);
  }

  boolean holds(String variable) {
    return values.containsKey(variable);
  }

  /**
   * A control changed variable: the table takes the value and, while the view updates the
   * simulation, the listeners of the variable run. Tells whether they did.
   */
  boolean changed(String variable, Object value) {
    values.put(variable, value);
    if (!updateSimulation) return false;
    for (String action : listeners.getOrDefault(variable, List.of())) invoke(action);
    return true;
  }

  /** The value of a variable, or of a call such as "_model.method()". */
  Object evaluate(String expression) {
    return expression.contains("(") ? invoke(expression) : values.get(expression);
  }

  /** Runs a call: "target.method()", "method()" or "method(\"text\")" on the default target. */
  Object invoke(String call) {
    int open = call.indexOf('(');
    int dot = call.lastIndexOf('.', open);
    Object object = dot < 0 ? target : targets.get(call.substring(0, dot));
    String method = call.substring(dot + 1, open);
    String argument = call.substring(open + 1, call.lastIndexOf(')')).trim();
    try {
      if (argument.isEmpty()) return object.getClass().getMethod(method).invoke(object);
      return object.getClass().getMethod(method, String.class).invoke(object, argument.replace("\"", ""));
    } catch (ReflectiveOperationException exception) {
      throw new IllegalStateException(call, exception);
    }
  }
}
