/*
 * Holds int constants for four slide animations, two sliding in and two sliding out, one for each
 * side.
 */
package app.resources;

public final class Anim {
  public static final int slide_in_left_default = 2130772081;

  public static final int slide_in_right_default = 2130772082;

  public static final int slide_out_left_default = 2130772087;

  public static final int slide_out_right_default = 2130772088;
}
