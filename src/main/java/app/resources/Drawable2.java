/*
 * Holds nine int constants for drawable names, ascending in value down the list, with
 * ic_matches_tooltip_icon and its selected variant at adjacent values.
 */
package app.resources;

public final class Drawable2 {
	public static final int above_shadow = 2131231019;

	public static final int below_shadow = 2131231141;

	public static final int cross_gray = 2131231665;

	public static final int ic_female_round_placeholder_56dp = 2131232356;

	public static final int ic_male_round_placeholder_56dp = 2131232510;

	public static final int ic_matches_tooltip_icon = 2131232525;

	public static final int ic_matches_tooltip_selected_icon = 2131232526;

	public static final int zalvara_logo_csat = 2131233710;

	public static final int shape_default = 2131233725;
}
