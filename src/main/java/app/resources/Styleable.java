/*
 * Pairs two int arrays with index constants that point into them. The CircularProgressButton_
 * indices run 0 to 4 over a five-element array and the SlidingUpPanelLayout_ ones run 0 to 11 over
 * a twelve-element array, so each index is only valid for the array with its prefix. For example,
 * SlidingUpPanelLayout[SlidingUpPanelLayout_umanoShadowHeight] reads element 11, the last one,
 * 2130970684.
 */
package app.resources;

public final class Styleable {
  public static final int CircularProgressButton_finalCornerAngle = 0;

  public static final int CircularProgressButton_initialCornerAngle = 1;

  public static final int CircularProgressButton_spinning_bar_color = 2;

  public static final int CircularProgressButton_spinning_bar_padding = 3;

  public static final int CircularProgressButton_spinning_bar_width = 4;

  public static final int SlidingUpPanelLayout_umanoAnchorPoint = 0;

  public static final int SlidingUpPanelLayout_umanoClipPanel = 1;

  public static final int SlidingUpPanelLayout_umanoDragView = 2;

  public static final int SlidingUpPanelLayout_umanoFadeColor = 3;

  public static final int SlidingUpPanelLayout_umanoFlingVelocity = 4;

  public static final int SlidingUpPanelLayout_umanoInitialState = 5;

  public static final int SlidingUpPanelLayout_umanoOverlay = 6;

  public static final int SlidingUpPanelLayout_umanoPanelHeight = 7;

  public static final int SlidingUpPanelLayout_umanoParallaxOffset = 8;

  public static final int SlidingUpPanelLayout_umanoScrollInterpolator = 9;

  public static final int SlidingUpPanelLayout_umanoScrollableView = 10;

  public static final int SlidingUpPanelLayout_umanoShadowHeight = 11;

  /**
   * The array fields are final but their elements are not, so a write such as
   * CircularProgressButton[0] = x changes the value that every reader sees.
   */
  public static final int[] CircularProgressButton = new int[] {
    2130969230, 2130969520, 2130970337, 2130970338, 2130970339
  };

  public static final int[] SlidingUpPanelLayout = new int[] {
    2130970673, 2130970674, 2130970675, 2130970676, 2130970677, 2130970678, 2130970679, 
    2130970680, 2130970681, 2130970682, 2130970683, 2130970684
  };
}
