// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.GraphicsConfiguration;
import java.awt.GraphicsEnvironment;
import java.awt.GraphicsDevice;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * An element of a view. A property value in double quotes is a constant string; "%name%" or a
 * bare name that the view's table holds links the property to that variable, and "%call()%" to a
 * call evaluated again at each update; anything else is a constant.
 */
public abstract class ControlElement {
  private static final Set<String> ACTIONS = Set.of("action", "dragaction", "onExit", "_ejs_SecondAction_");

  protected EjsControl group;
  private final Map<String, String> links = new LinkedHashMap<>();
  private final Map<String, String> actions = new HashMap<>();
  private String variable;

  public ControlElement setProperty(String property, String value) {
    links.remove(property);
    if (ACTIONS.contains(property)) actions.put(property, value);
    else if (property.equals("parent") || property.equals("variable")) apply(property, value);
    else if (value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) apply(property, value.substring(1, value.length() - 1));
    else if (value.length() > 1 && value.startsWith("%") && value.endsWith("%")) link(property, value.substring(1, value.length() - 1));
    else if (group.holds(value)) link(property, value);
    else apply(property, value);
    return this;
  }

  /** The Swing component or drawable of this element. */
  public abstract Object getObject();

  /** Back to the start: a trace empties, a window waiting for the reset shows. */
  public void reset() {
  }

  /** Sets a property to a value: a constant string, or a number, boolean or string of the table. */
  protected abstract void apply(String property, Object value);

  /** Refreshes the linked properties from the view's table. */
  protected void update() {
    links.forEach((property, expression) -> apply(property, group.evaluate(expression)));
  }

  private void link(String property, String expression) {
    links.put(property, expression);
    apply(property, group.evaluate(expression));
  }

  /** Links the control's "value" to variable; a variable new to the table starts at current. */
  protected void bind(String variable, Object current) {
    this.variable = variable;
    group.values.putIfAbsent(variable, current);
    link("value", variable);
  }

  /** The user changed the control's value: on to the table, the model and the actions. */
  protected void changedByUser(Object value, String action) {
    if (group.changed(variable, value)) act(action);
  }

  /** Runs an action of the element, then its second action. */
  protected void act(String action) {
    run(action);
    run("_ejs_SecondAction_");
  }

  /** A value the program sets, such as a constant "selected", goes into the table alone. */
  protected void show(Object value) {
    if (variable != null) group.values.put(variable, value);
  }

  protected void run(String action) {
    if (actions.containsKey(action)) group.invoke(actions.get(action));
  }

  protected Object target() {
    return group.target;
  }

  /** The screen given by EjsControl.setDefaultScreen, or null for the default one. */
  protected static GraphicsConfiguration screen() {
    GraphicsDevice[] screens = GraphicsEnvironment.getLocalGraphicsEnvironment().getScreenDevices();
    int screen = EjsControl.defaultScreen;
    return screen >= 0 && screen < screens.length ? screens[screen].getDefaultConfiguration() : null;
  }

  protected static double number(Object value) {
    return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble((String) value);
  }

  protected static boolean bool(Object value) {
    return value instanceof Boolean ? (Boolean) value : Boolean.parseBoolean((String) value);
  }

  protected static String text(Object value) {
    return String.valueOf(value);
  }

  /** A colour name such as "red", "r,g,b", or "null" for none. */
  protected static Color color(Object value) {
    String name = text(value);
    if (name.equals("null")) return null;
    String[] rgb = name.split(",");
    if (rgb.length == 3) return new Color(Integer.parseInt(rgb[0].trim()), Integer.parseInt(rgb[1].trim()), Integer.parseInt(rgb[2].trim()));
    try {
      return (Color) Color.class.getField(name).get(null);
    } catch (ReflectiveOperationException exception) {
      throw new IllegalArgumentException("no colour " + name, exception);
    }
  }
}
