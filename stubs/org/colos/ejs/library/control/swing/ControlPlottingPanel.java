// Stand-in for the EJS runtime's ControlPlottingPanel: a PlottingPanel2D with "TRmessage".
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  public ControlPlottingPanel() { super(new PlottingPanel2D()); }

  @Override
  protected void refresh() {
    super.refresh();
    ((PlottingPanel2D) panel).message = text("TRmessage");
  }
}
