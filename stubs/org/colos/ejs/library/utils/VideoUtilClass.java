// Stand-in for the EJS runtime's VideoUtilClass: video capture is not rebuilt.
package org.colos.ejs.library.utils;

public class VideoUtilClass { }
