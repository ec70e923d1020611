// Stand-in for the EJS runtime's EmersionConnection: keeps what a connection to an eMersion
// server starts from; the server itself is not rebuilt and nothing is sent.
package org.colos.ejs.library;

public class EmersionConnection {
  public final LauncherApplet applet;
  public final Simulation simulation;
  public final String url;

  public EmersionConnection(LauncherApplet _applet, Simulation _simulation) {
    applet = _applet;
    simulation = _simulation;
    url = _applet.getParameter("eMersionURL");
  }
}
