/*
 * Declares int identifiers named after views as compile-time constants, which javac inlines into
 * each class that reads them. Values rise strictly from 2131362110 to 2131367735 in declaration
 * order, so every constant here is distinct. Several names repeat a stem under different prefixes,
 * and each such name still has its own value. Two names, layout_teldetra_waiting and
 * layout_wait_time_info, also exist in LayoutIds with other values.
 */
package app.res.ids;

public final class ViewIds {
    public static final int background = 2131362110;
    public static final int zaltedor_progressBar = 2131362161;
    /**
     * bottomSheet and bottomSheet_blur are consecutive (2131362196, 2131362197); layoutBottomSheet
     * further down is a third, separate id.
     */
    public static final int bottomSheet = 2131362196;
    public static final int bottomSheet_blur = 2131362197;
    public static final int btn_audio_call = 2131362324;
    public static final int btn_call = 2131362327;
    public static final int btn_cancel = 2131362330;
    public static final int btn_cancel_chat = 2131362331;
    public static final int btn_chat = 2131362334;
    public static final int btn_continue = 2131362344;
    public static final int btn_no = 2131362383;
    public static final int btn_okay = 2131362388;
    public static final int btn_video_call = 2131362450;
    public static final int btn_yes = 2131362459;
    public static final int cb_dont_know_exact_birth_time = 2131362607;
    public static final int chipGroup = 2131362670;
    public static final int container = 2131362849;
    public static final int divider = 2131363058;
    public static final int et_birth_place = 2131363259;
    public static final int et_birth_time = 2131363260;
    public static final int et_dob = 2131363275;
    public static final int et_name = 2131363297;
    public static final int ic_title = 2131363961;
    /**
     * The class has no imageView2; imageView3 sits 13 above this value, at 2131364043.
     */
    public static final int imageView = 2131364030;
    public static final int imageView3 = 2131364043;
    public static final int iv_astroProfileBanner = 2131364400;
    public static final int iv_back = 2131364405;
    public static final int iv_banner = 2131364407;
    public static final int iv_blueDot = 2131364411;
    public static final int iv_bottomSheet_bar = 2131364415;
    public static final int iv_celebration = 2131364423;
    public static final int iv_chatHistory = 2131364424;
    public static final int iv_close = 2131364427;
    public static final int iv_dot = 2131364436;
    public static final int iv_dot_1 = 2131364437;
    public static final int iv_help = 2131364449;
    public static final int iv_icon = 2131364450;
    public static final int iv_leftArrow = 2131364462;
    public static final int iv_offerBanner = 2131364479;
    public static final int iv_rightArrow = 2131364511;
    public static final int layoutBottomSheet = 2131364586;
    /**
     * layout_1 to layout_3 take consecutive values, 2131364704 to 2131364706.
     */
    public static final int layout_1 = 2131364704;
    public static final int layout_2 = 2131364705;
    public static final int layout_3 = 2131364706;
    /**
     * Here the name maps to 2131364709, against 2131559188 in LayoutIds, so code needing the
     * layout value must reach it through LayoutIds; both are ints, so javac accepts either one in
     * the other's place.
     */
    public static final int layout_teldetra_waiting = 2131364709;
    public static final int layout_connect_with_astro = 2131364713;
    public static final int layout_detail_section = 2131364717;
    /**
     * Shares its name with LayoutIds.layout_wait_time_info (2131559890), so qualify it with its
     * class wherever both classes are in reach.
     */
    public static final int layout_wait_time_info = 2131364732;
    public static final int linearLayout_places_parent = 2131364806;
    public static final int ll_chipGroup = 2131364864;
    public static final int logo_animation_view = 2131364974;
    /**
     * This id and modules_astrollogers_listing_textview are consecutive, 2131365100 and
     * 2131365101; StringIds uses the same prefix for other names.
     */
    public static final int modules_astrollogers_listing_nestedscrollview = 2131365100;
    public static final int modules_astrollogers_listing_textview = 2131365101;
    /**
     * One of four progress-named ids, together with zaltedor_progressBar, progress_view and
     * tv_progress, each with its own value.
     */
    public static final int progress_indicator = 2131365509;
    public static final int progress_view = 2131365514;
    public static final int radio_group = 2131365562;
    public static final int rating_bar = 2131365588;
    public static final int rb_female = 2131365598;
    public static final int rb_male = 2131365602;
    public static final int recharge_grid_shimmer_layout = 2131365641;
    public static final int root = 2131365801;
    public static final int rv_teldetraDetails = 2131365824;
    public static final int rv_branolio = 2131365825;
    public static final int rv_places_suggestions = 2131365847;
    public static final int rv_reviewRating = 2131365853;
    public static final int shimmerLoader = 2131365975;
    public static final int swipeRefresh = 2131366217;
    /**
     * text_view_title, title, tv_title and ic_title are four distinct ids; the shared word does
     * not make them interchangeable.
     */
    public static final int text_view_title = 2131366400;
    public static final int title = 2131366445;
    /**
     * Each tl_ id has an et_ id with the same suffix, but the offsets between pairs differ: 3191
     * for birth_place and birth_time, 3177 for dob (2131366452 against 2131363275) and 3159 for
     * name, so one cannot be computed from the other.
     */
    public static final int tl_birth_place = 2131366450;
    public static final int tl_birth_time = 2131366451;
    public static final int tl_dob = 2131366452;
    public static final int tl_name = 2131366456;
    public static final int toolbar = 2131366462;
    public static final int toolbar_shadow_view = 2131366470;
    public static final int tv_teldetraName = 2131366757;
    public static final int tv_teldetraStatus = 2131366758;
    public static final int tv_available_in = 2131366766;
    public static final int tv_average_rating = 2131366767;
    public static final int tv_cancel = 2131366790;
    public static final int tv_chat_with_astro = 2131366808;
    public static final int tv_choose_channel = 2131366811;
    public static final int tv_connect_with_astro = 2131366824;
    public static final int tv_description = 2131366869;
    public static final int tv_discountPrice = 2131366876;
    public static final int tv_experience = 2131366932;
    public static final int tv_gender_label = 2131366944;
    public static final int tv_heading = 2131366956;
    public static final int tv_keep_current_request = 2131366989;
    public static final int tv_languages = 2131366991;
    public static final int tv_multiple_session_request = 2131367042;
    public static final int tv_note = 2131367058;
    public static final int tv_please_review_detail_label = 2131367110;
    public static final int tv_preparing_for_chat = 2131367115;
    public static final int tv_price = 2131367116;
    public static final int tv_progress = 2131367133;
    public static final int tv_rating = 2131367139;
    /**
     * tv_reason1 to tv_reason3 hold consecutive values, 2131367141 to 2131367143.
     */
    public static final int tv_reason1 = 2131367141;
    public static final int tv_reason2 = 2131367142;
    public static final int tv_reason3 = 2131367143;
    public static final int tv_skill1 = 2131367192;
    public static final int tv_skillsCount = 2131367193;
    public static final int tv_starting_in = 2131367203;
    public static final int tv_title = 2131367240;
    public static final int tv_tnc = 2131367245;
    /**
     * tv_userName, tv_userReview and tv_userReviews take consecutive values; the last two differ
     * only by a trailing s in the name and by one in value, 2131367274 against 2131367275.
     */
    public static final int tv_userName = 2131367273;
    public static final int tv_userReview = 2131367274;
    public static final int tv_userReviews = 2131367275;
    public static final int tv_walletBalance = 2131367306;
    public static final int tv_your_wait_time_can_change = 2131367323;
    public static final int veiwPagerImageSlider = 2131367595;
    public static final int view = 2131367634;
    public static final int view_experience = 2131367703;
    public static final int view_name = 2131367722;
    public static final int view_rating = 2131367728;
    /**
     * Highest view id; the rising order holds only as written, since nothing checks it.
     */
    public static final int view_status = 2131367735;
}
