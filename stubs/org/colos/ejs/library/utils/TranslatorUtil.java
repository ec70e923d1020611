// Stand-in for the EJS runtime's TranslatorUtil: there are no translation files, so every key
// answers its default.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
  public String translate(String _key, String _default) { return _default; }
}
