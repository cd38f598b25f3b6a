/*
 * Declares one public static final int per color name and no methods, so the class is only a
 * lookup table for other code. Values strictly increase down the file, so every constant is
 * distinct and any of them can share one switch as case labels. Being compile-time constants, they
 * are copied into the classes that use them, so a changed value only reaches code that is compiled
 * again against this class.
 */
package app.resources;

/**
 * Final blocks subclassing, but with no declared constructor Java still supplies a public
 * no-argument one, so instances can be made even though they hold no state.
 */
public final class Color2 {
	/**
	 * Capitalised names come before lower-case ones, which fits ordering by character code:
	 * ColorDivider and Temp head the list with the two lowest values, and blueBackground sorts
	 * before blue_1 because 'B' precedes '_'.
	 */
	public static final int ColorDivider = 2131099648;

	public static final int Temp = 2131099649;

	public static final int activity_background = 2131099678;

	public static final int album_cta_scrim = 2131099679;

	public static final int all_e_a = 2131099680;

	public static final int all_f_5 = 2131099681;

	public static final int alpha_10 = 2131099682;

	/**
	 * alpha_10 and alpha_10p hold neighbouring but different values, 2131099682 and 2131099683, so
	 * the suffix marks a separate entry and the two are not interchangeable.
	 */
	public static final int alpha_10p = 2131099683;

	public static final int alpha_15 = 2131099684;

	public static final int alpha_16 = 2131099685;

	public static final int alpha_20 = 2131099686;

	public static final int alpha_20p = 2131099687;

	public static final int alpha_32 = 2131099688;

	public static final int alpha_33 = 2131099689;

	public static final int alpha_45 = 2131099690;

	public static final int alpha_48 = 2131099691;

	public static final int alpha_49 = 2131099692;

	public static final int alpha_5 = 2131099693;

	public static final int alpha_50 = 2131099694;

	/**
	 * alpha_50, alpha_50_percent and alpha_50p carry 2131099694, 2131099695 and 2131099696; they
	 * are three independent constants, and changing one leaves the others as they are.
	 */
	public static final int alpha_50_percent = 2131099695;

	public static final int alpha_50p = 2131099696;

	public static final int alpha_60_percent = 2131099697;

	public static final int alpha_70_percent = 2131099698;

	public static final int alpha_white_45 = 2131099699;

	public static final int alpha_white_70 = 2131099700;

	public static final int alpha_white_90 = 2131099701;

	public static final int app_background = 2131099704;

	public static final int app_splash_color = 2131099705;

	public static final int app_theme_color = 2131099706;

	public static final int avatar_female = 2131099712;

	public static final int avatar_male = 2131099713;

	public static final int background_color_black = 2131099715;

	public static final int banner_background = 2131099721;

	public static final int battleship_grey = 2131099722;

	public static final int beige = 2131099723;

	public static final int bg_circle_blue = 2131099724;

	public static final int bg_new_mathes_upgrade = 2131099725;

	public static final int bg_textview_hilighted_blue = 2131099726;

	/**
	 * The black_ suffixes are not offsets: black_1 is 2131099749, but black_3 is 2131099752 and
	 * black_6 is 2131099759, so the value for black_n cannot be computed from black_1.
	 */
	public static final int black_1 = 2131099749;

	public static final int black_2 = 2131099750;

	public static final int black_3 = 2131099752;

	public static final int black_4 = 2131099756;

	public static final int black_5 = 2131099758;

	public static final int black_6 = 2131099759;

	public static final int black_alpha25_transparency = 2131099763;

	public static final int black_alpha_60_transparency = 2131099764;

	public static final int black_overlay = 2131099765;

	public static final int black_overlay_eighty_alpha = 2131099766;

	public static final int black_overlay_thirty_alpha = 2131099767;

	public static final int black_overlay_transparency_70 = 2131099769;

	public static final int black_shadow_55_perc_transparency = 2131099771;

	public static final int black_tooltip = 2131099772;

	public static final int blueBackground = 2131099773;

	public static final int blueTxtColor = 2131099774;

	public static final int blue_1 = 2131099776;

	/**
	 * Suffixes sort as text, not as numbers: blue_10 directly follows blue_1 with 2131099777,
	 * which is blue_1 plus one, so adding 1 to blue_1 yields blue_10 rather than blue_2.
	 */
	public static final int blue_10 = 2131099777;

	public static final int blue_11 = 2131099778;

	public static final int blue_14 = 2131099779;

	public static final int blue_15 = 2131099780;

	public static final int blue_16 = 2131099781;

	public static final int blue_17 = 2131099782;

	public static final int blue_18 = 2131099783;

	public static final int blue_19 = 2131099784;

	/**
	 * blue_2, at 2131099785, comes only after blue_19, at 2131099784, for the same text ordering;
	 * look each value up by its name.
	 */
	public static final int blue_2 = 2131099785;

	public static final int blue_20 = 2131099786;

	public static final int blue_21 = 2131099787;

	public static final int blue_22 = 2131099788;

	public static final int blue_23 = 2131099789;

	public static final int blue_24 = 2131099790;

	public static final int blue_25 = 2131099791;

	public static final int blue_26 = 2131099792;

	public static final int blue_27 = 2131099793;

	public static final int blue_28 = 2131099794;

	public static final int blue_29 = 2131099795;

	public static final int blue_3 = 2131099796;

	public static final int blue_4 = 2131099797;

	public static final int blue_7 = 2131099801;

	public static final int blue_9 = 2131099802;

	/**
	 * blue_button_disabled and blue_button_disabled_v2 are adjacent but separate values,
	 * 2131099803 and 2131099804.
	 */
	public static final int blue_button_disabled = 2131099803;

	public static final int blue_button_disabled_v2 = 2131099804;

	public static final int bluey_grey = 2131099809;

	public static final int border_above_edittext = 2131099810;

	public static final int button_background_disabled_end = 2131099823;

	public static final int button_bg_color = 2131099824;

	public static final int button_gray_color = 2131099825;

	public static final int button_theme_color = 2131099829;

	public static final int button_transparent_ripple = 2131099830;

	public static final int call_sms_txt = 2131099833;

	public static final int cancelDoneColorInSearchBasic = 2131099834;

	public static final int cf_status_bar_color = 2131099841;

	public static final int chat_background = 2131099842;

	public static final int chat_both_party_pay_background = 2131099843;

	public static final int chat_count_display = 2131099844;

	public static final int chat_edittextbackground = 2131099845;

	public static final int chat_upgrade_msg_bg = 2131099846;

	public static final int cmplt_prfl_bg_color = 2131099849;

	public static final int colorAccent = 2131099850;

	public static final int colorEditTextBorder = 2131099851;

	public static final int colorOutlineGrey = 2131099858;

	public static final int colorPrimary = 2131099859;

	public static final int colorPrimaryDark = 2131099860;

	public static final int colorTextCaption = 2131099862;

	public static final int colorTextDisabled = 2131099863;

	public static final int colorTextDisabled2 = 2131099864;

	public static final int colorTextExtraDark = 2131099865;

	public static final int colorTextPrimary = 2131099866;

	public static final int colorTextPrimaryDark = 2131099867;

	public static final int colorTextPrimaryForgotPassword = 2131099868;

	public static final int colorTextSecondary = 2131099869;

	public static final int colorTextTertiary = 2131099870;

	public static final int colorUnderLineForgotPassword = 2131099872;

	public static final int color_hollow_cta = 2131099874;

	public static final int color_inactive_1 = 2131099875;

	public static final int color_radiobutton_checked_state = 2131099878;

	public static final int color_renew_button = 2131099879;

	public static final int color_select = 2131099880;

	public static final int color_vip_gradient_1 = 2131099881;

	public static final int color_vip_gradient_2 = 2131099882;

	public static final int contact_filter_dividers = 2131099911;

	public static final int cream_1 = 2131099912;

	public static final int cross_button_color = 2131099913;

	public static final int dateColor = 2131099920;

	public static final int declineColor = 2131099921;

	public static final int defaultOutlineAmbientShadowColor = 2131099922;

	public static final int defaultOutlineSpotShadowColor = 2131099923;

	public static final int design_textinput_error_color = 2131099965;

	public static final int dialogButtonColor = 2131099966;

	public static final int dialogButtonColor_discover = 2131099967;

	public static final int discountColor = 2131099972;

	public static final int discover_font = 2131099973;

	public static final int discover_undo = 2131099974;

	public static final int dividerColor = 2131099975;

	public static final int dividerColor2 = 2131099976;

	public static final int emi_bnak_name = 2131099982;

	public static final int emi_month = 2131099983;

	public static final int emi_savings = 2131099984;

	public static final int emi_total = 2131099985;

	public static final int errorColor = 2131099986;

	public static final int error_red = 2131099989;

	public static final int f_2_a_4_aa = 2131100001;

	public static final int filters_heading = 2131100003;

	public static final int filters_subheading = 2131100004;

	public static final int five_nine_a_d_one = 2131100005;

	public static final int free_access_text_color = 2131100009;

	public static final int free_text_color = 2131100010;

	public static final int freshchat_notification_accent_color = 2131100100;

	public static final int gray_header = 2131100140;

	public static final int gray_header_disabled = 2131100141;

	public static final int green_1 = 2131100142;

	public static final int green_10 = 2131100143;

	public static final int green_11 = 2131100145;

	public static final int green_12 = 2131100146;

	public static final int green_13 = 2131100147;

	public static final int green_14 = 2131100148;

	public static final int green_3 = 2131100151;

	public static final int green_6 = 2131100156;

	public static final int green_7 = 2131100158;

	public static final int green_8 = 2131100160;

	public static final int green_9 = 2131100162;

	public static final int grey_1 = 2131100164;

	/**
	 * The grey group follows the same text order: grey_1 is 2131100164 and grey_10 is 2131100165,
	 * while grey_2 only appears at 2131100176, after grey_19.
	 */
	public static final int grey_10 = 2131100165;

	public static final int grey_11 = 2131100167;

	public static final int grey_12 = 2131100168;

	public static final int grey_12_transparent = 2131100169;

	public static final int grey_13 = 2131100170;

	public static final int grey_14 = 2131100171;

	public static final int grey_15 = 2131100172;

	public static final int grey_16 = 2131100173;

	/**
	 * grey_18 follows grey_16 with adjacent values, 2131100173 and 2131100174, so the suffix can
	 * jump by two while the value moves by one.
	 */
	public static final int grey_18 = 2131100174;

	public static final int grey_19 = 2131100175;

	public static final int grey_2 = 2131100176;

	public static final int grey_20 = 2131100177;

	public static final int grey_21 = 2131100179;

	public static final int grey_22 = 2131100180;

	public static final int grey_23 = 2131100181;

	public static final int grey_24 = 2131100182;

	public static final int grey_25 = 2131100183;

	public static final int grey_26 = 2131100184;

	public static final int grey_27 = 2131100185;

	public static final int grey_28 = 2131100186;

	public static final int grey_29 = 2131100187;

	public static final int grey_3 = 2131100191;

	public static final int grey_32 = 2131100193;

	public static final int grey_33 = 2131100194;

	public static final int grey_34 = 2131100195;

	public static final int grey_35 = 2131100196;

	public static final int grey_37 = 2131100197;

	public static final int grey_38 = 2131100198;

	public static final int grey_39 = 2131100199;

	public static final int grey_4 = 2131100200;

	public static final int grey_40 = 2131100201;

	public static final int grey_41 = 2131100203;

	public static final int grey_42 = 2131100204;

	public static final int grey_43 = 2131100205;

	public static final int grey_44 = 2131100206;

	public static final int grey_45 = 2131100207;

	public static final int grey_46 = 2131100208;

	public static final int grey_5 = 2131100209;

	public static final int grey_6 = 2131100212;

	public static final int grey_7 = 2131100214;

	public static final int grey_8 = 2131100216;

	public static final int grey_9 = 2131100218;

	public static final int half_transparent = 2131100222;

	public static final int holo_blue_bright = 2131100225;

	public static final int invite_date = 2131100231;

	public static final int invite_name = 2131100232;

	public static final int invite_user_details = 2131100233;

	public static final int lightThemeColor = 2131100235;

	public static final int light_grey = 2131100242;

	public static final int light_grey_2 = 2131100243;

	public static final int light_grey_3 = 2131100244;

	public static final int light_red_2 = 2131100247;

	public static final int lightning_discount_background = 2131100249;

	public static final int lightning_discount_text = 2131100250;

	public static final int list_background_pressed = 2131100251;

	public static final int login_status_bar = 2131100252;

	public static final int logoutTxtColor = 2131100253;

	/**
	 * The step from logoutTxtColor at 2131100253 to mop_divider at 2131100878 is the widest gap in
	 * the list, so a check that a number lies between the first and last constant does not prove
	 * it names one of these fields.
	 */
	public static final int mop_divider = 2131100878;

	public static final int mop_warning_border = 2131100879;

	public static final int nav_bg = 2131100935;

	public static final int nav_circular_notify_pending = 2131100936;

	public static final int new_payment_back = 2131100937;

	public static final int new_ptp_call_advisor_text_color = 2131100938;

	public static final int new_ptp_divider_color = 2131100939;

	public static final int nine_d_nine_c_nine_7 = 2131100940;

	public static final int on_boarding_bottom_sheet_text_color = 2131100946;

	public static final int onboard_bg = 2131100947;

	public static final int one_6_9_0_f_2 = 2131100948;

	public static final int orange_1 = 2131100949;

	public static final int otp = 2131100961;

	public static final int otp_header_bg = 2131100962;

	public static final int otp_header_part1 = 2131100963;

	public static final int otp_heading = 2131100964;

	public static final int page_bg = 2131100965;

	public static final int payment_grey_box = 2131100968;

	public static final int phone_grey = 2131100971;

	/**
	 * pink_1 through pink_9 are consecutive, 2131100973 to 2131100981, unlike the blue, grey and
	 * red groups, but nothing in the class requires that to stay so.
	 */
	public static final int pink_1 = 2131100973;

	public static final int pink_2 = 2131100974;

	public static final int pink_3 = 2131100975;

	public static final int pink_4 = 2131100976;

	public static final int pink_5 = 2131100977;

	public static final int pink_6 = 2131100978;

	public static final int pink_7 = 2131100979;

	public static final int pink_8 = 2131100980;

	public static final int pink_9 = 2131100981;

	public static final int pp2_page_background = 2131101000;

	public static final int pp_bg_color = 2131101002;

	public static final int pp_divider = 2131101003;

	public static final int pp_divider_bg = 2131101004;

	public static final int pp_headerTxtColor = 2131101005;

	public static final int pp_income_divider = 2131101006;

	public static final int pp_range_progress_color = 2131101007;

	public static final int premium_bottom_nav_addon_added_border = 2131101009;

	public static final int premium_pitch_super_bg = 2131101010;

	public static final int primary_secondary_text_color = 2131101017;

	public static final int profile_blue_2 = 2131101023;

	public static final int profile_visited_divider = 2131101036;

	public static final int purple_1 = 2131101045;

	public static final int purple_2 = 2131101046;

	public static final int purple_3 = 2131101047;

	public static final int purple_4 = 2131101048;

	public static final int purple_5 = 2131101049;

	/**
	 * red_1 is 2131101395, yet red_11 is 2131101398, so the red values both skip numbers and
	 * follow text order.
	 */
	public static final int red_1 = 2131101395;

	public static final int red_11 = 2131101398;

	public static final int red_12 = 2131101399;

	public static final int red_13 = 2131101400;

	public static final int red_14 = 2131101401;

	public static final int red_15 = 2131101402;

	public static final int red_19 = 2131101403;

	/**
	 * red_2, at 2131101404, lands after red_19, at 2131101403, and the gaps widen later, for
	 * example red_3 at 2131101414 and red_4 at 2131101416.
	 */
	public static final int red_2 = 2131101404;

	public static final int red_21 = 2131101406;

	public static final int red_22 = 2131101407;

	public static final int red_23 = 2131101408;

	public static final int red_24 = 2131101409;

	public static final int red_25 = 2131101410;

	public static final int red_26 = 2131101411;

	public static final int red_27 = 2131101412;

	public static final int red_28 = 2131101413;

	public static final int red_3 = 2131101414;

	public static final int red_4 = 2131101416;

	public static final int red_5 = 2131101418;

	public static final int red_6 = 2131101421;

	public static final int red_7 = 2131101423;

	public static final int red_8 = 2131101425;

	public static final int red_9 = 2131101427;

	public static final int refine_button_theme_color = 2131101429;

	public static final int reg_2_white = 2131101430;

	public static final int rippelColor = 2131101431;

	public static final int rsbColorThumbBorder = 2131101434;

	public static final int search_form_divider_color = 2131101438;

	public static final int secondary_tertiary_text_color = 2131101439;

	public static final int section_chips_bg_color = 2131101445;

	public static final int see_all = 2131101446;

	public static final int seekbar_background = 2131101447;

	public static final int select_benefits = 2131101448;

	public static final int select_discount_background = 2131101449;

	public static final int select_pink = 2131101450;

	public static final int select_plan_bottom = 2131101451;

	public static final int select_plan_top = 2131101452;

	public static final int select_red = 2131101453;

	public static final int select_zalvara_text_unselected = 2131101454;

	public static final int selected_bank_text = 2131101455;

	public static final int selector_checkbox_darkgray = 2131101459;

	public static final int selector_checkbox_green = 2131101460;

	public static final int selector_checkbox_lightgray = 2131101461;

	public static final int shimmer_color = 2131101561;

	public static final int shortlist_members_txt = 2131101562;

	public static final int six_six_nine_nine_three_three = 2131101564;

	public static final int slate_grey = 2131101567;

	public static final int slidingTabStripTextColor = 2131101568;

	public static final int spinner_underline = 2131101569;

	public static final int split_header_background = 2131101572;

	public static final int stack_bg = 2131101573;

	public static final int statusbarBlackTransColor = 2131101574;

	public static final int stop_page_color = 2131101575;

	public static final int stop_page_row = 2131101576;

	public static final int subtitle = 2131101578;

	public static final int switch_commpact_bg_on = 2131101579;

	public static final int tan = 2131101590;

	public static final int tetx_color_number_verification_screen_button_green = 2131101594;

	public static final int thank_you_discount_text = 2131101600;

	public static final int thank_you_page_background = 2131101601;

	public static final int transparent = 2131101605;

	public static final int turquoise_blue = 2131101606;

	public static final int txt_link_color = 2131101609;

	public static final int upi_intent_apps_border = 2131101610;

	public static final int user_email_phone = 2131101611;

	public static final int user_email_phone_focus = 2131101612;

	public static final int view_contact_black = 2131101616;

	public static final int view_contact_divider = 2131101617;

	public static final int vip_ad_back = 2131101618;

	public static final int vip_bkground = 2131101619;

	public static final int vip_first_interest_divider = 2131101620;

	public static final int vip_zalvara_benefits_background = 2131101621;

	public static final int vip_zalvara_card_background = 2131101622;

	public static final int vip_zalvara_text = 2131101623;

	public static final int vip_zalvara_thank_you_text = 2131101624;

	/**
	 * white, white_2 and white_bg are separate constants, 2131101625, 2131101626 and 2131101634,
	 * and none of them aliases another.
	 */
	public static final int white = 2131101625;

	public static final int white_2 = 2131101626;

	public static final int white_55_perc_transparency = 2131101627;

	public static final int white_alpha25_transparency = 2131101629;

	public static final int white_alpha60_transparency = 2131101630;

	public static final int white_alpha_10 = 2131101631;

	public static final int white_alpha_20 = 2131101632;

	public static final int white_bg = 2131101634;

	public static final int whitetextColor = 2131101637;

	public static final int yellow_3 = 2131101641;

	public static final int yellow_5 = 2131101644;

	public static final int yellow_6 = 2131101647;

	public static final int yellow_7 = 2131101649;

	/**
	 * yellow_8 holds the highest value, 2131101651, closing the ascending run that starts at
	 * 2131099648 with ColorDivider.
	 */
	public static final int yellow_8 = 2131101651;
}
