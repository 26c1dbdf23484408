/*
 * Constant identifier strings for ad placements, one per named slot. Being compile-time constants,
 * they are inlined wherever they are referenced.
 */
package cubes.republika.ads;

public class GemiusAdIds  {
    public static final String Top = "FzgHq6tvN3PUUwXFo1zT6L1LMhmmc.4vvsutYIRE8xH.I7";
    public static final String Sticky = "oA_QYcyuNzZuEjHq6UsUQWM.E1YqcfIULkTmZ282yID.s7";
    public static final String P1 = ".Z_ni2LLl0ZQ14EG6NstbMTbsFSN1YMAEl6gigvJ.a3.T7";
    public static final String P2 = "00L65ZqrQ0BhvzfYvgJalGLT.KEqk.A4wUdJ3bgUQML.X7";
    public static final String P3 = "NGkGuM1AkppcxjVEnCZeLGT4s5dNmjIlKe.mVcj_Oo7.Y7";
    public static final String P4 = "GFf6sB4ZQzbGgDzXVCcg2pGR0ltXAj3Z6UVQ8dYTJIX.97";
}
