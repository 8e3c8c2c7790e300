// Stand-in for the simulation library's video capture tool, which is not rebuilt: it captures nothing.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
