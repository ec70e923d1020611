// Stand-in for the OSP runtime flags: only whether the program runs as an applet.
package org.opensourcephysics.display;

public class OSPRuntime {
  public static boolean appletMode = false;
}
