// Stand-in for the EJS runtime's TranslatorUtilClass: the translator a simulation gets outside an
// applet; as in TranslatorUtil, every key answers its default.
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass extends TranslatorUtil {
  public TranslatorUtilClass(Simulation _simulation) { }
}
