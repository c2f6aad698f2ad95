// Stand-in for the simulation runtime library that this simulation was written against.
package org.colos.ejs.library.utils;

/**
 * Video capture of a simulation's windows: a feature of the authoring host, not rebuilt here.
 */
public class VideoUtilClass {
}
