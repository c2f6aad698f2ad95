// Stand-in for the simulation runtime library that this simulation was written against.
package org.opensourcephysics.tools;

/** The tool that data of a simulation is handed to: a host program, not rebuilt here. */
public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData dataTool) {
    tool = dataTool;
  }
}
