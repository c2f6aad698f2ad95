// Stand-in for the simulation runtime library that this simulation was written against.
package org.opensourcephysics.tools;

/** The full data tool: a host program, not rebuilt here. */
public class ToolForDataFull extends ToolForData {
}
