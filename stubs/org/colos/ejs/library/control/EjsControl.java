// Stand-in for the EJS runtime's EjsControl: keeps the view's variables and elements, runs actions
// by name and carries a user's change of a variable to the model.
package org.colos.ejs.library.control;

import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.colos.ejs.library.Simulation;

public class EjsControl {
  /** A variable's value as the view holds it. */
  public static class Value {
    private final Object object;
    Value(Object _object) { object = _object; }
    public Object getObject() { return object; }
  }

  private final Simulation simulation;
  private final Map<String,Object> variables = new HashMap<>();
  private final Map<String,String> listeners = new HashMap<>();
  private final Map<String,Object> targets = new HashMap<>();
  private final Map<String,ControlElement> elements = new LinkedHashMap<>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation _simulation, String _name, Frame _frame) { simulation = _simulation; }

  public void addTarget(String _name, Object _target) { targets.put(_name, _target); }
  public void addListener(String _variable, String _action) { listeners.put(_variable, _action); }
  public void initialize() { elements.clear(); }
  public void setUpdateSimulation(boolean _update) { updateSimulation = _update; }
  public void setUserCodebase(URL _codebase) { } // images come from the class path
  public void addElementsMenuEntries() { } // there are no element menus

  public void setValue(String _name, Object _value) { variables.put(_name, _value); }
  public Value getValue(String _name) { return new Value(variables.get(_name)); }
  boolean isVariable(String _name) { return variables.containsKey(_name); }
  public double getDouble(String _name) { return ((Number) variables.get(_name)).doubleValue(); }
  public int getInt(String _name) { return ((Number) variables.get(_name)).intValue(); }
  public boolean getBoolean(String _name) { return (Boolean) variables.get(_name); }
  public String getString(String _name) { return (String) variables.get(_name); }

  public ControlElement addElement(ControlElement _element, String _name) {
    _element.control = this;
    elements.put(_name, _element);
    return _element;
  }
  public ControlElement getElement(String _name) { return elements.get(_name); }

  /** Model to view: the variables, then every element pulls its bound values. */
  public void update() {
    propagateValues();
    for (ControlElement element : elements.values()) element.update();
  }
  public void reset() { resetTraces(); }
  public void resetTraces() { for (ControlElement element : elements.values()) element.clear(); }

  // The generated view fills these in.
  public void propagateValues() { }
  public void read(String _name) { }
  public void blockVariable(String _name) { }

  /** The listener of a variable: copies it to the model. */
  public void apply(String _name) { read(_name); }

  /** A user's change of a variable: block it, store it, then run its listener. */
  void userChange(String _name, Object _value) {
    blockVariable(_name);
    variables.put(_name, _value);
    invoke(listeners.get(_name));
  }

  /** Runs the element's action, then its second action, after a user's input. */
  void actions(String _action, String _secondAction) {
    invoke(_action);
    if (updateSimulation) invoke(_secondAction);
  }

  /**
   * Calls "target.method()" or "method(\"arg\")". A call with no target goes to this control if it
   * has the method, else to the simulation. Answers the method's value.
   */
  public Object invoke(String _call) {
    if (_call==null) return null;
    int open = _call.indexOf('('), dot = _call.lastIndexOf('.', open);
    String name = _call.substring(dot+1, open).trim();
    String arg = _call.substring(open+1, _call.lastIndexOf(')')).trim();
    Object[] args = arg.isEmpty() ? new Object[0] : new Object[] { arg.substring(1, arg.length()-1) };
    Object target = dot<0 ? this : targets.get(_call.substring(0, dot).trim());
    Method method = find(target, name, args.length);
    if (method==null && dot<0) method = find(target = simulation, name, args.length);
    if (method==null) throw new IllegalArgumentException("No method for " + _call);
    try {
      method.setAccessible(true);
      return method.invoke(target, args);
    } catch (ReflectiveOperationException exc) { throw new IllegalStateException(_call, exc); }
  }

  private static Method find(Object _target, String _name, int _count) {
    for (Method method : _target.getClass().getMethods())
      if (method.getName().equals(_name) && method.getParameterCount()==_count) return method;
    return null;
  }
}
