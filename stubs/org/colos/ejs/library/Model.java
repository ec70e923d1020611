// Stand-in for the EJS runtime: what the stand-in Simulation needs of a model to reset and step it.
package org.colos.ejs.library;

public interface Model {
  /** Gives every variable its initial value. */
  void _resetModel();
  /** Advances the state by one step. */
  void _evolution();
  /** Recomputes the variables that follow from the state. */
  void _fixedRelations();
  /** The applet the model was started in, or null. */
  LauncherApplet _getApplet();
}
