/*
 * Declares int identifiers named after layouts as compile-time constants, which javac inlines into
 * every class that reads them, so a changed value reaches those classes only after they are
 * recompiled. Values rise strictly from 2131558464 to 2131560553 in declaration order, so each is
 * distinct within the class.
 */
package app.res.ids;

public final class LayoutIds {
    public static final int activity_teldetra_flow = 2131558464;
    public static final int activity_splash_screen = 2131558550;
    public static final int zaltedor_astro_listing_toolbar = 2131558590;
    public static final int zaltedor_cancel_session_dialog = 2131558595;
    public static final int zaltedor_layout_shimmer_teldetra_listing = 2131558618;
    public static final int zaltedor_shimmer_teldetra_listing_item = 2131558656;
    /**
     * Starts the bottomsheet_ group; from bottomsheet_insufficient_balance onward, six constants
     * take the consecutive values 2131558688 to 2131558693.
     */
    public static final int bottomsheet_another_request = 2131558681;
    public static final int bottomsheet_chat_with_astro = 2131558683;
    public static final int bottomsheet_insufficient_balance = 2131558688;
    public static final int bottomsheet_invalid_request = 2131558689;
    public static final int bottomsheet_multiple_session_request = 2131558690;
    public static final int bottomsheet_recharge_nudge_on_session_end = 2131558691;
    public static final int bottomsheet_select_channel = 2131558692;
    public static final int bottomsheet_you_are_all_set = 2131558693;
    public static final int dialog_recharge_nudge = 2131558778;
    public static final int fragment_astro_listing = 2131558839;
    public static final int fragment_teldetra_details = 2131558840;
    public static final int fragment_splash_screen = 2131558988;
    public static final int fragment_user_onboarding = 2131558996;
    public static final int item_teldetra_delegate = 2131559107;
    public static final int item_teldetra_details_delegate = 2131559108;
    public static final int item_chip = 2131559113;
    public static final int item_offer_delegate = 2131559131;
    public static final int item_review_rating_delegate = 2131559153;
    public static final int item_review_rating_section = 2131559154;
    /**
     * Sits one below layout_teldetra_waiting (2131559187 against 2131559188); the two share a
     * prefix but are separate constants.
     */
    public static final int layout_teldetra_detail_section = 2131559187;
    /**
     * Shares its name with ViewIds.layout_teldetra_waiting, but the values differ. Statically
     * importing the name from both classes is a compile error, so refer to each through its class.
     */
    public static final int layout_teldetra_waiting = 2131559188;
    public static final int layout_connect_teldetra = 2131559247;
    public static final int layout_image_slider = 2131559468;
    public static final int layout_item_places_predication = 2131559506;
    public static final int layout_loader = 2131559531;
    public static final int layout_shimmer_teldetra_loader = 2131559834;
    /**
     * Like layout_teldetra_waiting, this name also appears in ViewIds, there with the value
     * 2131364732, so the bare name is ambiguous when both classes are statically imported on
     * demand.
     */
    public static final int layout_wait_time_info = 2131559890;
    /**
     * Jumps 652 above layout_wait_time_info (2131560542 against 2131559890), the widest gap
     * between neighbours here.
     */
    public static final int toolbar_details_page = 2131560542;
    public static final int user_review_delegate = 2131560553;
}
