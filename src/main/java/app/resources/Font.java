/*
 * Holds int constants for eighteen font names: nine inter weights from 100 to 900,
 * lobster_two_regular, merriweather_black and seven roboto styles. Values ascend with the names in
 * text order, not with weight.
 */
package app.resources;

public final class Font {
  /**
   * The weight in a name cannot be turned into its value: weight 400 maps to 2131296269 and weight
   * 500 to the smaller 2131296267, so pick the field by name.
   */
  public static final int inter_black_weight_900 = 2131296257;

  public static final int inter_bold_weight_700 = 2131296259;

  public static final int inter_extrabold_weight_800 = 2131296262;

  public static final int inter_extralight_weight_200 = 2131296263;

  public static final int inter_light_weight_300 = 2131296265;

  public static final int inter_medium_weight_500 = 2131296267;

  public static final int inter_regular_weight_400 = 2131296269;

  public static final int inter_semibold_weight_600 = 2131296271;

  public static final int inter_thin_weight_100 = 2131296273;

  public static final int lobster_two_regular = 2131296274;

  public static final int merriweather_black = 2131296275;

  public static final int roboto_black = 2131296278;

  public static final int roboto_bold = 2131296279;

  public static final int roboto_bold_italic = 2131296280;

  public static final int roboto_italic = 2131296282;

  public static final int roboto_medium = 2131296283;

  public static final int roboto_medium_italic = 2131296284;

  public static final int roboto_regular = 2131296286;
}
