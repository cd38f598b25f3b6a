/*
 * Declares int identifiers, one per named drawable, as public static final constants with no other
 * logic. Each is a compile-time constant, so javac copies its value into every class that reads
 * it, and editing a value here leaves those classes with the old number until they are recompiled.
 * The values rise strictly in declaration order, from 2131231171 to 2131231338, so none repeats
 * within the class, and many neighbours have gaps between them.
 */
package app.res.ids;

/**
 * Being final, the class cannot be subclassed, so no other type can add ids under this name or
 * hide these fields.
 */
public final class DrawableIds {
    /**
     * The only entry here without the zaltedor_ prefix, which is why it sorts first and holds the
     * lowest value.
     */
    public static final int bg_stars = 2131231171;
    /**
     * No constant in the class takes any of the 13 values between bg_stars (2131231171) and this
     * one (2131231185).
     */
    public static final int zaltedor_bg_border_white_rounded_rectangle = 2131231185;
    public static final int zaltedor_bg_chips_busy = 2131231186;
    public static final int zaltedor_bg_chips_grey = 2131231187;
    public static final int zaltedor_bg_chips_offline = 2131231188;
    public static final int zaltedor_bg_chips_online = 2131231189;
    public static final int zaltedor_bg_chips_rounded_rectangle = 2131231190;
    public static final int zaltedor_bg_chips_rounded_rectangle_orange_100 = 2131231191;
    public static final int zaltedor_bg_grey_rounded_border = 2131231192;
    public static final int zaltedor_bg_image_slider_arrow = 2131231193;
    public static final int zaltedor_bg_rounded_edittext = 2131231194;
    public static final int zaltedor_bg_splash = 2131231197;
    public static final int zaltedor_bg_top_border_rectangle = 2131231198;
    public static final int zaltedor_bg_top_rounded_orange = 2131231199;
    public static final int zaltedor_bottom_shadow_gradient = 2131231200;
    public static final int zaltedor_btn_call_state = 2131231201;
    /**
     * Follows zaltedor_btn_call_state (2131231201) after a gap of 36, the widest between
     * neighbours in this class.
     */
    public static final int zaltedor_ic_ellatra = 2131231237;
    public static final int zaltedor_ic_astrostrar_white = 2131231238;
    public static final int zaltedor_ic_back = 2131231241;
    public static final int zaltedor_ic_zaltedor = 2131231242;
    public static final int zaltedor_ic_zaltedor_text = 2131231243;
    public static final int zaltedor_ic_calendar = 2131231246;
    public static final int zaltedor_ic_call = 2131231247;
    public static final int zaltedor_ic_call_disabled = 2131231250;
    public static final int zaltedor_ic_call_orange = 2131231251;
    public static final int zaltedor_ic_celebration = 2131231254;
    public static final int zaltedor_ic_chat = 2131231255;
    public static final int zaltedor_ic_circle_teldetra_experience = 2131231258;
    public static final int zaltedor_ic_clock = 2131231259;
    public static final int zaltedor_ic_close = 2131231260;
    public static final int zaltedor_ic_experience = 2131231262;
    public static final int zaltedor_ic_help_astro_waiting = 2131231264;
    public static final int zaltedor_ic_insufficient_balance = 2131231265;
    public static final int zaltedor_ic_left_arrow = 2131231266;
    public static final int zaltedor_ic_network_error = 2131231272;
    public static final int zaltedor_ic_orange_bottom_sheet_bar = 2131231277;
    /**
     * zaltedor_ic_rate_off and zaltedor_ic_rate_on are a different pair from
     * zaltedor_rating_off and zaltedor_rating_on lower down. Changing one pair leaves the other
     * untouched.
     */
    public static final int zaltedor_ic_rate_off = 2131231283;
    public static final int zaltedor_ic_rate_on = 2131231284;
    public static final int zaltedor_ic_rating_star = 2131231285;
    public static final int zaltedor_ic_right_arrow = 2131231286;
    public static final int zaltedor_ic_splash_logo = 2131231289;
    public static final int zaltedor_ic_splash_screen_star = 2131231290;
    public static final int zaltedor_ic_video_call = 2131231297;
    public static final int zaltedor_ic_wallet = 2131231301;
    public static final int zaltedor_ic_wallet_history = 2131231302;
    public static final int zaltedor_profile_info_footer_background = 2131231314;
    public static final int zaltedor_profile_info_footer_design = 2131231315;
    public static final int zaltedor_rating_bar = 2131231316;
    /**
     * The off and on values sit one apart, 2131231317 and 2131231318, which is the same spacing
     * the zaltedor_ic_rate pair has at 2131231283 and 2131231284.
     */
    public static final int zaltedor_rating_off = 2131231317;
    public static final int zaltedor_rating_on = 2131231318;
    public static final int zaltedor_shape_orange_circle = 2131231327;
    /**
     * Highest value in the class; the rising order is kept only by how the constants are written,
     * and nothing checks it.
     */
    public static final int zaltedor_user_onboarding_bottom_blur = 2131231338;
}
