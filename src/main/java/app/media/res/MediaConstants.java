/*
 * Holds two int constants, NONE equal to 0 and LIMIT to 147.
 */
package app.media.res;

public class MediaConstants{
  public static final int NONE = 0;
  public static final int LIMIT = 147;
}
