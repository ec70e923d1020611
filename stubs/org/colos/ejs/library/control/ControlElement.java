// Stand-in for the EJS runtime's ControlElement: an element of the view and its properties. A
// property is a constant ("text" in quotes, or any other word), the value of a variable (its bare
// name, or %name%), or the value of a method (%_model.method()%), read again at each update.
package org.colos.ejs.library.control;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.LayoutManager;
import java.util.HashMap;
import java.util.Map;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

public abstract class ControlElement {
  private static final Map<String,ImageIcon> icons = new HashMap<>();
  protected EjsControl control;
  protected final Map<String,String> properties = new HashMap<>();

  /** The Swing component or drawable behind this element. */
  public abstract Object getObject();

  public ControlElement setProperty(String _property, String _value) {
    properties.put(_property, _value);
    if ("parent".equals(_property)) control.getElement(_value).addChild(this);
    refresh();
    return this;
  }

  /** Applies the properties to the object. */
  protected void refresh() {
    if (!(getObject() instanceof JComponent)) return;
    JComponent component = (JComponent) getObject();
    if (properties.containsKey("background")) component.setBackground(color("background", null));
    if (properties.containsKey("foreground")) component.setForeground(color("foreground", null));
    if (properties.containsKey("font")) {
      String[] font = text("font").split(",");
      try { component.setFont(new Font(font[0], Font.class.getField(font[1]).getInt(null), Integer.parseInt(font[2]))); }
      catch (ReflectiveOperationException exc) { throw new IllegalArgumentException(text("font")); }
    }
    if (properties.containsKey("size")) {
      int[] size = integers(text("size"));
      component.setPreferredSize(new Dimension(size[0], size[1]));
    }
    component.setEnabled(bool("enabled", true));
  }

  /** At each update of the view. */
  protected void update() { refresh(); }

  /** At a reset of the view or a clear of the plot. */
  protected void clear() { }

  /** Adds a child's component to this element's container, at the child's position. */
  protected void addChild(ControlElement _child) {
    Container container = getObject() instanceof RootPaneContainer ? ((RootPaneContainer) getObject()).getContentPane() : (Container) getObject();
    String position = _child.text("position");
    container.add((Component) _child.getObject(), position==null ? null : position.substring(0, 1).toUpperCase() + position.substring(1).toLowerCase());
    container.validate();
  }

  /** A user's input: each property's variable takes its new value, then the action runs. */
  protected void input(String _action, Object... _propertiesAndValues) {
    for (int i=0; i<_propertiesAndValues.length; i+=2) {
      String variable = variable((String) _propertiesAndValues[i]);
      if (variable!=null) control.userChange(variable, _propertiesAndValues[i+1]);
    }
    control.actions(properties.get(_action), properties.get("_ejs_SecondAction_"));
  }

  /** The variable a property is bound to, or null. */
  private String variable(String _property) {
    String value = properties.get(_property);
    if (value==null) return null;
    if (value.length()>1 && value.startsWith("%") && value.endsWith("%") && !value.contains("(")) return value.substring(1, value.length()-1);
    return control.isVariable(value) ? value : null;
  }

  /** The current value of a property, or null when it is not set. */
  protected Object get(String _property) {
    String value = properties.get(_property);
    if (value==null) return null;
    if (value.length()>1 && value.startsWith("\"") && value.endsWith("\"")) return value.substring(1, value.length()-1);
    String variable = variable(_property);
    if (variable!=null) return control.getValue(variable).getObject();
    if (value.length()>1 && value.startsWith("%") && value.endsWith("%")) return control.invoke(value.substring(1, value.length()-1));
    return value;
  }

  protected String text(String _property) {
    Object value = get(_property);
    return value==null ? null : value.toString();
  }

  protected double number(String _property, double _default) {
    Object value = get(_property);
    if (value instanceof Number) return ((Number) value).doubleValue();
    return value==null ? _default : Double.parseDouble(value.toString());
  }

  protected boolean bool(String _property, boolean _default) {
    Object value = get(_property);
    return value==null ? _default : Boolean.parseBoolean(value.toString());
  }

  /** "r,g,b" or the name of a java.awt.Color constant, such as DARKGRAY; _default when not set. */
  protected Color color(String _property, Color _default) {
    String value = text(_property);
    if (value==null) return _default;
    if (value.contains(",")) {
      int[] rgb = integers(value);
      return new Color(rgb[0], rgb[1], rgb[2]);
    }
    for (java.lang.reflect.Field field : Color.class.getFields())
      if (field.getName().replace("_", "").equalsIgnoreCase(value)) {
        try { return (Color) field.get(null); } catch (IllegalAccessException exc) { break; }
      }
    throw new IllegalArgumentException("No colour " + value);
  }

  protected static int[] integers(String _list) {
    String[] parts = _list.split(",");
    int[] values = new int[parts.length];
    for (int i=0; i<parts.length; i++) values[i] = Integer.parseInt(parts[i].trim());
    return values;
  }

  /** "border", or "grid:rows,columns,hgap,vgap". */
  protected static LayoutManager layout(String _layout) {
    if (!_layout.toLowerCase().startsWith("grid")) return new BorderLayout();
    int[] grid = integers(_layout.substring(_layout.indexOf(':')+1));
    return new GridLayout(grid[0], grid[1], grid[2], grid[3]);
  }

  /** An image from the class path, such as "_data/play.gif". */
  protected static ImageIcon icon(String _path) {
    return _path==null ? null : icons.computeIfAbsent(_path, path -> new ImageIcon(ControlElement.class.getResource("/" + path)));
  }
}
