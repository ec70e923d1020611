// Stand-in for the EJS runtime's ControlTwoStateButton: while "variable" is true it shows
// "imageOn" and a click runs "actionOn"; while false, "imageOff" and "actionOff".
package org.colos.ejs.library.control.swing;

public class ControlTwoStateButton extends ControlButton {
  @Override
  protected String action() { return bool("variable", true) ? "actionOn" : "actionOff"; }

  @Override
  protected String image() { return bool("variable", true) ? "imageOn" : "imageOff"; }
}
