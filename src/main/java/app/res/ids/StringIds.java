/*
 * Declares int identifiers named after strings as compile-time constants, which javac copies into
 * each class that reads them. Values rise strictly from 2131951711 to 2131954665, so none repeats
 * here. The four id classes use ranges that do not overlap: drawables end at 2131231338, views
 * span 2131362110 to 2131367735, layouts span 2131558464 to 2131560553, and strings start above
 * all of them, so any one value belongs to a single class. Because all of them are plain ints,
 * javac still accepts a constant from one class where another class's id is expected.
 */
package app.res.ids;

public final class StringIds {
    public static final int activity_header_terms_and_condition = 2131951711;
    public static final int almost_there = 2131951756;
    public static final int another_request = 2131951763;
    /**
     * This constant and teldetra_unavailable take consecutive values, 2131951787 and 2131951788.
     */
    public static final int teldetra_seems_offline_description = 2131951787;
    public static final int teldetra_unavailable = 2131951788;
    public static final int audio = 2131951790;
    public static final int available_in = 2131951798;
    public static final int by_proceeding_tnc = 2131951889;
    public static final int call = 2131951890;
    public static final int cancel = 2131951912;
    public static final int cancel_chat = 2131951914;
    public static final int chat = 2131951985;
    public static final int chat_with_astro = 2131951995;
    public static final int connect_with_teldetra = 2131952107;
    public static final int connect_within = 2131952111;
    public static final int connection_error = 2131952116;
    public static final int continue_talking_with_astro = 2131952137;
    public static final int dob = 2131952315;
    public static final int dont_know_my_exact_time_of_birth = 2131952324;
    public static final int enter_name = 2131952380;
    public static final int enter_place_of_birth = 2131952389;
    public static final int female = 2131952475;
    public static final int free_session_ended = 2131952618;
    public static final int gender = 2131952809;
    public static final int go_back = 2131952837;
    public static final int hhmm = 2131952892;
    /**
     * Begins a run of three consecutive values, 2131952933 to 2131952935, shared by the if_
     * constants.
     */
    public static final int if_session_before_you_gets_extended = 2131952933;
    public static final int if_the_expert_goes_offline = 2131952934;
    public static final int if_the_user_ahead_of_you_misses_his_session = 2131952935;
    public static final int insufficient_balance = 2131952990;
    public static final int invalid_request = 2131953000;
    public static final int keep_current_connect = 2131953025;
    public static final int know_your_future_with_us = 2131953029;
    public static final int location = 2131953069;
    public static final int male = 2131953096;
    /**
     * Begins the longest run of consecutive values in the class: eight
     * modules_astrollogers_listing_ constants, 2131953271 through 2131953278. ViewIds has two ids
     * with the same prefix but different suffixes, so no names clash.
     */
    public static final int modules_astrollogers_listing_are_you_sure_you_want_to_cancel_the_mode_request = 2131953271;
    public static final int modules_astrollogers_listing_are_you_sure_you_want_to_reject_the_mode_request = 2131953272;
    public static final int modules_astrollogers_listing_date_of_birth = 2131953273;
    public static final int modules_astrollogers_listing_name = 2131953274;
    public static final int modules_astrollogers_listing_no = 2131953275;
    public static final int modules_astrollogers_listing_place_of_birth = 2131953276;
    public static final int modules_astrollogers_listing_time_of_birth = 2131953277;
    public static final int modules_astrollogers_listing_yes = 2131953278;
    /**
     * Shares its stem with LayoutIds.bottomsheet_multiple_session_request (2131558690) and
     * ViewIds.tv_multiple_session_request (2131367042), but each of the three is a separate value
     * in its own class's range.
     */
    public static final int multiple_session_request = 2131953384;
    public static final int multiple_session_request_description = 2131953385;
    public static final int name = 2131953412;
    public static final int note_we_can_still_achieve_80_accurate_predictions_without_your_time_of_birth = 2131953478;
    public static final int okay = 2131953513;
    public static final int place_of_birth = 2131953633;
    public static final int please_review_your_details = 2131953648;
    public static final int prepare_for_chat = 2131953795;
    public static final int profile = 2131953802;
    public static final int recharge_now = 2131953849;
    public static final int requesting_new_teldetra_will_cancel_the_previous_one = 2131953909;
    public static final int select_dob = 2131953957;
    public static final int select_time_of_birth = 2131953962;
    public static final int select_your_preferred_channel = 2131953964;
    public static final int send_new_connect = 2131953973;
    public static final int session_ended = 2131953979;
    public static final int session_not_available_description = 2131953981;
    public static final int session_unavailable = 2131953985;
    public static final int something_went_wrong_please_try_again = 2131954161;
    public static final int starting_in = 2131954185;
    public static final int terms_and_condition = 2131954267;
    public static final int time_of_birth = 2131954299;
    public static final int try_again = 2131954371;
    public static final int user_reviews = 2131954443;
    public static final int video = 2131954495;
    /**
     * Differs from layout_wait_time_info, which LayoutIds and ViewIds both declare with their own
     * values; this name appears only in this class.
     */
    public static final int wait_time_info = 2131954566;
    public static final int you_are_all_set = 2131954606;
    public static final int you_are_in_queue = 2131954608;
    public static final int you_can_choose_either_audio_or_video_call = 2131954611;
    /**
     * Highest value in the class; nothing in the code checks the rising order, which holds only as
     * written.
     */
    public static final int your_wait_time_can_change = 2131954665;
}
