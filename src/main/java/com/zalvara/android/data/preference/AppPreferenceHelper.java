/*
 * Keeps the app's local state in four SharedPreferences files and serves it through the
 * IPreferenceHelper methods: login and member details, draft messages, counters, flags and configs
 * sent by the server. Most methods pair one key constant with one file and a default. Structured
 * values are stored as Gson JSON or as a class's toString() text, and are read back through that
 * class's parser, often falling back to a fresh default object. Writes use apply(), so the
 * in-memory value changes at once and the disk write follows later. reset() backs up chosen
 * old-file values, clears three files and writes the backup back, leaving persistanceValue alone.
 */
package com.zalvara.android.data.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.preference.PreferenceManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.zalvara.android.data.models.daily_recommendation.DRStats;
import com.zalvara.android.data.network.models.DialogMessages;
import com.zalvara.android.data.network.models.DialogMessagesPreferenceKeys;
import com.zalvara.android.data.network.models.Education;
import com.zalvara.android.data.network.models.dashboard.response.AppRatingLayerConfig;
import com.zalvara.android.data.network.models.dashboard.response.PayToStayConfigInfo;
import com.zalvara.android.data.network.models.dashboard.response.PayToStayConfigInfoKt;
import com.zalvara.android.data.network.models.dashboard.response.RecentlyJoinedBannerData;
import com.zalvara.android.data.network.models.profile.Profession;
import com.zalvara.android.feature.account_settings.data.repository.network.model.AutoSubscriptionResponse;
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort;
import com.zalvara.android.feature.location_capture.data.location_capture.repository.dao.model.LocationCapturePreference;
import com.zalvara.android.feature.main.postLaunchSetup.model.CometChatMedia;
import com.zalvara.android.feature.main.postLaunchSetup.model.MinGapBetweenNudges;
import com.zalvara.android.feature.main.postLaunchSetup.model.PhotoAlbumGamificationType;
import com.zalvara.android.feature.match_pool_screens_soa.model.SuggestionsData;
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus;
import com.zalvara.android.feature.profile.detail.data.Gated;
import com.zalvara.android.feature.setting.draft.CannedMessages;
import com.zalvara.android.feature.setting.draft.ConnectStatus;
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.ZalvaraLiveChatBottomSheetData;
import com.zalvara.android.feature.zalvara_live.data.zalvara_live_event_details_widget.repository.network.model.ZalvaraLiveStoppageMetadata;
import com.zalvara.android.utils.Utils;
import com.zalvara.android.utils.constants.AppConstants;
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType;
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails;
import com.zalvara.payments.usecase.ConsumptionPaymentFlowUseCase;

import app.matches.demo.GalneRioConfig;
import app.veltavel.di.PayToStayStoppageHelper;
import app.valueprop.NewMatchesPreference;
import app.valueprop.NudgeConfig;
import app.valueprop.NudgeState;

import apprating.AppRatingPreference;

import shaadilive.ZalvaraLiveStoppageFlowMapper;

import contextualphoto.ContextualPhotoConfig;

import newmatches.NewMatchesBannerDataStore;

import viewconfig.ViewConfig;

import kotlinx.coroutines.flow.Flow;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Pair;
import kotlin.coroutines.CoroutineContext;

import org.jetbrains.annotations.NotNull;

/**
 * The file a key is written to decides two things: whether reset() wipes it, and which methods can
 * see it. A getter and a setter for the same key string only meet if both use the same file field.
 */
public class AppPreferenceHelper implements IPreferenceHelper {
    /**
     * The string values in this block are the identifiers already stored on devices. Changing a
     * value orphans existing data, while renaming the constant itself is harmless. A key string is
     * not bound to one file; the same text can name separate entries in mPrefs, mPrefOld and
     * defaultSharedPref.
     */
    private static final String PREF_KEY_ABC_TOKEN = "abc";
    /**
     * Holds the same string as PREF_KEY_EXPDT, so both constants address one entry. In mPrefOld,
     * setExpdt and setPreference both overwrite it.
     */
    private static final String PREF_KEY_EXPIRI_DATE = "expdt";
    private static final String GCM_REGISTRATION_ID = "gcmregistrationid";
    /**
     * The FCM token and its sent flag below both live in mPrefOld. reset() clears both and does
     * not restore them, so a token has to be stored and sent again after a reset.
     */
    private static final String PREF_KEY_FCM_TOKEN_NEW = "fcm_token_new";
    private static final String PREF_KEY_IS_TOKEN_SEND= "fcm_token_send";
    public static final String MOENGAGE_API_KEY = "moengage_app_key";
    /**
     * The mobile country, STD code and number keys below are kept in mPrefs. Their getters return
     * null when unset, not an empty string.
     */
    private static final String PREF_KEY_MOBILE_COUNTRY = "PREF_KEY_MOBILE_COUNTRY";
    /**
     * Same key that getMemberInfo reads as the member login and setMemberInfo writes, so
     * setMemberId and setMemberInfo overwrite each other's value in mPrefOld.
     */
    private static final String PREF_KEY_MEMBER_LOGIN = "logger_memberlogin" ;
    private static final String PREF_KEY_REG_LOGGER = "reg_logger";
    private static final String PREF_KEY_LOGIN_MOBILE_NO = "PREF_KEY_LOGIN_MOBILE_NO";
    private static final String PREF_KEY_NOTIFICATION_GLOBAL_SWITCH = "PREF_KEY_NOTIFICATION_GLOBAL_SWITCH" ;
    private static final String PREF_KEY_PUSH_DURATION = "PREF_KEY_PUSH_DURATION";
    /**
     * Same "logger_email" key that setMemberInfo writes and getMemberInfo reads. backupOldPrefs
     * keeps it across reset().
     */
    private static final String PREF_KEY_LOGGER_EMAIL = "logger_email";
    private static final String PREF_KEY_LOGGER_MOBILE = "logger_mobile";
    /**
     * Matches the display-name key used by getMemberInfo and setMemberInfo in mPrefOld.
     */
    private static final String PREF_KEY_LOGGER_DISPLAY_NAME = "logger_display_name" ;
    /**
     * Matches the religion key in getMemberInfo and setMemberInfo. getMemberReligion returns null
     * when unset, while getMemberInfo falls back to an empty string for the same entry.
     */
    private static final String MEMBER_RELIGION = "member_religion" ;
    private static final String PREF_KEY_LOGGER_MEMBER_NAME = "logger_member_name";
    private static final String PREF_KEY_HIDDEN_STATUS = "hidden_status";
    private static final String PHONE_STATUS = "phone_status";
    /**
     * Holds the Gson JSON text of whatever list setAadharVerifiedProofs received. The getter hands
     * back that raw text, not a parsed list.
     */
    private static final String PREF_KEY_AADHAR_VERIFIED_PROOFS = "PREF_KEY_AADHAR_VERIFIED_PROOFS";
    private static final String PREF_KEY_STD_MOBILE_CODE = "PREF_KEY_STD_MOBILE_CODE";
    private static final String PREF_KEY_MOBILE_NUMBER = "PREF_KEY_MOBILE_NUMBER";
    public static final String PREF_KEY_MOBILE_VERIFIED = "is_mobile_varified";
    private static final String PREF_KEY_IS_AADHAR_CONSENT = "PREF_KEY_IS_AADHAR_CONSENT";
    /**
     * This key is used only with persistanceValue, the one file that reset() does not touch. Its
     * value therefore outlives a reset.
     */
    private static final String PREF_KEY_GAID_NEW = "device_id_new";
    private static final String PREF_KEY_SHIELD_TYPE = "PREF_KEY_SHIELD_TYPE";
    /**
     * Stored in defaultSharedPref as DRStats.toString() text and parsed with
     * DRStats.Companion.createInstance.
     */
    private static final String PREF_KEY_DR_STATS = "dr_stats";
    private static final String PREF_KEY_GUEST_TOKEN = "PREF_KEY_GUEST_TOKEN";
    private static final String PREF_KEY_EXPDT = "expdt";
    private static final String PREF_KEY_ENTPT = "entpt";
    private static final String PREF_KEY_ENC = "enc";
    /**
     * The serialized tooltip states in mPrefOld. backupOldPrefs copies them so that reset() leaves
     * them in place.
     */
    private static final String PREF_KEY_TOOLTIP_STATES = "PREF_KEY_TOOLTIP_STATES";
    private static final String PREF_KEY_USE_CONNECT = "use_connect";
    private static final String PREF_KEY_VERIFY_OTP_TOKEN = "PREF_KEY_VERIFY_OTP_TOKEN";
    public static final String PREF_KEY_PAYMENT_SUPPORT_NO = "payment_support_number";
    public static final String LOGIN_MEMBER_STATUS = "logger_memberstatus";
    /**
     * The short CHECK_* keys below are plain strings in mPrefOld. Each getter returns null until
     * its setter has stored a value.
     */
    private static final String CHECK_ACCEPTS = "acc";
    private static final String CHECK_DAILY_RECOMMENDATION = "dr";
    private static final String CHECK_SHORTLIST = "sh";
    private static final String CHECK_INTEREST = "eoi";
    private static final String CHECK_MESSAGE = "msg";
    private static final String CHECK_NEW_MATCHES = "nm";
    private static final String CHECK_PENDING_INTEREST = "pi";
    private static final String CHECK_PREMIUM_MATCHES = "pm";
    private static final String CHECK_RECENT_VISITORS = "rv";
    private static final String CHECK_SOUND = "sound";
    /**
     * Used as a running counter rather than a bound: incrementValidforDeclineCounter adds one and
     * resetValidforDeclineCounter sets it back to zero.
     */
    private static final String DECLINE_COUNT_LIMIT = "DeclineCountLimit";
    /**
     * The counter, its date and its two limits below drive the decline alert dialog. All four are
     * in mPrefs, so reset() zeroes them.
     */
    private static final String DECLINE_ALERT_DIALOG_SHOWN_COUNTER = "declineAlertDialogShownCounter";
    private static final String LAST_DECLINE_ALERT_DIALOG_SHOWN = "lastDeclineAlertDialogShown";
    /**
     * getDeclineAlertDailyCountLimit falls back to 3 when this key is unset.
     * getDeclineAlertGapLimit does the same for DECLINE_GAP_LIMIT.
     */
    private static final String DECLINE_ALERT_COUNT_LIMIT = "DeclineAlerCountLimit";
    private static final String DECLINE_GAP_LIMIT = "decline_gap_limit";
    private static final String PROMOTE_MY_PROFILE_ADD_ON = "promote_my_profile_add_on";
    private static final String REMAINING_DAYS_IN_MEMBERSHIP_RENEWAL = "remaining_days_in_membership_renewal";
    private static final String IS_MEMBER_INDIAN = "is_member_indian";
    public static final String SHOWN_ONE_TOUCH_PREMIUM_INDICATOR = "shown_one_touch_premium_indicator";
    public static final String FORCE_TRACK_MEET_PERMISSION = "force_track_meet_permission";
    private static final String SHOULD_RELOAD_MY_ZALVARA_POST_ID_VERIFICATION_IN_REG = "should_reload_my_zalvara_post_id_verification_in_reg";
    private static final String SHOULD_SHOW_INBOX_TOOLTIP_FOR_SWITCHER = "SHOULD_SHOW_INBOX_TOOLTIP_FOR_SWITCHER";
    private static final String SHOULD_SHOW_INBOX_ANIMATION = "SHOULD_SHOW_INBOX_ANIMATION";
    private static final String IS_INBOX_RV_GATING_ENABLED = "is_inbox_rv_gating_enabled";
    private static final String IS_NEAR_ME_PRIMING_LAYER_SHOWN = "is_near_me_priming_layer_shown";
    private static final String IS_REDIRECTION_CONSENT_SHOWN = "is_redirection_consent_shown";
    private static final String IS_DONT_SHOW_PROMPT_ENABLED = "isDontShowPromptEnabled";
    /**
     * This counter and NEAR_ME_COACH_MARK are kept in defaultSharedPref, not in mPrefs.
     */
    public static final String SWITCH_BACK_TO_MY_LOCATION_BALLOON_COUNTER = "SWITCH_BACK_TO_MY_LOCATION_BALLOON_COUNTER";
    public static final String NEAR_ME_COACH_MARK = "near_me_coach_mark";
    private static final String PHOTO_ALBUM_GAMIFICATION_TYPE = "photo_album_gamification_type";
    private static final String ALBUM_LIMITED_FEATURE_TOAST_MESSAGE = "album_limited_feature_toast";
    private static final String SHOW_PHOTO_ALBUM = "show_photo_album";
    /**
     * Holds a long timestamp. Unset reads give 0.
     */
    private static final String ALBUM_PREMIUMISATION_TOAST_TIMESTAMP = "album_premiumisation_toast_timestamps";
    private static final String CAN_SHOW_PREMIUMISATION_LAYER_ALBUM = "can_show_premiumisation_layer_album";
    public static final String ZALVARA_LIVE_IN_PROGRESS = "pref_is_zalvara_live_in_progress";
    public static final String MEET_SETTINGS = "meet_settings";
    public static final String MEET_SETTINGS_CONFIG = "meet_settings_config";
    public static final String MEET_PERMISSIONS_GRANTED = "meet_permissions_granted";
    public static final String MEET_SETTINGS_CUSTOM_SLOT = "meet_settings_custom_slot";
    public static final String PREF_APP_UPDATE_ASKED_TIME = "app_update_asked_last_time";
    /**
     * This status and the count below are written together by setConnectCountStatus into
     * defaultSharedPref. getConnectStatus and getEditBeforeConnect read them back.
     */
    public static final String PREF_CONNECT_STATUS = "connect_staus";
    public static final String PREF_CONNECT_STATUS_COUNT = "connect_staus_count";
    private static final String CONTACT_TOKEN = "contact_token";
    public static final String PREF_FREE_2_FREE_LAYER = "pref_free_2_free_layer";
    public static final String PREF_CANNED_MESSAGES = "pref_canned_messages";
    public static final String PREF_SHOW_HQ_CTA = "show_hq_cta";
    private static final String EMAIL_VERIFICATION_DOCK_SHOWN_TIME_STAMP = "email_verification_dock_shown_time_stamp";
    private static final String APP_RATING_LAYER_SHOWN = "app_rating_layer_shown";
    private static final String IS_GST_EXP_APPLIED = "is_gst_exp_applied";
    private static final String NEW_NOTIFICATION_PERMISSION_LAYER_SHOWN = "new_notification_permission_layer";
    private static final String NOTIFICATION_PERMISSION_NUDGE = "notification_permission_nudge";
    public static final String NEAR_ME_PLACES_MIN_CHAR = "near_me_places_min_char";
    /**
     * Stored in defaultSharedPref.
     */
    public static final String MOST_PREFERRED_ENABLED = "MOST_PREFERRED_ENABLED";
    /**
     * Written by setCountryCodeBasedOnIpAddress and compared against a fixed set of codes in
     * isMemberFromGulfCountries.
     */
    public static final String COUNTRY_CODE_BASED_ON_IP = "country_code_based_on_ip";
    public static final String APP_RATING_KEY = "app_rating";
    private static final String ELLATRA_BUCKET = "ellatra_bucket";
    private static final String IS_ASTRO_STAR_ELIGIBLE_FOR_COUNTRY = "is_astro_star_eligble_for_country";
    private static final String ASTRO_COACH_MARK_SHOWN = "astro_coach_mark_shown";
    public static final String NEAR_ME_MANUAL_ENABLED = "near_me_manual_enable";
    public static final String BANNER_OFFER_TYPE = "BannerOfferType";
    public static final String BANNER_OFFER_VALUE = "BannerOfferValue";
    private static final String COMET_CHAT_CONFIG_DATA = "comet_chat_config_data";
    /**
     * Holds AppRatingLayerConfig.toString() text in mPrefOld. getAppRatingConfig parses it back
     * with AppRatingLayerConfig.Companion.fromJson.
     */
    private static final String APP_RATING_CONFIG_KEY = "app_rating_config_v2";
    private static final String ACCEPT_SENT_COUNT = "accept_sent_count";
    private static final String ACCEPT_SENT_TIME_STAMP = "accept_sent_time_stamp";
    private static final String ANDROID_CACHE_FOR_BACKEND = "android_cache_for_backend";
    private static final String BLUE_TICK_VERIFICATION_DETAILS = "blue_tick_verification_details";
    private static final String CONSUMPTION_FLOW_KEY = "consumption_flow_key";
    private static final String CONSUMPTION_FLOW_PAGE_NAME = "consumption_flow_page_name";
    private static final String VIEW_CONFIG_KEY = "view_config_key";
    public static final String PAYMENT_SESSION_ID = "payment_session_id";
    public static final String PREF_DOB_FORMAT = "dob_format";

    /**
     * Accept, interest and remind notifications each use three keys in mPrefs: an int count, an
     * image string and a member string. Unset reads give 0 or an empty string.
     */
    public static final String PREF_ACCEPT_NOTIFICATION_COUNT = "notification_accept_count";
    public static final String PREF_ACCEPT_NOTIFICATION_IMG = "notification_accept_img";
    public static final String PREF_ACCEPT_NOTIFICATION_MEMBER = "notification_accept_member";
    public static final String PREF_INTEREST_NOTIFICATION_COUNT = "notification_interest_count";
    public static final String PREF_INTEREST_NOTIFICATION_IMG = "notification_interest_img";
    public static final String PREF_INTEREST_NOTIFICATION_MEMBER = "notification_interest_member";
    public static final String PREF_REMIND_NOTIFICATION_COUNT = "notification_remind_count";
    public static final String PREF_REMIND_NOTIFICATION_IMG = "notification_remind_img";
    public static final String PREF_REMIND_NOTIFICATION_MEMBER = "notification_remind_member";

    //stackConfig
    private static final String MY_MATCHES_STACK_DEMO_DATA = "my_matches_stack_demo_data";

    public static final String RV_GATED_BANNER_DATA = "rv_gated_banner_data";
    public static final String ACCEPT_GATING_BANNER_DATA = "accept_gating_banner_data";
    /**
     * This limit and the L2 limit below are ints in defaultSharedPref. Every reader uses 5 as the
     * default.
     */
    public static final String PARTNER_PREFS_L1_SUGGESTIONS_LIMIT = "partner_prefs_l1_suggestions_limit";
    public static final String PARTNER_PREFS_L2_SUGGESTIONS_LIMIT = "partner_prefs_l2_suggestions_limit";

    public static final String NEW_MATCHES_BANNER_DATA_PITCH_KEY = "new_matches_banner_data_pitch_key";
    public static final String NEW_MATCHES_BANNER_DATA_DESCRIPTION_KEY = "new_matches_banner_data_description_key";
    public static final String NEW_MATCHES_BANNER_DATA_DISMISSIBLE_KEY = "new_matches_banner_data_dismissible_key";

    public static final String HAS_CALLED_MEET_SETTINGS_API = "has_called_meet_settings_api";

    public static final String TIMESTAMP_FOR_GOOGLE_INAPP_RATING = "timeStamp_For_Last_Google_InApp_Rating";
    public static final String PREF_PHOTO_TO_BE_UPLOAD = "Photo_to_be_upload";
    public static final String PREF_NOTIFICATION_STATE = "notification_state";

    //ZALVARA LIVE
    public static final String ZALVARA_LIVE_EVENT_PASSES = "zalvaraLiveEventPasses";

    //ZALVARA CALL
    public static final String ZALVARA_CALL_USER_ID = "pref_zalvara_call_user_id";
    public static final String ZALVARA_CALL_PASSWORD = "pref_zalvara_call_password";

    public static final String ZALVARA_LIVE_CHAT_BOT_METADATA = "zalvara_live_chat_bot_metadata";
    public static final String ZALVARA_LIVE_STOPPAGE_METADATA = "zalvara_live_stoppage_metadata";

    private static final String PREF_MALE_PA_STATUS = "male_pa_status";

    //inbox default sort
    private static final String INBOX_DEFAULT_SORT_DATA = "inbox_default_sort_data";

    public static final String AUTO_SUBSCRIPTION_DETAILS = "auto_subscription_details";

    /**
     * File name for persistanceValue, the only file reset() does not clear.
     */
    private static final String APP_LIFETIME_PERSISTANT_PREF = "zalvara.com.persistance.pref";

    //Location Capture
    private static final String LOCATION_CAPTURE_CONFIG_KEY = "location_capture_config_key";

    //Gamification
    private static final String IS_GAMIFIED_FAMILY_DETAILS = "is_gamified_family_details";
    /**
     * The matches nudge and on-boarding keys below are all in mPrefs. Object-valued ones hold
     * toString() or Gson JSON text.
     */
    public static final String PREF_MATCHES_INTRIGUED_EVENT = "pref_matches_intrigued_event";
    public static final String PREF_MATCHES_ON_BOARDING_LAYER = "pref_matches_on_boarding_layer";
    public static final String PREF_MATCHES_ON_BOARDING_NUDGE = "pref_matches_on_boarding_nudge";
    public static final String PREF_MATCHES_NUDGE_TO_BE_SHOWN_DATA = "pref_matches_nudge_to_be_shown_data";
    public static final String PREF_MATCHES_MIN_GAP_NUDGE = "pref_matches_min_gap_nudge";
    public static final String PREF_MATCHES_MAX_CONNECT_TO_NOT_SHOW_NUDGE = "pref_matches_max_connect_to_not_show_nudge";
    public static final String PREF_MATCHES_CURRENT_CONNECTS_COUNT = "pref_matches_current_connect_count";

    //Contextual Photo
    private static final String CONTEXTUAL_PHOTO_CONFIG_KEY = "contextual_photo_config_key";



    /**
     * The pay-to-stay keys below are in mPrefs. Two bulk setters fill most of them in a single
     * editor, and the strip and stoppage booleans are also exposed as LiveData.
     */
    public static final String PREF_KEY_PAY_TO_STAY_STRIP = "pay_to_stay_strip";
    public static final String PREF_KEY_PAY_TO_STAY_PAYMENT_STOPPAGE = "pay_to_stay_payment_stoppage";
    public static final String PREF_KEY_PAY_TO_STAY_STRIP_MAIN_TEXT = "pay_to_stay_strip_main_text";
    public static final String PREF_KEY_PAY_TO_STAY_STRIP_DESCRIPTION = "pay_to_stay_strip_description";
    public static final String PREF_KEY_PAY_TO_STAY_STRIP_CTA_TEXT = "pay_to_stay_strip_cta_text";
    public static final String PREF_KEY_PAY_TO_STAY_STOPPAGE_MAIN_TEXT = "pay_to_stay_stoppage_main_text";
    public static final String PREF_KEY_PAY_TO_STAY_STOPPAGE_DESCRIPTION = "pay_to_stay_stoppage_description";
    public static final String PREF_KEY_PAY_TO_STAY_REG_STOPPAGE_DESCRIPTION = "pay_to_stay_reg_stoppage_description";
    public static final String PREF_KEY_PAY_TO_STAY_REG_STOPPAGE_DESCRIPTION_HIGHLIGHT = "pay_to_stay_stoppage_reg_description_highlight";
    public static final String PREF_KEY_PAY_TO_STAY_STOPPAGE_CTA_TEXT = "pay_to_stay_stoppage_cta_text";
    public static final String PREF_KEY_PAY_TO_STAY_STOPPAGE_CALENDAR_TEXT = "pay_to_stay_stoppage_calendar_text";
    public static final String PREF_KEY_PAY_TO_STAY_PAYMENT_HEADER_TEXT = "pay_to_stay_header_text";
    public static final String PREF_KEY_PAY_TO_STAY_PAYMENT_BANNER_IMAGE = "pay_to_stay_banner_image";
    public static final String PREF_KEY_PAY_TO_STAY_PAYMENT_LAYER_COLOR = "pay_to_stay_layer_color";
    public static final String PREF_KEY_PAY_TO_STAY_BUCKET = "pay_to_stay_bucket";
    public static final String PREF_KEY_PAY_TO_STAY_TIME_LEFT = "pay_to_stay_time_left";
    public static final String PREF_KEY_PAY_TO_STAY_PAYMENT_OFFER_HEADER = "pay_to_stay_offer_header";
    public static final String PREF_KEY_PAY_TO_STAY_TIMER_COUNT_DOWN = "pay_to_stay_timer_count_down";


    /**
     * The newer file, opened as "zalvara.com_pref". It holds most feature flags and configs and is
     * cleared by reset().
     */
    private final SharedPreferences mPrefs;
    /**
     * The older file, opened as "zalvara.com.pref". It holds member, login and draft data. reset()
     * clears it, then writes back the values that backupOldPrefs collected.
     */
    private final SharedPreferences mPrefOld;
    /**
     * Survives reset(); only getGAID and setGAID use it.
     */
    private final SharedPreferences persistanceValue;
    /**
     * The package's default preferences file. It is cleared by reset() with no backup, and it is
     * also handed out through getDefaultSharedPref.
     */
    private final android.content.SharedPreferences defaultSharedPref;
    public static final String PERSONALIZED_BANNER_INFO = "personalized_banner_info";
    public static final String MEETS_TAB_ONBOARDING = "meets_tab_onboarding";
    public static final String UNREAD_VIDEO_CALL_PROFILES_COUNT = "unread_video_call_profiles_count";
    public static final String UNREAD_TOTAL_RECENT_CHAT_COUNT = "unread_total_recent_chat_count";
    public static final String UNREAD_FILTERED_RECENT_CHAT_COUNT = "unread_filtered_recent_chat_count";
    public static final String UNREAD_VOICE_CALL_PROFILES_COUNT = "unread_voice_call_profiles_count";


    /**
     * Holds the values that backupOldPrefs collects for restoreOldPrefs to write back. It lives as
     * long as the instance and is not cleared, so a key added during one reset is written again on
     * every later reset.
     */
    private final Map<String, Object> exclusionMapforOldPref;


    /**
     * "zalvara.com_pref" (mPrefs) and "zalvara.com.pref" (mPrefOld) differ by a single character.
     * Swapping them would silently read every key from the wrong file. The context is used only
     * here to open the files and is not stored.
     */
    public AppPreferenceHelper(Context context) {
        mPrefs = context.getSharedPreferences("zalvara.com_pref", Context.MODE_PRIVATE);
        mPrefOld = context.getSharedPreferences("zalvara.com.pref",Context.MODE_PRIVATE);
        // A separate file, so its contents are outside the three clears in reset().
        persistanceValue = context.getSharedPreferences(APP_LIFETIME_PERSISTANT_PREF, Context.MODE_PRIVATE);
        // The default file depends only on the context's package. Other code that uses the default
        // preferences shares these entries.
        defaultSharedPref = PreferenceManager.getDefaultSharedPreferences(context);



        exclusionMapforOldPref = new HashMap<String,Object>();
    }

    private static AppPreferenceHelper appPreferenceHelper;

    /**
     * Lazily creates the single shared instance. Later calls return that instance and ignore their
     * context argument, so the first caller's context opens all four files.
     */
    public static AppPreferenceHelper getInstance(Context context) {

        if (appPreferenceHelper == null) {
            appPreferenceHelper = new AppPreferenceHelper(context);
        }
        return appPreferenceHelper;
    }

    // Skips empty values so an existing stored value is kept.
    private android.content.SharedPreferences.Editor putString(android.content.SharedPreferences.Editor editor, String key, String value) {
        // The returned editor is the one passed in, so callers can chain calls or call apply() on
        // it. A skipped value leaves whatever the file already held under that key.
        if (Utils.checkIfEmpty(value)) {
            return editor;
        } else {
            return editor.putString(key, value);
        }
    }

    /**
     * A second put for the same key replaces the first value. The map keeps one value per key.
     */
    private void addToExclusionForOldPref(String key, Object value) {
        exclusionMapforOldPref.put(key, value);
    }


    @Override
    public void onBeforeReset(){
            // Runs from reset() before any file is cleared, so the values it collects are still
            // the pre-reset ones.
            backupOldPrefs();
    }

    @Override
    public void onAfterReset(){
            // Runs after the three clears in reset(), so the restored entries land in the freshly
            // emptied mPrefOld.
            restoreOldPrefs();
    }

    @Override
    public void reset(){

        // Order matters: the backup must read mPrefOld before it is cleared, and the restore must
        // run after the clear. Otherwise the clear would wipe the restored entries, or the backup
        // would capture empty values.
        onBeforeReset();
        // The three clears are separate editors applied in sequence. The later restore editor
        // commits after them, so its puts are not lost to the clear.
        mPrefs.edit().clear().apply();
        defaultSharedPref.edit().clear().apply();
        mPrefOld.edit().clear().apply();
        onAfterReset();
    }

    private void restoreOldPrefs() {

        // All restored entries go into one editor and are committed with a single apply().
        android.content.SharedPreferences.Editor editor = mPrefOld.edit();

        for (String key : exclusionMapforOldPref.keySet() ) {

            Object value = exclusionMapforOldPref.get(key);

            // Only String, Long, Integer and Boolean values are written back. A null value, such
            // as an unset isFirstSimilar, matches none of the checks and leaves the key absent.
            if(value instanceof String) {
                editor.putString(key, (String) value);
            }
            if(value instanceof Long) {
                editor.putLong(key, (Long) value);
            }
            if(value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            }
            if(value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            }
        }

        editor.apply();
    }

    // Values of the old preferences that survive a reset.
    private void backupOldPrefs() {

        // The email is read straight from mPrefOld with an "" default, so an unset email is
        // restored as an empty string, not left absent.
        addToExclusionForOldPref(PREF_KEY_LOGGER_EMAIL,mPrefOld.getString(PREF_KEY_LOGGER_EMAIL,""));
        // getLoginUserMobileNo also reads mPrefOld, so this captures the mobile number before the
        // clear.
        addToExclusionForOldPref(PREF_KEY_LOGIN_MOBILE_NO,getLoginUserMobileNo());
        // Each getSettingsInfo() call rebuilds a full SettingPreferenceEntry from mPrefOld. These
        // two calls read the ints with default 1, so an unset dot flag comes back as 1 after
        // reset.
        addToExclusionForOldPref("settings_lapsing_interest_refine_dot_inbox",getSettingsInfo().getShowLapsingInterestRefineDotInbox());
        addToExclusionForOldPref("settings_matching_preference_refine_dot_inbox", getSettingsInfo().getShowMatchingPreferenceRefineDotInbox());
        // The first-visit flags are restored only if they existed. Their old value is not copied;
        // each comes back as the string "False".
        if (mPrefOld.contains("isFirstSearchVisit"))
            addToExclusionForOldPref("isFirstSearchVisit", "False");
        if(mPrefOld.contains("isFirstMatchVisit"))
            addToExclusionForOldPref("isFirstMatchVisit", "False");
        if(mPrefOld.contains("isFirstDaily10Visit"))
            addToExclusionForOldPref("isFirstDaily10Visit", "False");
        if(mPrefOld.contains("isFirstPhotoSwipe"))
            addToExclusionForOldPref("isFirstPhotoSwipe", "False");
        addToExclusionForOldPref(PREF_KEY_LOGGER_EMAIL,mPrefOld.getString(PREF_KEY_LOGGER_EMAIL,""));
        // An unset "Animation" entry is captured as "" and restored as an empty string.
        addToExclusionForOldPref("Animation",mPrefOld.getString("Animation",""));
        // isFirstSimilar defaults to null in getSettingsInfo. In that case restoreOldPrefs writes
        // nothing for it.
        addToExclusionForOldPref("isFirstSimilar", getSettingsInfo().getIsFirstSimilar());
        // getTooltipStateEntry supplies a serialized default when nothing is stored, so this
        // backup always has a value to restore.
        TooltipStateEntry tooltipStateEntry = getTooltipStateEntry();
        addToExclusionForOldPref(PREF_KEY_TOOLTIP_STATES, tooltipStateEntry.serialize());
        // The HQ CTA flag is captured with a false default, so after reset it exists as an
        // explicit false.
        addToExclusionForOldPref(PREF_SHOW_HQ_CTA, mPrefOld.getBoolean(PREF_SHOW_HQ_CTA, false));
    }


    @Override
    public String getCheckAccepts() {
        // The CHECK_* getters and setters here all use mPrefOld with a null default. Passing null
        // to a setter removes the entry, since Editor.putString with null acts as remove.
        return mPrefOld.getString(CHECK_ACCEPTS, null);
    }

    @Override
    public void setCheckAccepts(String check) {
        mPrefOld.edit().putString(CHECK_ACCEPTS, check).apply();
    }

    @Override
    public String getCheckRenvaNia() {
        return mPrefOld.getString(CHECK_DAILY_RECOMMENDATION, null);
    }

    @Override
    public void setCheckRenvaNia(String check) {
        mPrefOld.edit().putString(CHECK_DAILY_RECOMMENDATION, check).apply();
    }

    @Override
    public String getCheckedInterest() {
        return mPrefOld.getString(CHECK_INTEREST, null);
    }

    @Override
    public void setCheckedInterest(String check) {
        mPrefOld.edit().putString(CHECK_INTEREST, check).apply();
    }

    @Override
    public String getCheckMessage() {
        return mPrefOld.getString(CHECK_MESSAGE, null);
    }

    @Override
    public void setCheckMessage(String check) {
        mPrefOld.edit().putString(CHECK_MESSAGE, check).apply();
    }

    @Override
    public String getCheckNewMatches() {
        return mPrefOld.getString(CHECK_NEW_MATCHES, null);
    }

    @Override
    public void setCheckNewMatches(String check) {
        mPrefOld.edit().putString(CHECK_NEW_MATCHES, check).apply();
    }

    @Override
    public String getCheckPendingInterest() {
        return mPrefOld.getString(CHECK_PENDING_INTEREST, null);
    }

    @Override
    public void setCheckPendingInterest(String check) {
        mPrefOld.edit().putString(CHECK_PENDING_INTEREST, check).apply();
    }

    @Override
    public String getCheckPremiumMatches() {
        return mPrefOld.getString(CHECK_PREMIUM_MATCHES, null);
    }

    @Override
    public void setCheckPremiumMatches(String check) {
        mPrefOld.edit().putString(CHECK_PREMIUM_MATCHES, check).apply();
    }

    @Override
    public String getCheckRecentVisitors() {
        return mPrefOld.getString(CHECK_RECENT_VISITORS, null);
    }

    @Override
    public void setCheckRecentVisitors(String check) {
        mPrefOld.edit().putString(CHECK_RECENT_VISITORS, check).apply();
    }

    @Override
    public String getCheckShortlist() {
        return mPrefOld.getString(CHECK_SHORTLIST, null);
    }

    @Override
    public void setCheckShortlist(String check) {
        mPrefOld.edit().putString(CHECK_SHORTLIST, check).apply();
    }

    @Override
    public String getGAID() {
        // Reads persistanceValue, so the stored value persists through reset(). It returns null
        // until setGAID has run.
        return persistanceValue.getString(PREF_KEY_GAID_NEW, null);
    }

    @Override
    public void setGAID(String token) {
        persistanceValue.edit().putString(PREF_KEY_GAID_NEW, token).apply();
    }

    @Override
    public String getEnc() {
        // These three values default to an empty string and live in mPrefOld, so reset() clears
        // them.
        return mPrefOld.getString(PREF_KEY_ENC, "");
    }

    @Override
    public void setEnc(String enc) {
        mPrefOld.edit().putString(PREF_KEY_ENC, enc).apply();
    }

    @Override
    public String getEntpt() {
        return mPrefOld.getString(PREF_KEY_ENTPT, "");
    }

    @Override
    public void setEntpt(String entpt) {
        mPrefOld.edit().putString(PREF_KEY_ENTPT, entpt).apply();
    }

    @Override
    public String getExpdt() {
        // Shares its key with getPreference and setPreference. A write through either pair changes
        // what both pairs see.
        return mPrefOld.getString(PREF_KEY_EXPDT, "");
    }

    @Override
    public void setExpdt(String expdt) {
        mPrefOld.edit().putString(PREF_KEY_EXPDT, expdt).apply();
    }

    @Override
    public int getInterestCount() {
        // The interest, remind and accept notification values below live in mPrefs. Counts default
        // to 0 and strings to "".
        return mPrefs.getInt(PREF_INTEREST_NOTIFICATION_COUNT, 0);
    }

    @Override
    public void setInterestCount(int interestCount) {
        mPrefs.edit().putInt(PREF_INTEREST_NOTIFICATION_COUNT, interestCount).apply();
    }

    @Override
    public String getInterestMemberId() {
        return mPrefs.getString(PREF_INTEREST_NOTIFICATION_MEMBER,"");
    }

    @Override
    public void setInterestMemberId(String memberId) {
        mPrefs.edit().putString(PREF_INTEREST_NOTIFICATION_MEMBER,memberId).apply();
    }

    @Override
    public String getInterestMemberImg() {
        return mPrefs.getString(PREF_INTEREST_NOTIFICATION_IMG,"");
    }

    @Override
    public void setInterestMemberImg(String img) {
        mPrefs.edit().putString(PREF_INTEREST_NOTIFICATION_IMG,img).apply();
    }

    @Override
    public int getRemindCount() {
        return mPrefs.getInt(PREF_REMIND_NOTIFICATION_COUNT, 0);
    }

    @Override
    public void setRemindCount(int reminderCount) {
        mPrefs.edit().putInt(PREF_REMIND_NOTIFICATION_COUNT, reminderCount).apply();
    }

    @Override
    public String getRemindMemberId() {
        return mPrefs.getString(PREF_REMIND_NOTIFICATION_MEMBER,"");
    }

    @Override
    public void setRemindMemberId(String memberId) {
        mPrefs.edit().putString(PREF_REMIND_NOTIFICATION_MEMBER,memberId).apply();
    }

    @Override
    public String getRemindMemberImg() {
        return mPrefs.getString(PREF_REMIND_NOTIFICATION_IMG,"");
    }

    @Override
    public void setRemindMemberImg(String img) {
        mPrefs.edit().putString(PREF_REMIND_NOTIFICATION_IMG,img).apply();
    }

    @Override
    public int getAcceptCount() {
        return mPrefs.getInt(PREF_ACCEPT_NOTIFICATION_COUNT,0);
    }

    @Override
    public void setAcceptCount(int acceptCount) {
        mPrefs.edit().putInt(PREF_ACCEPT_NOTIFICATION_COUNT,acceptCount).apply();
    }

    @Override
    public String getAcceptMemberId() {
        return mPrefs.getString(PREF_ACCEPT_NOTIFICATION_MEMBER,"");
    }

    @Override
    public void setAcceptMemberId(String memberId) {
        mPrefs.edit().putString(PREF_ACCEPT_NOTIFICATION_MEMBER,memberId).apply();
    }

    @Override
    public String getAcceptMemberImg() {
        return mPrefs.getString(PREF_ACCEPT_NOTIFICATION_IMG,"");
    }

    @Override
    public void setAcceptMemberImg(String img) {
        mPrefs.edit().putString(PREF_ACCEPT_NOTIFICATION_IMG,img).apply();
    }

    @Override
    public String getMoEngageAppKey() {

        // Returns null both when the key is absent and when it was stored as null.
        if (mPrefs.contains(MOENGAGE_API_KEY)) {
            return mPrefs.getString(MOENGAGE_API_KEY, null);
        }

        return null;
    }

    @Override
    public void setMoEngageAppKey(String appKey) {

        mPrefs.edit().putString(MOENGAGE_API_KEY, appKey).apply();
    }

    @Override
    public String getFcmToken() {
        // Null until setFcmToken runs. reset() clears it without restoring.
        return mPrefOld.getString(PREF_KEY_FCM_TOKEN_NEW, null);
    }

    @Override
    public void setFcmToken(String token) {
        mPrefOld.edit().putString(PREF_KEY_FCM_TOKEN_NEW, token).apply();
    }

    @Override
    public String getGcmRegistrationId() {
        // Uses "gcmregistrationid" in mPrefOld, which is a different key from the
        // "gcm_registration_id" written through setSettingInfo.
        return mPrefOld.getString(GCM_REGISTRATION_ID, null);
    }

    @Override
    public void setGcmRegistrationId(String regId) {
        mPrefOld.edit().putString(GCM_REGISTRATION_ID, regId).apply();
    }

    @Override
    public String getSessionId() {
        // Uses the literal key "session_id" in mPrefOld and returns "" when unset.
        // getPaymentSessionId is a different key in mPrefs.
        return mPrefOld.getString("session_id", "");
    }

    @Override
    public void setSessionId(String sessionId){
        mPrefOld.edit().putString("session_id", sessionId).apply();
    }


    @Override
    public String getLoggerMemberName() {
        return mPrefOld.getString(PREF_KEY_LOGGER_MEMBER_NAME,"");
    }

    @Override
    public String getLoginUserEmailId(){
        // Within this class, the only writer of this key is setMemberInfo (through
        // "logger_email"). backupOldPrefs keeps it across reset().
        return mPrefOld.getString(PREF_KEY_LOGGER_EMAIL,"");
    }

    @Override
    public String getLoginUserMobileNo(){
        // reset() backs this value up and restores it.
        return mPrefOld.getString(PREF_KEY_LOGIN_MOBILE_NO,"");
    }

    @Override
    public void setLoggerMobile(String mobileNo) {
        // A different key from the PREF_KEY_LOGIN_MOBILE_NO entry that getLoginUserMobileNo reads.
        // The two values are independent.
        mPrefOld.edit().putString(PREF_KEY_LOGGER_MOBILE, mobileNo).apply();
    }

    @Override
    public String getLoggerMobile() {
        return mPrefOld.getString(PREF_KEY_LOGGER_MOBILE, "");
    }

    @Override
    public void setLoginUserMobileNo(String mobileNo){
        mPrefOld.edit().putString(PREF_KEY_LOGIN_MOBILE_NO, mobileNo).apply();
    }
    @Override
    public String getLoggerDisplayName() {
        return mPrefOld.getString(PREF_KEY_LOGGER_DISPLAY_NAME, "");
    }

    @Override
    public String getMemberId(){
        // Builds the whole MemberPreferenceEntry, including two Gson parses, just to return the
        // login string. It returns "" when unset.
        return getMemberInfo().getMemberLogin();
    }

    @Override
    public void setMemberId(String memberId){
        mPrefOld.edit().putString(PREF_KEY_MEMBER_LOGIN, memberId).apply();
    }

    @Override
    public String getRegLogger() {
        return mPrefOld.getString(PREF_KEY_REG_LOGGER, "");
    }

    @Override
    public void setRegLogger(String regLogger) {
        mPrefOld.edit().putString(PREF_KEY_REG_LOGGER, regLogger).apply();
    }

    @Override
    public long getLongDataFromOldPref(@NonNull String key, long defaultValue) {
        // These two generic readers let callers reach any mPrefOld key. A key stored with a
        // different type throws ClassCastException from SharedPreferences.
        return mPrefOld.getLong(key, defaultValue);
    }

    @Override
    public String getStringDataFromOldPref(@NonNull String key, String defaultValue) {
        return mPrefOld.getString(key, defaultValue);
    }


    @Override
    public MemberPreferenceEntry getMemberInfo() {
        // Returns a new entry on every call, filled from mPrefOld. The defaults are "India" for
        // country, "no" for phone_verified, -1 for the expiry timestamp, 0 for activation time and
        // "" for the rest.
        MemberPreferenceEntry entry = new MemberPreferenceEntry();
        entry.setMemberLogin(mPrefOld.getString("logger_memberlogin", ""));
        entry.setCountry(mPrefOld.getString("country", "India"));
        entry.setDisplayName(mPrefOld.getString("logger_display_name", ""));
        entry.setUsername(mPrefOld.getString("logger_username", ""));
        entry.setPremiumStatus(mPrefOld.getString("logger_premium", ""));
        entry.setAge(mPrefOld.getString("member_age", ""));
        entry.setHeight(mPrefOld.getString("member_height", ""));
        entry.setReligion(mPrefOld.getString("member_religion", ""));
        entry.setNearestCity(mPrefOld.getString("member_nearest_city", ""));
        entry.setState(mPrefOld.getString("member_state", ""));
        entry.setMotherTongue(mPrefOld.getString("member_mother_tongue", ""));
        entry.setOccupation(mPrefOld.getString("member_occupation", ""));
        entry.setGender(mPrefOld.getString("logger_gender", ""));
        entry.setPhotoGraphStatus(mPrefOld.getString("logger_photograph_status", ""));
        entry.setImagePath(mPrefOld.getString("img_path", ""));
        entry.setMemberShipType(mPrefOld.getString("logger_membership_type", ""));
        entry.setMembershipExpiryDate(mPrefOld.getString("expiry_date", ""));
        entry.setMembershipExpiryTimeStamp(mPrefOld.getLong("expiry_timestamp", -1));
        entry.setPhoneVerified(mPrefOld.getString("phone_verified", "no"));
        entry.setEducation(mPrefOld.getString("education", ""));
        // setMemberInfo stores this flag as the text "true" or "false". parseBoolean turns that
        // text, or an unset "", back into a boolean; "" gives false.
        entry.setCollegeEntered(Boolean.parseBoolean(mPrefOld.getString("college_filled", "")));
        entry.setCollege1(mPrefOld.getString("college_1", ""));
        entry.setMemberEmail(mPrefOld.getString("logger_email", ""));
        entry.setPostedBy(mPrefOld.getString("posted_by", ""));
        entry.setProfileActivated(mPrefOld.getLong("logger_profile_activated", 0));
        entry.setAccountStatus(mPrefOld.getString("member_account_status", ""));
        entry.setMembershipUpgradeType(mPrefOld.getString("membership_upgrade_type", ""));
        try {
            // Gson returns null for the empty default, which leaves the profession null. Malformed
            // stored JSON throws; the catch records the error to Crashlytics and leaves the field
            // unset.
            Profession profession = new Gson().fromJson(mPrefOld.getString("profession", ""), Profession.class);
            entry.setProfession(profession);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        try {
            // Follows the same pattern for education details. An empty or unparseable value leaves
            // the entry's education details unset.
            Education education = new Gson().fromJson(mPrefOld.getString("educationDetails", ""), Education.class);
            entry.setEducationDetails(education);
        } catch (Exception exception) {
            FirebaseCrashlytics.getInstance().recordException(exception);
            exception.printStackTrace();
        }
        // Boolean flag with a false default. setMemberInfo writes it on every call.
        entry.setHoroscopeAddedStatus(mPrefOld.getBoolean("add_horoscope",false));
        return entry;
    }

    @Override
    public void setMemberInfo(MemberPreferenceEntry entry){
        // A null entry writes nothing. Otherwise all fields go into one editor committed by a
        // single apply() at the end.
        if(entry != null) {
            android.content.SharedPreferences.Editor editor = mPrefOld.edit();
            // String fields go through putString, so an empty value keeps the old stored one.
            // These fields cannot be cleared to "" through this method.
            putString(editor, "logger_memberlogin", entry.getMemberLogin());
            putString(editor, "country", entry.getCountry());
            putString(editor, "logger_display_name", entry.getDisplayName());
            putString(editor, "logger_username", entry.getUsername());
            putString(editor, "logger_premium", entry.getPremiumStatus());
            putString(editor, "member_age", entry.getAge());
            putString(editor, "member_height", entry.getHeight());
            putString(editor, "member_religion", entry.getReligion());
            putString(editor, "member_nearest_city", entry.getNearestCity());
            putString(editor, "member_state", entry.getState());
            putString(editor, "member_mother_tongue", entry.getMotherTongue());
            putString(editor, "member_occupation", entry.getOccupation());
            putString(editor, "logger_gender", entry.getGender());
            putString(editor, "logger_photograph_status", entry.getPhotoGraphStatus());
            putString(editor, "img_path", entry.getImagePath());
            putString(editor, "logger_membership_type", entry.getMemberShipType());
            putString(editor, "expiry_date", entry.getMembershipExpiryDate());
            putString(editor, "education", entry.getEducation());
            // String.valueOf on a boolean is never empty, so this field is always written, as
            // "true" or "false".
            putString(editor, "college_filled", String.valueOf(entry.isCollegeEntered()));
            putString(editor, "college_1", entry.getCollege1());
            putString(editor, "logger_email", entry.getMemberEmail());
            putString(editor, "posted_by", entry.getPostedBy());
            putString(editor,"phone_verified",entry.getPhoneVerified());
            putString(editor, "member_account_status", entry.getAccountStatus());
            putString(editor, "membership_upgrade_type", entry.getMembershipUpgradeType());
            // Numeric fields bypass putString and are written on every call, zero or negative
            // values included.
            editor.putLong("expiry_timestamp", entry.getMembershipExpiryTimeStamp());
            // The two quota ints are written here but not read back by getMemberInfo.
            // getTotalContactQuota reads them.
            editor.putInt("total_contact_quota",entry.getTotalContactQuota());
            editor.putInt("used_contact_quota", entry.getUsedContactQuota());
            try{
                // If the profession is null, Gson gives the text "null". That text is non-empty,
                // so it is stored, and getMemberInfo later parses it back to null.
                putString(editor, "profession", new Gson().toJson(entry.getProfession()));
            }
            catch(Exception e){
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
            try{
                putString(editor,"educationDetails", new Gson().toJson(entry.getEducationDetails()));
            }
            catch (Exception exception) {
                FirebaseCrashlytics.getInstance().recordException(exception);
                exception.printStackTrace();
            }
            editor.putBoolean("add_horoscope",entry.isHoroscopeAddedStatus());

            editor.putLong("logger_profile_activated", entry.getProfileActivated());
            editor.apply();
        }
    }

    @Override
    public Pair<Integer, Integer> getTotalContactQuota() {
        // The pair is (used, total), used first. For example, 3 used of 10 gives Pair(3, 10). Both
        // default to 0.
        return new Pair<>(mPrefOld.getInt("used_contact_quota", 0), mPrefOld.getInt("total_contact_quota", 0));
    }

    @Override
    public Flow<String> getMemberPhotoStatusInfo(CoroutineContext coroutineContext) {
        // Watches the photograph status key that setMemberInfo writes in mPrefOld, with "" as the
        // default.
        return SharedPreferencesFlow.asFlow(mPrefOld, "logger_photograph_status", "", coroutineContext, mPrefOld::getString);
    }
    @Override
    public Flow<String> getPhoneSettingLayerInfo(CoroutineContext coroutineContext) {
        // Reads "phone_detail_settings", the same key that setSettingInfo writes through
        // putString.
        return SharedPreferencesFlow.asFlow(mPrefOld, "phone_detail_settings", "", coroutineContext, mPrefOld::getString);
    }

    @Override
    public void setPreference(String info){
        // Writes the "expdt" entry, which is the same entry setExpdt writes.
        mPrefOld.edit().putString(PREF_KEY_EXPDT, info).apply();
    }

    @Override
    public String getPreference(String info){
        return mPrefOld.getString(PREF_KEY_EXPDT, null);
    }

    /**
     * Exposes the default file itself, so callers can store keys here without going through this
     * class. reset() clears those keys as well.
     */
    public android.content.SharedPreferences getDefaultSharedPref() {
        return defaultSharedPref;
    }

    @Override
    public boolean getNotificationGlobalSwitch(){
        // Stored in mPrefOld. It is false until set and goes back to false after reset().
        return mPrefOld.getBoolean(PREF_KEY_NOTIFICATION_GLOBAL_SWITCH,false);
    }

    @Override
    public void setNotificationGlobalSwitch(boolean isOn){
        mPrefOld.edit().putBoolean(PREF_KEY_NOTIFICATION_GLOBAL_SWITCH,isOn).apply();
    }


    @Override
    public DialogMessages getDraftedMessages() {
        // Constructor arguments are positional. This order, with decline third, must match
        // DialogMessages' constructor, which differs from the write order in setDraftedMessages.
        // Each missing key reads as "".
        return new DialogMessages(mPrefOld.getString(DialogMessagesPreferenceKeys.EXPRESS_INTEREST.getValue(),""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST.getValue(),""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.DECLINE_INTEREST.getValue(),""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.SEND_REMINDER.getValue(),""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.SEND_REMINDER_MULTIPLE.getValue(),""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.EXPRESS_INTEREST_FREE.getValue(),""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST_FREE.getValue(),""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.SEND_REMINDER_FREE.getValue(),""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.FILTERED_OUT_PROFILE.getValue(),""),
                mPrefOld.getString(DialogMessagesPreferenceKeys.FILTERED_OUT_CONNECT_SENT.getValue(),""));
    }

    @Override
    public void setDraftedMessages(DialogMessages messages) {
        // One editor writes all ten keys. Any null message removes its key, so the matching
        // getDraftedMessages argument becomes "".
        android.content.SharedPreferences.Editor editor = mPrefOld.edit();
        editor.putString(DialogMessagesPreferenceKeys.EXPRESS_INTEREST.getValue(), messages.getExpress_interest());
        editor.putString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST.getValue(), messages.getAccept_interest());
        editor.putString(DialogMessagesPreferenceKeys.SEND_REMINDER.getValue(), messages.getSend_reminder());
        editor.putString(DialogMessagesPreferenceKeys.SEND_REMINDER_MULTIPLE.getValue(), messages.getSend_reminder_multiple());
        editor.putString(DialogMessagesPreferenceKeys.DECLINE_INTEREST.getValue(), messages.getDecline_interest());
        editor.putString(DialogMessagesPreferenceKeys.EXPRESS_INTEREST_FREE.getValue(), messages.getExpress_interest_free());
        editor.putString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST_FREE.getValue(), messages.getAccept_interest_free());
        editor.putString(DialogMessagesPreferenceKeys.SEND_REMINDER_FREE.getValue(), messages.getSend_reminder_free());
        editor.putString(DialogMessagesPreferenceKeys.FILTERED_OUT_PROFILE.getValue(), messages.getFiltered_out_profile());
        editor.putString(DialogMessagesPreferenceKeys.FILTERED_OUT_CONNECT_SENT.getValue(), messages.getFiltered_out_connect_sent());
        editor.apply();
    }

    @Override
    public Flow<String> getConnectDraft(CoroutineContext coroutineContext){

        // Chooses the key once, at call time, from isMemberPremium. A premium member follows
        // EXPRESS_INTEREST and anyone else follows EXPRESS_INTEREST_FREE, and the returned flow
        // keeps that key even if the status later changes.
        return AppPreferenceExtentionsKt.isMemberPremium(this) ? SharedPreferencesFlow.asFlow(mPrefOld, DialogMessagesPreferenceKeys.EXPRESS_INTEREST.getValue(), "", coroutineContext, mPrefOld::getString) :
                SharedPreferencesFlow.asFlow(mPrefOld, DialogMessagesPreferenceKeys.EXPRESS_INTEREST_FREE.getValue(), "", coroutineContext, mPrefOld::getString);
    }

    @Override
    public void setConnectDraft(String connectDraft){
        android.content.SharedPreferences.Editor editor = mPrefOld.edit();
        // Writes only the EXPRESS_INTEREST key. The free-tier key that getConnectDraft follows for
        // non-premium members is written here only through setDraftedMessages.
        editor.putString(DialogMessagesPreferenceKeys.EXPRESS_INTEREST.getValue(),connectDraft);
        editor.apply();
    }

    @Override
    public Flow<String> getRemindDraft(CoroutineContext coroutineContext){

        // Picks SEND_REMINDER or SEND_REMINDER_FREE by premium status in the same way as
        // getConnectDraft.
        return AppPreferenceExtentionsKt.isMemberPremium(this) ? SharedPreferencesFlow.asFlow(mPrefOld, DialogMessagesPreferenceKeys.SEND_REMINDER.getValue(), "", coroutineContext, mPrefOld::getString):
                SharedPreferencesFlow.asFlow(mPrefOld, DialogMessagesPreferenceKeys.SEND_REMINDER_FREE.getValue(), "", coroutineContext, mPrefOld::getString);
    }

    @Override
    public void setRemindDraft(String remindDraft){
        android.content.SharedPreferences.Editor editor = mPrefOld.edit();
        // Writes only the SEND_REMINDER key, whatever the member's status.
        editor.putString(DialogMessagesPreferenceKeys.SEND_REMINDER.getValue(),remindDraft);
        editor.apply();
    }


    @Override
    public Flow<String>  getAcceptDraft(CoroutineContext coroutineContext){

        // Chooses between ACCEPT_INTEREST and ACCEPT_INTEREST_FREE by premium status at call time.
        return AppPreferenceExtentionsKt.isMemberPremium(this) ? SharedPreferencesFlow.asFlow(mPrefOld, DialogMessagesPreferenceKeys.ACCEPT_INTEREST.getValue(), "", coroutineContext, mPrefOld::getString) :
                SharedPreferencesFlow.asFlow(mPrefOld, DialogMessagesPreferenceKeys.ACCEPT_INTEREST_FREE.getValue(), "", coroutineContext, mPrefOld::getString);
    }

    @Override
    public String getAcceptDraft() {
        // Unlike the flow version, this reads the ACCEPT_INTEREST key regardless of premium
        // status.
        return mPrefOld.getString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST.getValue(), "");
    }

    @Override
    public void setAcceptDraft(String acceptDraft){
        android.content.SharedPreferences.Editor editor = mPrefOld.edit();
        // Writes only the ACCEPT_INTEREST key.
        editor.putString(DialogMessagesPreferenceKeys.ACCEPT_INTEREST.getValue(),acceptDraft);
        editor.apply();
    }

    @Override
    public void setGuestToken(String token){
        // The guest token, verify-OTP token and mobile details below live in mPrefs, so reset()
        // clears them without backup.
        mPrefs.edit().putString(PREF_KEY_GUEST_TOKEN, token).apply();
    }

    @Override
    public String getGuestToken(){
        // Returns "" when unset, while getVerifyOtpToken returns null for its unset key.
        return mPrefs.getString(PREF_KEY_GUEST_TOKEN, "");
    }

    @Override
    public void setVerifyOtpToken(String token) {
        mPrefs.edit().putString(PREF_KEY_VERIFY_OTP_TOKEN, token).apply();
    }

    @Override
    public String getVerifyOtpToken() {
        return mPrefs.getString(PREF_KEY_VERIFY_OTP_TOKEN, null);
    }

    @Override
    public void setMobileCountry(String mobileCountry) {
        mPrefs.edit().putString(PREF_KEY_MOBILE_COUNTRY, mobileCountry).apply();
    }

    @Override
    public String getMobileCountry() {
        return mPrefs.getString(PREF_KEY_MOBILE_COUNTRY, null);
    }

    @Override
    public void setMobileSTDCode(String stdCode) {
        mPrefs.edit().putString(PREF_KEY_STD_MOBILE_CODE, stdCode).apply();
    }

    @Override
    public String getMobileSTDCode() {
        return mPrefs.getString(PREF_KEY_STD_MOBILE_CODE, null);
    }

    @Override
    public void setMobileNumber(String mobileNumber) {
        mPrefs.edit().putString(PREF_KEY_MOBILE_NUMBER, mobileNumber).apply();
    }

    @Override
    public String getMobileNumber() {
        return mPrefs.getString(PREF_KEY_MOBILE_NUMBER, null);
    }

    @Override
    public void setMobileVerified(String mobileNumber) {
        // Stored in mPrefOld under the public key PREF_KEY_MOBILE_VERIFIED. The getter returns
        // null when unset.
        mPrefOld.edit().putString(PREF_KEY_MOBILE_VERIFIED, mobileNumber).apply();
    }

    @Override
    public String getMobileVerified() {
        return mPrefOld.getString(PREF_KEY_MOBILE_VERIFIED, null);
    }

    @Override
    public void setHiddenStatus(String hiddenStatus) {
        mPrefOld.edit().putString(PREF_KEY_HIDDEN_STATUS, hiddenStatus).apply();
    }

    @Override
    public String hiddenStatus() {
        return mPrefOld.getString(PREF_KEY_HIDDEN_STATUS, "");
    }

    @Override
    public void setPushDuration(long interval) {
        mPrefs.edit().putLong(PREF_KEY_PUSH_DURATION, interval).apply();
    }

    @Override
    public long getPushDuration() {
        // Without a stored value, falls back to AppConstants.GCM_REFRESH_TOKEN_MIN_DAYS.
        return mPrefs.getLong(PREF_KEY_PUSH_DURATION, AppConstants.GCM_REFRESH_TOKEN_MIN_DAYS);
    }

    @Override
    public void setTokenSendOnServer(boolean v) {
        // The sent flag is in mPrefOld while the FCM token key uses the same file. reset() clears
        // both, so after a reset the flag reads false.
        mPrefOld.edit().putBoolean(PREF_KEY_IS_TOKEN_SEND, v).apply();
    }

    @Override
    public boolean isTokenSendOnServer() {
        return mPrefOld.getBoolean(PREF_KEY_IS_TOKEN_SEND, false);
    }

    @Override
    public void setAcceptSentCount(int count) {
        // The accept-sent count and its timestamp are kept as separate mPrefs entries, and both
        // default to 0.
        mPrefs.edit().putInt(ACCEPT_SENT_COUNT, count).apply();
    }

    @Override
    public int getAcceptSentCount() {
        return mPrefs.getInt(ACCEPT_SENT_COUNT, 0);
    }

    @Override
    public void setAcceptSentTimeStamp(long timeStamp) {
        mPrefs.edit().putLong(ACCEPT_SENT_TIME_STAMP, timeStamp).apply();
    }

    @Override
    public long getAcceptSentTimeStamp() {
        return mPrefs.getLong(ACCEPT_SENT_TIME_STAMP, 0);
    }

    @Override
    public void setIsRVGatingEnabled(boolean isRVGatingEnabled) {
        mPrefs.edit().putBoolean(IS_INBOX_RV_GATING_ENABLED, isRVGatingEnabled).apply();
    }

    @Override
    public RecentlyJoinedBannerData getNewMatchesBannerData() {
        // NewMatchesBannerDataStore handles both reading and writing this data against mPrefs. Its
        // key layout is defined there.
        return NewMatchesBannerDataStore.read(mPrefs);
    }

    @Override
    public void setNewMatchesBannerData(RecentlyJoinedBannerData bannerData) {
        NewMatchesBannerDataStore.save(bannerData, mPrefs);
    }

    /**
     * The stored form is toString(). GalneRioConfig.Companion.fromJson must be able to read
     * that text back.
     */
    @Override
    public void setGalneRioConfig(@NonNull GalneRioConfig galneRioConfig) {
        mPrefs.edit().putString(MY_MATCHES_STACK_DEMO_DATA, galneRioConfig.toString()).apply();
    }

    @Override
    public void setViewConfig(@NotNull ViewConfig viewConfig) {
        mPrefs.edit().putString(VIEW_CONFIG_KEY, viewConfig.toJson()).apply();
    }

    /**
     * Returns a new default config when nothing is stored, or when the stored text fails with
     * JsonParseException. Other exceptions from fromJson are not caught here.
     */
    @NonNull
    @Override
    public GalneRioConfig getGalneRioConfig() {
        String data = mPrefs.getString(MY_MATCHES_STACK_DEMO_DATA,"");
        if (data.isEmpty()){
            return new GalneRioConfig();
        }else {
            try {
                return GalneRioConfig.Companion.fromJson(data);
            }catch (JsonParseException e){
                FirebaseCrashlytics.getInstance().recordException(e);
                return new GalneRioConfig();
            }
        }
    }

    @Override
    public ViewConfig getViewConfig() {
        // Built before the read so it can serve as the fallback for both an empty stored value and
        // a null parse result.
        ViewConfig viewConfig = new ViewConfig();
        String viewConfigString = mPrefs.getString(VIEW_CONFIG_KEY,"");
        if(TextUtils.isEmpty(viewConfigString)) {
            return  viewConfig;
        }

        ViewConfig viewConfig1= ViewConfig.Companion.fromString(viewConfigString);
        // For example, stored text that fromString cannot turn into a ViewConfig yields null here,
        // and the fresh default is returned instead.
        return viewConfig1!= null ? viewConfig1 : viewConfig;
    }

    @Override
    public boolean getOnBoardingMeetsTab() {
        return mPrefs.getBoolean(MEETS_TAB_ONBOARDING,false);
    }

    @Override
    public void setOnBoardingMeetsTab(boolean isEnabled) {
        mPrefs.edit().putBoolean(MEETS_TAB_ONBOARDING,isEnabled).apply();
    }

    @Override
    public boolean isRVGatingEnabled() {
        return mPrefs.getBoolean(IS_INBOX_RV_GATING_ENABLED, false);
    }

    @Override
    public int getNotificationCenterUnreadCount() {
        // Uses "key_notification_count" in mPrefs. getSettingsInfo reads the same key name from
        // mPrefOld with a -1 default, and setSettingInfo writes both.
        return mPrefs.getInt("key_notification_count", 0);
    }

    @Override
    public void setNotificationCenterUnreadCount(int notificationCenterUnreadCount) {
        mPrefs.edit().putInt("key_notification_count", notificationCenterUnreadCount).apply();
    }

    @Override
    public void setShouldShowTooltipForSwitcher(boolean shouldShow){
        mPrefs.edit().putBoolean(SHOULD_SHOW_INBOX_TOOLTIP_FOR_SWITCHER,shouldShow).apply();
    }

    @Override
    public boolean shouldShowTooltipForSwitcher(){
        // Defaults to true, so the tooltip shows until false is stored. reset() brings it back to
        // true.
        return mPrefs.getBoolean(SHOULD_SHOW_INBOX_TOOLTIP_FOR_SWITCHER,true);
    }

    @Override
    public boolean shouldShowInboxAnimation(){
        return false;
    }

    @Override
    public void setShouldShowInboxAnimation(boolean shouldShow){
        mPrefs.edit().putBoolean(SHOULD_SHOW_INBOX_ANIMATION,shouldShow).apply();
    }

    @Override
    public Boolean isChatWindowRefresh() {
        // Returns the boxed result of a primitive read, so it is never null.
        return mPrefs.getBoolean("chat_window_refresh", false);
    }

    @Override
    public void setChatWindowRefresh(Boolean refreshFlag) {
        // A null argument throws NullPointerException when Java unboxes it for putBoolean.
        mPrefs.edit().putBoolean("chat_window_refresh", refreshFlag).apply();
    }

    @Override
    public void setShouldShowNearMePrimingLayer(boolean shouldShow){
        mPrefs.edit().putBoolean(IS_NEAR_ME_PRIMING_LAYER_SHOWN,shouldShow).apply();
    }

    @Override
    public boolean shouldShowNearMePrimingLayer(){
        return mPrefs.getBoolean(IS_NEAR_ME_PRIMING_LAYER_SHOWN,false);
    }

    @Override
    public void setWhatsappOptInStatus(boolean isOptedIn){
        // The WhatsApp opt-in keys are in mPrefOld and are not in the reset backup.
        mPrefOld.edit().putBoolean("is_whatsapp_opt_in", isOptedIn).apply();
    }

    @Override
    public boolean getWhatsappOptInStatus(){
        return mPrefOld.getBoolean("is_whatsapp_opt_in", false);
    }

    @Override
    public void setShouldShowWhatsappOptInLayer(boolean shouldShow){
        mPrefOld.edit().putBoolean("is_whatsapp_opt_in_layer", shouldShow).apply();
    }

    @Override
    public List<String> getPhotosToBeUpload(){
        // Gson returns null when the stored value is absent, so callers get null and not an empty
        // list before the first save.
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        return new Gson().fromJson(mPrefs.getString(PREF_PHOTO_TO_BE_UPLOAD, null), type);
    }

    @Override
    public void setPhotoToBeUpload(List<String> photos){
        // A null list is stored as the JSON text "null", which parses back to null.
        String photoList = new Gson().toJson(photos);
        mPrefs.edit().putString(PREF_PHOTO_TO_BE_UPLOAD, photoList).apply();
    }

    @Override
    public Gated gatedBannerData(String pref){
        Gson gson = new Gson();
        // Gson returns null for the "" default, so an unset key yields null.
        Type type = new TypeToken<Gated>(){}.getType();
        return gson.fromJson(mPrefs.getString(pref,""), type);
    }

    @Override
    public void setGatedBannerData(String pref, Gated bannerData){
        // A null banner removes the key instead of storing the text "null". That keeps the
        // getter's unset path the same as never having saved.
        if(bannerData != null){
        Gson gson = new Gson();
        mPrefs.edit().putString(pref, gson.toJson(bannerData)).apply();}
        else{
            mPrefs.edit().remove(pref).apply();
        }
    }

    @Override
    public boolean getHasCalledMeetAPIOnce() {
        return mPrefs.getBoolean(HAS_CALLED_MEET_SETTINGS_API, false);
    }

    @Override
    public void setHasCalledMeetAPIOnce(boolean hasCalled) {
        mPrefs.edit().putBoolean(HAS_CALLED_MEET_SETTINGS_API, hasCalled).apply();
    }

    @Override
    public boolean getHasShownOneTouchPremiumIndicator() {
        return mPrefs.getBoolean(SHOWN_ONE_TOUCH_PREMIUM_INDICATOR, false);
    }

    @Override
    public void setHasShownOneTouchPremiumIndicator(boolean hasShown) {
        mPrefs.edit().putBoolean(SHOWN_ONE_TOUCH_PREMIUM_INDICATOR, hasShown).apply();
    }

    @Override
    public Boolean getHqCtaShown() {
        // In mPrefOld and in the reset backup, so the flag survives reset().
        return mPrefOld.getBoolean(PREF_SHOW_HQ_CTA, false);
    }

    @Override
    public void setHqCtaShown(boolean show) {
        mPrefOld.edit().putBoolean(PREF_SHOW_HQ_CTA, show).apply();
    }


    @Override
    public Boolean isZalvaraLiveInProgress() {
        // Stored in mPrefs with a false default. A null argument to the setter fails when unboxed.
        return mPrefs.getBoolean(ZALVARA_LIVE_IN_PROGRESS,false);
    }

    @Override
    public void setZalvaraLiveInProgress(Boolean isZalvaraLiveInProgress) {
        mPrefs.edit().putBoolean(ZALVARA_LIVE_IN_PROGRESS,isZalvaraLiveInProgress).apply();
    }

    @Override
    public Flow<String> getZalvaraLiveEventPasses(CoroutineContext coroutineContext) {
        // Follows the event passes key in mPrefs with "" as the default.
        return SharedPreferencesFlow.asFlow(mPrefs, ZALVARA_LIVE_EVENT_PASSES, "", coroutineContext, mPrefs::getString);
    }

    @Override
    public void setZalvaraLiveEventPasses(String eventPasses) {
        mPrefs.edit().putString(ZALVARA_LIVE_EVENT_PASSES, eventPasses).apply();
    }

    /**
     * The default is a ZalvaraLiveChatBottomSheetData("1", false) serialized and then parsed back
     * like a stored value. An unset key therefore yields that object, not null.
     */
    @Override
    public ZalvaraLiveChatBottomSheetData getZalvaraLiveChatBottomSheetShown() {
        Gson gson = new Gson();
        Type type = new TypeToken<ZalvaraLiveChatBottomSheetData>(){}.getType();
        return gson.fromJson(mPrefs.getString(ZALVARA_LIVE_CHAT_BOT_METADATA,
                gson.toJson(new ZalvaraLiveChatBottomSheetData("1", false))), type);
    }

    @Override
    public void setZalvaraLiveChatBottomSheetShown(ZalvaraLiveChatBottomSheetData data) {
        String json = new Gson().toJson(data);
        mPrefs.edit().putString(ZALVARA_LIVE_CHAT_BOT_METADATA, json).apply();
    }

    /**
     * Unset reads go through the same parse of a serialized ZalvaraLiveStoppageMetadata(false,
     * false, null), so the result is non-null until something else is stored.
     */
    @Override
    public ZalvaraLiveStoppageMetadata getZalvaraLiveStoppageMetadata() {
        Gson gson = new Gson();
        Type type = new TypeToken<ZalvaraLiveStoppageMetadata>(){}.getType();
        return gson.fromJson(mPrefs.getString(ZALVARA_LIVE_STOPPAGE_METADATA,
                gson.toJson(new ZalvaraLiveStoppageMetadata(false, false, null))), type);
    }

    @Override
    public Flow<ZalvaraLiveStoppageMetadata> getZalvaraLiveStoppageMetadataFlow(CoroutineContext coroutineContext) {
        // Passes null as the default, so before anything is stored the source flow carries null.
        // How that is turned into metadata is left to ZalvaraLiveStoppageFlowMapper.map.
        return ZalvaraLiveStoppageFlowMapper.map(this,
                SharedPreferencesFlow.asFlow(mPrefs, ZALVARA_LIVE_STOPPAGE_METADATA, null, coroutineContext, mPrefs::getString));
    }

    @Override
    public void setZalvaraLiveStoppageMetadata(ZalvaraLiveStoppageMetadata metadata) {
        String json = new Gson().toJson(metadata);
        mPrefs.edit().putString(ZALVARA_LIVE_STOPPAGE_METADATA, json).apply();
    }

    @Override
    public String getZalvaraCallUserId() {
        // The call user id and password are plain strings in mPrefs. Each returns null until
        // stored, and both are cleared by reset().
        return mPrefs.getString(ZALVARA_CALL_USER_ID, null);
    }

    @Override
    public void setZalvaraCallUserId(String userId) {
        mPrefs.edit().putString(ZALVARA_CALL_USER_ID, userId).apply();
    }

    @Override
    public String getZalvaraCallPassword() {
        return mPrefs.getString(ZALVARA_CALL_PASSWORD, null);
    }

    @Override
    public void setZalvaraCallPassword(String password) {
        mPrefs.edit().putString(ZALVARA_CALL_PASSWORD, password).apply();
    }

    @Override
    public void setZalvaraMeetCustomSlots(String settings) {
        mPrefs.edit().putString(MEET_SETTINGS_CUSTOM_SLOT, settings).apply();
    }

    @Override
    public String getZalvaraMeetCustomSlots() {
        // The custom slots, settings and config strings all default to "" in mPrefs.
        return mPrefs.getString(MEET_SETTINGS_CUSTOM_SLOT, "");
    }

    @Override
    public String getZalvaraMeetSettings() {
        return mPrefs.getString(MEET_SETTINGS, "");
    }

    @Override
    public void setZalvaraMeetSettings(String settings) {
        mPrefs.edit().putString(MEET_SETTINGS, settings).apply();
    }


    @Override
    public Flow<String> getVideoSettingAsFlow(CoroutineContext coroutineContext){
        // Follows the same MEET_SETTINGS key that getZalvaraMeetSettings and
        // setZalvaraMeetSettings use.
        return SharedPreferencesFlow.asFlow(mPrefs, MEET_SETTINGS, "", coroutineContext, mPrefs::getString);
    }

    @Override
    public void setVideoSettingConfig(String config) {
        mPrefs.edit().putString(MEET_SETTINGS_CONFIG, config).apply();
    }

    @Override
    public Flow<String> getVideoSettingConfigAsFlow(CoroutineContext coroutineContext){
        // Follows MEET_SETTINGS_CONFIG, which setVideoSettingConfig writes and
        // getVideoSettingConfig reads.
        return SharedPreferencesFlow.asFlow(mPrefs, MEET_SETTINGS_CONFIG, "", coroutineContext, mPrefs::getString);
    }

    @Override
    public String getVideoSettingConfig() {
        return mPrefs.getString(MEET_SETTINGS_CONFIG, "");
    }

    @Override
    public void setAreAllPermissionGranted(String allRequiredPermissionGranted) {
        mPrefs.edit().putString(MEET_PERMISSIONS_GRANTED, allRequiredPermissionGranted).apply();
    }

    @Override
    public String areAllPermissionGrantedForZalvaraMeet() {
        // Returns null when unset. The value is whatever string setAreAllPermissionGranted last
        // stored.
        return mPrefs.getString(MEET_PERMISSIONS_GRANTED, null);
    }

    @Override
    public void shouldForceTrackPermission(boolean shouldUseSnowplow) {
        // The parameter is stored under FORCE_TRACK_MEET_PERMISSION. forceTrackPermission reads it
        // with a true default.
        mPrefs.edit().putBoolean(FORCE_TRACK_MEET_PERMISSION, shouldUseSnowplow).apply();
    }

    @Override
    public boolean forceTrackPermission() {
        return mPrefs.getBoolean(FORCE_TRACK_MEET_PERMISSION,true);
    }

    /**
     * Null when nothing is stored. The four nudge and on-boarding setters below store toString(),
     * and their getters rebuild the value with Companion.fromString or fromJson. toString() is therefore the
     * storage format and must stay parseable.
     */
    @Override
    public MinGapBetweenNudges getMinGapBetweenNudges() {
        String value = mPrefs.getString(PREF_MATCHES_MIN_GAP_NUDGE, null);
        MinGapBetweenNudges minGapBetweenNudges = null;
        if (value != null)
            minGapBetweenNudges = MinGapBetweenNudges.Companion.fromString(value);
        return minGapBetweenNudges;
    }

    @Override
    public void setMinGapBetweenNudges(MinGapBetweenNudges minGapBetweenNudges) {
        // Calls toString() on the argument, so a null argument throws NullPointerException before
        // anything is written.
        mPrefs.edit().putString(PREF_MATCHES_MIN_GAP_NUDGE, minGapBetweenNudges.toString()).apply();
    }

    @Override
    public NudgeConfig getNudgeToBeShownDataPreference() {
        // Null when unset. Stored text comes from NudgeConfig.toString() and is parsed with
        // NudgeConfig.Companion.fromJson.
        String value = mPrefs.getString(PREF_MATCHES_NUDGE_TO_BE_SHOWN_DATA, null);
        NudgeConfig nudgeConfig = null;
        if (value != null)
            nudgeConfig = NudgeConfig.Companion.fromJson(value);
        return nudgeConfig;
    }

    @Override
    public void setNudgeToBeShownDataPreference(NudgeConfig nudgeConfig) {
        // The argument must be non-null, as toString() is called on it.
        mPrefs.edit().putString(PREF_MATCHES_NUDGE_TO_BE_SHOWN_DATA, nudgeConfig.toString()).apply();
    }

    @Override
    public NewMatchesPreference getMatchesOnBoardingLayerPreference() {
        // Returns null when unset, and otherwise parses the toString() text with
        // NewMatchesPreference.Companion.fromJson.
        String value = mPrefs.getString(PREF_MATCHES_ON_BOARDING_LAYER, null);
        NewMatchesPreference nudgePreference = null;
        if (value != null)
            nudgePreference = NewMatchesPreference.Companion.fromJson(value);
        return nudgePreference;
    }

    @Override
    public void setMatchesOnBoardingLayerPreference(NewMatchesPreference sharedPreferencesEntry) {
        mPrefs.edit().putString(PREF_MATCHES_ON_BOARDING_LAYER, sharedPreferencesEntry.toString()).apply();
    }

    @Override
    public List<String> getNudgeOnBoardingIntriguedEvent() {
        Type type = new TypeToken<ArrayList<String>>(){}.getType();
        // The list is Gson JSON. An unset key makes Gson return null, not an empty list.
        return new Gson().fromJson(mPrefs.getString(PREF_MATCHES_INTRIGUED_EVENT, null), type);
    }

    @Override
    public void setNudgeOnBoardingIntriguedEvent(List<String> intriguedEvents) {
        String photoList = new Gson().toJson(intriguedEvents);
        mPrefs.edit().putString(PREF_MATCHES_INTRIGUED_EVENT, photoList).apply();
    }

    @Override
    public NudgeState getMatchesOnBoardingNudgePreference() {
        // Null when unset. It reads the text written by setMatchesOnBoardingNudgePreference's
        // toString().
        String value = mPrefs.getString(PREF_MATCHES_ON_BOARDING_NUDGE, null);
        NudgeState nudgeStatePreference = null;
        if (value != null)
            nudgeStatePreference = NudgeState.Companion.fromJson(value);
        return nudgeStatePreference;
    }

    @Override
    public void setMatchesOnBoardingNudgePreference(NudgeState newMatchesNudgeStatePreference) {
        mPrefs.edit().putString(PREF_MATCHES_ON_BOARDING_NUDGE, newMatchesNudgeStatePreference.toString()).apply();
    }

    @Override
    public int getMaxCountAllowedForNudge() {
        // The max-count and current-count ints default to 0 in mPrefs.
        return mPrefs.getInt(PREF_MATCHES_MAX_CONNECT_TO_NOT_SHOW_NUDGE, 0);
    }

    @Override
    public void setMaxCountAllowedForNudge(int maxCount) {
        mPrefs.edit().putInt(PREF_MATCHES_MAX_CONNECT_TO_NOT_SHOW_NUDGE, maxCount).apply();
    }

    @Override
    public int getConnectCount() {
        return mPrefs.getInt(PREF_MATCHES_CURRENT_CONNECTS_COUNT, 0);
    }

    @Override
    public void setConnectCount(int count) {
        mPrefs.edit().putInt(PREF_MATCHES_CURRENT_CONNECTS_COUNT, count).apply();
    }

    @Override
    public Date lastDeclineAlertDialogShown() {
        Date lastDeclineAlertDateShown = null;
        // Stored dates keep day precision only. Parsing gives midnight of that day in the default
        // time zone, and both sides use the default locale for the pattern.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String date = mPrefs.getString(LAST_DECLINE_ALERT_DIALOG_SHOWN, null);
        // Null is returned both when nothing is stored and when the stored text fails to parse. In
        // the parse case the error goes to Crashlytics.
        if(date != null) {
            try {
                lastDeclineAlertDateShown = dateFormat.parse(date);
            } catch (ParseException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                e.printStackTrace();
            }
        }
        return lastDeclineAlertDateShown;
    }

    @Override
    public void setDeclineAlertDialogShown(Date date){
        // The time of day is dropped, so two calls on the same day store the same text.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
        mPrefs.edit().putString(LAST_DECLINE_ALERT_DIALOG_SHOWN, currentDate).apply();
    }

    @Override
    public int getDeclineAlertShownCounter(){
        return mPrefs.getInt(DECLINE_ALERT_DIALOG_SHOWN_COUNTER, 0);
    }

    @Override
    public void incrementDeclineAlertDialogShownCounter(){
        // Reads the current value, then writes value + 1 with a new editor. For example, 2 becomes
        // 3, and an unset counter becomes 1.
        int previousCounter = mPrefs.getInt(DECLINE_ALERT_DIALOG_SHOWN_COUNTER, 0);
        android.content.SharedPreferences.Editor editor = mPrefs.edit();
        int newCounter = previousCounter + 1;
        editor.putInt(DECLINE_ALERT_DIALOG_SHOWN_COUNTER, newCounter).apply();
    }

    @Override
    public int getValidforDeclineCounter(){
        return mPrefs.getInt(DECLINE_COUNT_LIMIT, 0);
    }

    @Override
    public void incrementValidforDeclineCounter(){
        // Adds one in the same way as the dialog counter, starting from 0 when unset.
        int previousCounter = mPrefs.getInt(DECLINE_COUNT_LIMIT, 0);
        android.content.SharedPreferences.Editor editor = mPrefs.edit();
        int newCounter = previousCounter + 1;
        editor.putInt(DECLINE_COUNT_LIMIT, newCounter).apply();
    }

    @Override
    public void resetValidforDeclineCounter(){
        // Stores an explicit 0 instead of removing the key. The getter's 0 default gives the same
        // result.
        android.content.SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt(DECLINE_COUNT_LIMIT, 0).apply();
    }

    @Override
    public void resetDeclineAlertDialogShownCounter(){
        android.content.SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt(DECLINE_ALERT_DIALOG_SHOWN_COUNTER, 0).apply();
    }

    @Override
    public void setDeclineAlertDailyCountLimit(int limit){
        mPrefs.edit().putInt(DECLINE_ALERT_COUNT_LIMIT, limit).apply();
    }

    @Override
    public int getDeclineAlertDailyCountLimit(){
        // Falls back to 3 when no limit has been stored.
        return mPrefs.getInt(DECLINE_ALERT_COUNT_LIMIT, 3);
    }

    @Override
    public void setDeclineAlertGapLimit(int limit){
        mPrefs.edit().putInt(DECLINE_GAP_LIMIT, limit).apply();
    }

    @Override
    public int getDeclineAlertGapLimit(){
        // Also falls back to 3.
        return mPrefs.getInt(DECLINE_GAP_LIMIT, 3);
    }

    @Override
    public String getMalePaStatus() {
        // Without a stored value, returns the name of MalePaStatus.NOT_ALLOWED, so the result is
        // never null unless null was stored.
        return mPrefs.getString(PREF_MALE_PA_STATUS, MalePaStatus.NOT_ALLOWED.name());
    }

    @Override
    public void setMalePaStatus(String malePAStatus) {
        mPrefs.edit().putString(PREF_MALE_PA_STATUS, malePAStatus).apply();
    }

    @Override
    public String getDateOfBirthFormat() {
        // Null until a format has been saved.
        return mPrefs.getString(PREF_DOB_FORMAT, null);
    }

    @Override
    public void setDateOfBirthFormat(String dobFormat) {
        mPrefs.edit().putString(PREF_DOB_FORMAT, dobFormat).apply();
    }

    @Override
    public boolean isTrackSnowplowEnabled() {
        return mPrefOld.getBoolean("set_snowplow", false);
    }

    @Override
    public boolean isPromoteMyProfileAddOnTaken() {
        // The add-on, GST and renewal flags below are mPrefs booleans with false defaults.
        return mPrefs.getBoolean(PROMOTE_MY_PROFILE_ADD_ON, false);
    }

    @Override
    public void setIsPromoteMyProfileAddOnTaken(boolean isTaken) {
        mPrefs.edit().putBoolean(PROMOTE_MY_PROFILE_ADD_ON, isTaken).apply();
    }

    @Override
    public boolean isRenewMembership(){
        return mPrefOld.getBoolean("is_renew_membership", false);
    }

    @Override
    public boolean isGstExpApplied(){
        return mPrefs.getBoolean(IS_GST_EXP_APPLIED, false);
    }

    @Override
    public void setIsGstExpApplied(boolean isApplied){
        mPrefs.edit().putBoolean(IS_GST_EXP_APPLIED, isApplied).apply();
    }

    @Override
    public boolean isMoreThan30DaysRemainingInMembershipRenewal() {
        return mPrefs.getBoolean(REMAINING_DAYS_IN_MEMBERSHIP_RENEWAL, false);
    }

    @Override
    public void setIsMoreThan30DaysRemainingInMembershipRenewal(boolean remainingDays) {
        mPrefs.edit().putBoolean(REMAINING_DAYS_IN_MEMBERSHIP_RENEWAL, remainingDays).apply();
    }

    @Override
    public String getPaymentSessionId() {
        // The payment session, tracking id and support number keys default to "" and are cleared
        // by reset().
        return mPrefs.getString(PAYMENT_SESSION_ID, "");
    }

    @Override
    public void setPaymentSessionId(String sessionId) {
        mPrefs.edit().putString(PAYMENT_SESSION_ID, sessionId).apply();
    }

    @Override
    public String getPaymentTrackingId() {
        return mPrefs.getString("pp_tracking_id", "");
    }

    @Override
    public void setPaymentTrackingId(String trackingId) {
        mPrefs.edit().putString("pp_tracking_id", trackingId).apply();
    }

    @Override
    public String getPaymentSupportContactNo() {
        return mPrefs.getString(PREF_KEY_PAYMENT_SUPPORT_NO, "");
    }

    @Override
    public void setPaymentSupportContactNo(String contactNo) {
        mPrefs.edit().putString(PREF_KEY_PAYMENT_SUPPORT_NO, contactNo).apply();
    }

    @Override
    public int getBannerOfferValue() {
        // The banner offer value and type are in mPrefOld. The value defaults to 0 and the type to
        // null.
        return mPrefOld.getInt(BANNER_OFFER_VALUE, 0);
    }

    @Override
    public void setBannerOfferValue(int bannerOfferValue) {
        mPrefOld.edit().putInt(BANNER_OFFER_VALUE, bannerOfferValue).apply();
    }

    @Override
    public String getBannerOfferType() {
        return mPrefOld.getString(BANNER_OFFER_TYPE, null);
    }

    @Override
    public void setBannerOfferType(String offerType) {
        mPrefOld.edit().putString(BANNER_OFFER_TYPE, offerType).apply();
    }

    @Override
    public String getEllaTraBucket() {
        // Null until a bucket is saved.
        return mPrefs.getString(ELLATRA_BUCKET, null);
    }

    @Override
    public void setEllaTraBucket(String ellatraBucket) {
        mPrefs.edit().putString(ELLATRA_BUCKET, ellatraBucket).apply();

    }

    @Override
    public void setAstroCoachMarkShown(boolean shouldShow) {
        // getter isAstroCoachMarkShown reads this key with a false default.
        mPrefs.edit().putBoolean(ASTRO_COACH_MARK_SHOWN, shouldShow).apply();
    }

    @Override
    public void setDontShowPromptEnabled(boolean show) {
        mPrefs.edit().putBoolean(IS_DONT_SHOW_PROMPT_ENABLED, show).apply();
    }

    @Override
    public boolean isDontShowPromptEnabled() {
        // The prompt flag and the photo album flags below default to false in mPrefs.
        return mPrefs.getBoolean(IS_DONT_SHOW_PROMPT_ENABLED, false);
    }

    @Override
    public void setShowPhotoAlbum(boolean show) {
        mPrefs.edit().putBoolean(SHOW_PHOTO_ALBUM, show).apply();
    }

    @Override
    public boolean shouldShowPhotoAlbum() {
        return mPrefs.getBoolean(SHOW_PHOTO_ALBUM, false);
    }

    @Override
    public void setAlbumPremiumLimitedFeatureToastMessage(String limitedFeatureToastMsg) {
        mPrefs.edit().putString(ALBUM_LIMITED_FEATURE_TOAST_MESSAGE, limitedFeatureToastMsg).apply();
    }

    @Override
    public String getAlbumPremiumLimitedFeatureToastMessage() {
        return mPrefs.getString(ALBUM_LIMITED_FEATURE_TOAST_MESSAGE,"");
    }

    @Override
    public long getAlbumPremiumisationToastTimestamps() {
        // Holds a long timestamp, read as 0 when unset.
        return mPrefs.getLong(ALBUM_PREMIUMISATION_TOAST_TIMESTAMP, 0);
    }

    @Override
    public void setAlbumPremiumisationToastTimestamps(long toastTimestamps) {
        mPrefs.edit().putLong(ALBUM_PREMIUMISATION_TOAST_TIMESTAMP, toastTimestamps).apply();
    }

    @Override
    public void setAlbumPremiumisationLayer(boolean canShowPremiumisationLayer) {
        mPrefs.edit().putBoolean(CAN_SHOW_PREMIUMISATION_LAYER_ALBUM, canShowPremiumisationLayer).apply();
    }

    @Override
    public boolean canShowAlbumPremiumisationLayer() {
        return mPrefs.getBoolean(CAN_SHOW_PREMIUMISATION_LAYER_ALBUM, false);
    }

    @Override
    public void clearFamilyDetailsGamificationStatus() {
        // Removing the key, rather than storing false, makes getFamilyDetailsGamificationStatus
        // return its default of true again.
        mPrefs.edit().remove(IS_GAMIFIED_FAMILY_DETAILS).apply();
    }

    @Override
    public void clearPayToStayCache() {
        // The helper receives both the file and the list of keys to clear from
        // PayToStayStoppageHelper.cacheKeys(); the set of cleared keys is defined there.
        PayToStayStoppageHelper.clearCache(mPrefs, PayToStayStoppageHelper.cacheKeys());
    }

    @Override
    public boolean isMemberFromGulfCountries() {
        // Uses an "" default, so an unset code matches nothing and the method returns false.
        String countryCodeBasedOnIpAddress = mPrefs.getString(COUNTRY_CODE_BASED_ON_IP, "");
        // Matching ignores case and accepts only AE, KW, OM, IR or QA. For example, "ae" gives
        // true and "IN" gives false.
        return countryCodeBasedOnIpAddress.equalsIgnoreCase("AE") || countryCodeBasedOnIpAddress.equalsIgnoreCase("KW")  ||
               countryCodeBasedOnIpAddress.equalsIgnoreCase("OM") || countryCodeBasedOnIpAddress.equalsIgnoreCase("IR") ||
                countryCodeBasedOnIpAddress.equalsIgnoreCase("QA");
    }

    @Override
    public void setCountryCodeBasedOnIpAddress(String countryCode) {
        mPrefs.edit().putString(COUNTRY_CODE_BASED_ON_IP, countryCode).apply();
    }

    @Override
    public String getMemberReligion() {
        // Reads the same key that getMemberInfo reads, but returns null instead of "" when unset.
        return mPrefOld.getString(MEMBER_RELIGION, null);
    }

    @Override
    public void setMemberReligion(String religion) {
        mPrefOld.edit().putString(MEMBER_RELIGION, religion).apply();
    }

    @Override
    public String getAbcToken() {
        return mPrefOld.getString(PREF_KEY_ABC_TOKEN, "");
    }

    @Override
    public void setAbcToken(String abc) {
        // Goes through putString, so an empty token leaves the previous token stored. apply()
        // still runs on the returned editor.
        putString(mPrefOld.edit(), PREF_KEY_ABC_TOKEN, abc).apply();
    }

    @Override
    public AppRatingLayerConfig getAppRatingConfig() {
        // A null or empty value falls back to a fresh AppRatingLayerConfig. Otherwise the
        // toString() text from the setter is parsed with fromJson.
        String appRatingV1 = mPrefOld.getString(APP_RATING_CONFIG_KEY, null);

        if(appRatingV1!= null && !appRatingV1.isEmpty()) {
            return AppRatingLayerConfig.Companion.fromJson(appRatingV1);
        }

        return new AppRatingLayerConfig();
    }
    @Override
    public void setAppRatingConfig(AppRatingLayerConfig appRatingLayerConfig) {
            // The argument must be non-null, since its toString() is the stored value.
            mPrefOld.edit().putString(APP_RATING_CONFIG_KEY,appRatingLayerConfig.toString()).apply();
    }

    @Override
    public AppRatingPreference getAppRatingPreference() {
        String appRating = mPrefOld.getString(APP_RATING_KEY, null);

        if(appRating != null && !appRating.isEmpty()) {
            // Parses the text stored by setAppRatingPreference. An unset or empty value gives
            // AppRatingPreference(false, 0L, 0).
            return AppRatingPreference.Companion.fromString(appRating);
        }

        return new AppRatingPreference(false, 0L, 0);
    }

    @Override
    public void setAppRatingPreference(@NotNull AppRatingPreference appRatingPreference) {
        mPrefOld.edit().putString(APP_RATING_KEY, appRatingPreference.toString()).apply();
    }

    @Override
    public long getAppRatingLayerShownTimeStamp() {
        // The app rating layer and email dock timestamps are longs in mPrefs that read as 0 when
        // unset.
        return mPrefs.getLong(APP_RATING_LAYER_SHOWN, 0);
    }

    @Override
    public void setAppRatingLayerShownTimeStamp(long timestamp) {
        mPrefs.edit().putLong(APP_RATING_LAYER_SHOWN,timestamp).apply();
    }

    @Override
    public long getEmailVerificationDockShownTimeStamp() {
        return mPrefs.getLong(EMAIL_VERIFICATION_DOCK_SHOWN_TIME_STAMP, 0);
    }

    @Override
    public void setEmailVerificationDockShownTimeStamp(long timestamp) {
        mPrefs.edit().putLong(EMAIL_VERIFICATION_DOCK_SHOWN_TIME_STAMP, timestamp).apply();
    }

    @Override
    public void setNewContextualLayerNotificationPermissionShown(boolean shown){
        mPrefs.edit().putBoolean(NEW_NOTIFICATION_PERMISSION_LAYER_SHOWN, shown).apply();
    }

    @Override
    public boolean canShowNewContextualLayerNotificationPermission(){
        // Returns the same flag that setNewContextualLayerNotificationPermissionShown stores,
        // false by default.
        return mPrefs.getBoolean(NEW_NOTIFICATION_PERMISSION_LAYER_SHOWN, false);
    }

    @Override
    public void setCanShowNotificationPermissionNudge(boolean shouldShow){
        mPrefs.edit().putBoolean(NOTIFICATION_PERMISSION_NUDGE, shouldShow).apply();
    }

    @Override
    public boolean canShowNotificationPermissionNudge(){
        // Returns the flag stored by setCanShowNotificationPermissionNudge, false by default.
        return mPrefs.getBoolean(NOTIFICATION_PERMISSION_NUDGE, false);
    }

    @Override
    public int getMinCharForPlacesHit(){
        // Stored in mPrefOld, not in the reset backup. It defaults to 3 characters.
        return mPrefOld.getInt(NEAR_ME_PLACES_MIN_CHAR,3);
    }

    @Override
    public void setMinCharForPlacesHit(int character){
        mPrefOld.edit().putInt(NEAR_ME_PLACES_MIN_CHAR,character).apply();
    }

    @Override
    public boolean isMostPreferredEnabled(){
        // Stored in defaultSharedPref, so reset() clears it with no backup.
        return defaultSharedPref.getBoolean(MOST_PREFERRED_ENABLED, false);
    }

    @Override
    public void setMostPreferredEnabled(boolean isEnabled){
        defaultSharedPref.edit().putBoolean(MOST_PREFERRED_ENABLED, isEnabled).apply();
    }

    @Override
    public boolean isEllaTraEligibleForCountry() {
        // The EllaTra eligibility flag is stored under IS_ASTRO_STAR_ELIGIBLE_FOR_COUNTRY in
        // mPrefs, false by default.
        return mPrefs.getBoolean(IS_ASTRO_STAR_ELIGIBLE_FOR_COUNTRY, false);
    }

    @Override
    public void setEllaTraEligibleForCountry(Boolean isEllaTraEligibleForCountry) {
        // The boxed Boolean is unboxed for putBoolean, so null throws NullPointerException.
        mPrefs.edit().putBoolean(IS_ASTRO_STAR_ELIGIBLE_FOR_COUNTRY, isEllaTraEligibleForCountry).apply();
    }

    @Override
    public Boolean isNearMeManualEnabled() {
        // Defaults to true, so near-me manual mode counts as enabled until false is stored in
        // mPrefOld.
        return mPrefOld.getBoolean(NEAR_ME_MANUAL_ENABLED, true);
    }

    @Override
    public void setNearMeManual(Boolean nearMeManual){
        mPrefOld.edit().putBoolean(NEAR_ME_MANUAL_ENABLED, nearMeManual).apply();
    }

    @Override
    public Boolean getNearMeCoachMark() {
        // Stored in defaultSharedPref with a false default.
        return defaultSharedPref.getBoolean(NEAR_ME_COACH_MARK, false);
    }

    @Override
    public void saveNearMeCoachMark(boolean nearMeCoachMark) {
        defaultSharedPref.edit().putBoolean(NEAR_ME_COACH_MARK,nearMeCoachMark).apply();
    }

    @Override
    public PhotoAlbumGamificationType getPhotoAlbumGamificationType() {
        String value = mPrefs.getString(PHOTO_ALBUM_GAMIFICATION_TYPE,"");

        // Matching is exact and case-sensitive. "premiumization" maps to PREMIUMISATION and
        // "photo_upload" to PHOTO_UPLOAD; any other text, or an unset key, maps to NONE.
        if(value.equals("premiumization"))
            return PhotoAlbumGamificationType.PREMIUMISATION;
        else if(value.equals("photo_upload"))
            return PhotoAlbumGamificationType.PHOTO_UPLOAD;
        else
            return  PhotoAlbumGamificationType.NONE;
    }

    @Override
    public void setPhotoAlbumGamificationType(String photoAlbumGamificationType) {
        mPrefs.edit().putString(PHOTO_ALBUM_GAMIFICATION_TYPE,photoAlbumGamificationType).apply();
    }

    @Override
    public void setAppUpdateAskedLastTime(Long askedLastTime) {
        // The boxed Long is unboxed for putLong, so null throws NullPointerException.
        mPrefs.edit().putLong(PREF_APP_UPDATE_ASKED_TIME, askedLastTime).apply();
    }

    @Override
    public Long getAppUpdateAskedLastTime() {
        // Autoboxes the primitive read, giving 0 when unset, never null.
        return mPrefs.getLong(PREF_APP_UPDATE_ASKED_TIME,0);
    }


    @Override
    public LiveData<Boolean> getShowPayToStrip() {
        // LiveData over the strip flag in mPrefs, created by
        // SharedPreferenceLiveDataKt.booleanLiveData with a false default.
        return SharedPreferenceLiveDataKt.booleanLiveData(mPrefs, PREF_KEY_PAY_TO_STAY_STRIP,false);
    }

    @Override
    public LiveData<Boolean> getShowPaymentStoppage() {
        // Wraps the payment stoppage flag in the same way. setShowPaymentStoppage writes the key
        // it reads.
        return SharedPreferenceLiveDataKt.booleanLiveData(mPrefs, PREF_KEY_PAY_TO_STAY_PAYMENT_STOPPAGE, false);
    }

    @Override
    public void setShowPayToStayStrip(boolean show) {
        mPrefs.edit().putBoolean(PREF_KEY_PAY_TO_STAY_STRIP, show).apply();
    }

    @Override
    public void setShowPaymentStoppage(boolean show) {
        mPrefs.edit().putBoolean(PREF_KEY_PAY_TO_STAY_PAYMENT_STOPPAGE, show).apply();
    }

    @Override
    public String getPayToStayPaymentHeader() {
        // The header, offer header, banner image and layer color strings default to "". The two
        // bulk setters and setPayToStayOfferHeader fill them.
        return mPrefs.getString(PREF_KEY_PAY_TO_STAY_PAYMENT_HEADER_TEXT,"");
    }

    @Override
    public String getPayToStayPaymentOfferHeader() {
        return mPrefs.getString(PREF_KEY_PAY_TO_STAY_PAYMENT_OFFER_HEADER,"");
    }

    @Override
    public String getPayToStayPaymentBanner() {
        return mPrefs.getString(PREF_KEY_PAY_TO_STAY_PAYMENT_BANNER_IMAGE,"");
    }

    @Override
    public String getPayToStayPaymentLayerColor() {
        return mPrefs.getString(PREF_KEY_PAY_TO_STAY_PAYMENT_LAYER_COLOR,"");
    }

    @Override
    public void setPayToStayRegFlowStoppageInfo(PayToStayConfigInfo payToStayInfo) {
        // All thirteen writes share one editor. requireNonNull on getRegStoppageInfo throws before
        // apply(), so a missing reg stoppage info writes none of them. Unlike
        // setPayToStayStoppageInfo, this method fills the reg description and highlight but not
        // the stoppage main or calendar text.
        mPrefs.edit()
                .putInt(PREF_KEY_PAY_TO_STAY_TIME_LEFT,payToStayInfo.getPendingDays())
                .putLong(PREF_KEY_PAY_TO_STAY_TIMER_COUNT_DOWN,payToStayInfo.getTimer())
                .putString(PREF_KEY_PAY_TO_STAY_BUCKET,payToStayInfo.getBucket())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_DESCRIPTION, payToStayInfo.getStoppageInfo().getFullDescription())
                .putString(PREF_KEY_PAY_TO_STAY_REG_STOPPAGE_DESCRIPTION, PayToStayStoppageHelper.regStoppageDescription(payToStayInfo.getStoppageInfo()))
                .putString(PREF_KEY_PAY_TO_STAY_REG_STOPPAGE_DESCRIPTION_HIGHLIGHT, Objects.requireNonNull(payToStayInfo.getStoppageInfo().getRegStoppageInfo()).getFormatted_text())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_CTA_TEXT, payToStayInfo.getStoppageInfo().getCtaText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_MAIN_TEXT, payToStayInfo.getStickerInfo().getMainText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_DESCRIPTION, payToStayInfo.getStickerInfo().getDescriptionText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_CTA_TEXT, payToStayInfo.getStickerInfo().getCtaText())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_BANNER_IMAGE,payToStayInfo.getPaymentPageInfo().getBannerImage())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_LAYER_COLOR,payToStayInfo.getPaymentPageInfo().getColorCode())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_HEADER_TEXT,payToStayInfo.getPaymentPageInfo().getHeaderText())
                .apply();
    }

    @Override
    public void setPayToStayOfferHeader(String payToStayOfferHeader) {
        // The offer header is written only here. The two bulk setters leave it as it was.
        mPrefs.edit()
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_OFFER_HEADER,payToStayOfferHeader)
                .apply();
    }

    @Override
    public void setPayToStayStoppageInfo(PayToStayConfigInfo payToStayConfigInfo) {
        // Also writes thirteen keys in one editor. It fills the stoppage calendar and main text
        // instead of the two reg-only keys, and leaves whatever reg values an earlier call stored.
        mPrefs.edit()
                .putInt(PREF_KEY_PAY_TO_STAY_TIME_LEFT,payToStayConfigInfo.getPendingDays())
                .putLong(PREF_KEY_PAY_TO_STAY_TIMER_COUNT_DOWN,payToStayConfigInfo.getTimer())
                .putString(PREF_KEY_PAY_TO_STAY_BUCKET,payToStayConfigInfo.getBucket())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_CALENDAR_TEXT, payToStayConfigInfo.getStoppageInfo().getCalendarText())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_MAIN_TEXT, payToStayConfigInfo.getStoppageInfo().getMainText())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_DESCRIPTION, payToStayConfigInfo.getStoppageInfo().getFullDescription())
                .putString(PREF_KEY_PAY_TO_STAY_STOPPAGE_CTA_TEXT, payToStayConfigInfo.getStoppageInfo().getCtaText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_MAIN_TEXT, payToStayConfigInfo.getStickerInfo().getMainText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_DESCRIPTION, payToStayConfigInfo.getStickerInfo().getDescriptionText())
                .putString(PREF_KEY_PAY_TO_STAY_STRIP_CTA_TEXT, payToStayConfigInfo.getStickerInfo().getCtaText())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_BANNER_IMAGE,payToStayConfigInfo.getPaymentPageInfo().getBannerImage())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_LAYER_COLOR,payToStayConfigInfo.getPaymentPageInfo().getColorCode())
                .putString(PREF_KEY_PAY_TO_STAY_PAYMENT_HEADER_TEXT,payToStayConfigInfo.getPaymentPageInfo().getHeaderText())
                .apply();
    }

    @Override
    public PayToStayConfigInfo getPayToStayRegFlowStoppageInfo() {
        // Both this getter and getPayToStayStoppageInfo call the same
        // PayToStayConfigInfoKt.getPayToStayConfig(mPrefs), so they return the same data whichever
        // setter wrote it.
        return PayToStayConfigInfoKt.getPayToStayConfig(mPrefs);
    }

    @Override
    public PayToStayConfigInfo getPayToStayStoppageInfo() {
        return PayToStayConfigInfoKt.getPayToStayConfig(mPrefs);
    }

    @Override
    public boolean getFamilyDetailsGamificationStatus() {
        // Defaults to true, which is also the value after clearFamilyDetailsGamificationStatus
        // removes the key.
        return mPrefs.getBoolean(IS_GAMIFIED_FAMILY_DETAILS, true);
    }

    @Override
    public void setFamilyDetailsGamificationStatus(boolean status) {
        mPrefs.edit().putBoolean(IS_GAMIFIED_FAMILY_DETAILS, status).apply();
    }

    @Override
    public void setLocationCaptureConfig(@NotNull LocationCapturePreference locationCapturePreference) {
        // Stored with toJson and read back through LocationCapturePreference.Companion.fromJson in
        // getLocationCaptureConfig.
        mPrefs.edit().putString(LOCATION_CAPTURE_CONFIG_KEY, locationCapturePreference.toJson()).apply();
    }

    @Override
    public LocationCapturePreference getLocationCaptureConfig() {
            // The new default object is returned for an empty value and also when fromJson gives
            // null.
            LocationCapturePreference locationCaptureConfig = new LocationCapturePreference();
            String locationCaptureConfigString = mPrefs.getString(LOCATION_CAPTURE_CONFIG_KEY,"");

            if(TextUtils.isEmpty(locationCaptureConfigString)) {
                return  locationCaptureConfig;
            }

            LocationCapturePreference data = LocationCapturePreference.Companion.fromJson(locationCaptureConfigString);
            return data!= null ? data : locationCaptureConfig;
    }

    @Override
    public ContextualPhotoConfig getContextualPhotoConfig() {
        // Follows the same fallback pattern, but the stored form is toString() text parsed with
        // fromString.
        ContextualPhotoConfig contextualPhotoConfig = new ContextualPhotoConfig();
        String contextualPhotoConfigString = mPrefs.getString(CONTEXTUAL_PHOTO_CONFIG_KEY,"");

        if(TextUtils.isEmpty(contextualPhotoConfigString)) {
            return  contextualPhotoConfig;
        }

        ContextualPhotoConfig data= ContextualPhotoConfig.Companion.fromString(contextualPhotoConfigString);
        return data!= null ? data : contextualPhotoConfig;
    }

    @Override
    public void setContextualPhotoConfig(@NotNull ContextualPhotoConfig contextualPhotoConfig) {
        // The argument's toString() is the storage format read back by
        // ContextualPhotoConfig.Companion.fromString.
        mPrefs.edit().putString(CONTEXTUAL_PHOTO_CONFIG_KEY, contextualPhotoConfig.toString()).apply();
    }

    @Override
    public boolean isAstroCoachMarkShown() {
        return mPrefs.getBoolean(ASTRO_COACH_MARK_SHOWN, false);
    }

    @Override
    public void setLoginMemberStatus(String memberStatus) {
        // Stored under the public key LOGIN_MEMBER_STATUS in mPrefOld. The getter returns null
        // when unset.
        mPrefOld.edit().putString(LOGIN_MEMBER_STATUS, memberStatus).apply();
    }

    @Override
    public String getLoginMemberStatus() {
        return mPrefOld.getString(LOGIN_MEMBER_STATUS, null);
    }

    @Override
    public void setAadharVerifiedProofs(List proofs) {
        // The raw List is serialized by Gson from its runtime element types, and a null list is
        // stored as the text "null".
        String data = new Gson().toJson(proofs);
        mPrefs.edit().putString(PREF_KEY_AADHAR_VERIFIED_PROOFS, data).apply();
    }

    @Override
    public String getAadharVerifiedProofs() {
        // Returns the stored JSON text, or null, without parsing it.
        return  mPrefs.getString(PREF_KEY_AADHAR_VERIFIED_PROOFS, null);
    }

    @Override
    public void setAadharConsent(String consent) {
        mPrefs.edit().putString(PREF_KEY_IS_AADHAR_CONSENT, consent).apply();
    }

    @Override
    public String getAadharConsent() {
        // The consent and shield type strings are in mPrefs and return null when unset.
        return mPrefs.getString(PREF_KEY_IS_AADHAR_CONSENT, null);
    }

    @Override
    public String getShieldType() {
        return mPrefs.getString(PREF_KEY_SHIELD_TYPE, null);
    }

    @Override
    public String getPhoneStatus() {
        // A separate key from the "phone_verified" value held in the member entry.
        return mPrefOld.getString(PHONE_STATUS, null);
    }

    @Override
    public void setPhoneStatus(String phoneStatus) {
        mPrefOld.edit().putString(PHONE_STATUS, phoneStatus).apply();
    }

    @Override
    public void setShieldType(String shielType) {
        mPrefs.edit().putString(PREF_KEY_SHIELD_TYPE, shielType).apply();
    }

    @Override
    public DRStats getDRStats() {
        DRStats stats = null;
        // Checks contains first and then rejects an empty string. Both an unset and an empty value
        // give null instead of a parse attempt.
        if(defaultSharedPref.contains(PREF_KEY_DR_STATS)) {
            String statsString = defaultSharedPref.getString(PREF_KEY_DR_STATS, "");
            if(statsString != null && !statsString.isEmpty()) {
                stats = DRStats.Companion.createInstance(statsString);
            }
        }
        return stats;
    }
    @Override
    public void setDRStats(DRStats stats) {
        // The argument must be non-null, because its toString() is what createInstance later
        // parses.
        defaultSharedPref.edit().putString(PREF_KEY_DR_STATS, stats.toString()).apply();
    }

    @Override
    public void clearDRStats() {
        // Removing the key sends getDRStats back to its null result.
        defaultSharedPref.edit().remove(PREF_KEY_DR_STATS).apply();
    }

    @Override
    public CometChatMedia getCometChatMedia() {
        String data = mPrefs.getString(COMET_CHAT_CONFIG_DATA, null);
        // Null when unset. Otherwise the toString() text from setCometChatMedia is parsed by
        // CometChatMedia.Companion.fromString.
        return data != null ? CometChatMedia.Companion.fromString(data) : null;
    }

    @Override
    public void setCometChatMedia(CometChatMedia cometChatMedia) {
        mPrefs.edit().putString(COMET_CHAT_CONFIG_DATA, cometChatMedia.toString()).apply();
    }

    @Override
    public ExperimentPreferenceEntry getExperimentInfo() {
        ExperimentPreferenceEntry entry = new ExperimentPreferenceEntry();
        // Only the OTP experiment value is kept. It reads "" when unset.
        entry.setExperimentOTP(mPrefOld.getString("otp_ab", ""));
        return entry;
    }

    @Override
    public void setExperimentInfo(ExperimentPreferenceEntry entry){
        if(entry != null) {

            android.content.SharedPreferences.Editor editor = mPrefOld.edit();
            // Goes through putString, so an empty experiment value does not overwrite a stored
            // one. A null entry writes nothing.
            putString(editor, "otp_ab", entry.getExperimentOTP());
            editor.apply();

        }
    }

    @Override
    public ScreeningPreferenceEntry getScreeningInfo() {
        ScreeningPreferenceEntry entry = new ScreeningPreferenceEntry();
        // Both screening keys come from ScreeningPreferenceEntry's constants and default to "".
        entry.setEmployer(mPrefOld.getString(ScreeningPreferenceEntry.EMPLOYER, ""));
        entry.setCollege1(mPrefOld.getString(ScreeningPreferenceEntry.COLLEGE_1, ""));
        return entry;
    }

    @Override
    public void setScreeningInfo(ScreeningPreferenceEntry entry) {
        if(entry != null) {
            android.content.SharedPreferences.Editor editor = mPrefOld.edit();
            // Empty employer or college values are skipped by putString and keep their old stored
            // text.
            putString(editor, ScreeningPreferenceEntry.EMPLOYER, entry.getEmployer());
            putString(editor, ScreeningPreferenceEntry.COLLEGE_1, entry.getCollege1());
            editor.apply();
        }
    }

    @Override
    public void setPersonalizedBannerInfo(ProfileListBannerType.PersonalizedBanner.PersonalizedBannerMap bannerData) {
        Gson gson = new Gson();
        // Gson JSON of the map. A null argument is stored as the text "null", which parses back to
        // null.
        mPrefs.edit().putString(PERSONALIZED_BANNER_INFO, gson.toJson(bannerData)).apply();
    }

    @Override
    public ProfileListBannerType.PersonalizedBanner.PersonalizedBannerMap getPersonalizedBannerInfo() {

        ProfileListBannerType.PersonalizedBanner.PersonalizedBannerMap personalizedBannerMap = null;
        // Any exception during the parse is sent to Crashlytics and turns into a null result. A
        // missing key also gives null.
        try {
        Gson gson = new Gson();
        String data = mPrefs.getString(PERSONALIZED_BANNER_INFO, null);

        if(data != null) {
            personalizedBannerMap = gson.fromJson(data, ProfileListBannerType.PersonalizedBanner.PersonalizedBannerMap.class);
        }
        }
        catch (Exception e){
            FirebaseCrashlytics.getInstance().recordException(e);
        }

        return personalizedBannerMap;
    }

    @Override
    public void setShouldReloadDorvaNiaAfterIdVerificationDuringReg(Boolean shouldReturnToDorvaNia) {
        // The boxed Boolean is unboxed for putBoolean, so null throws. The getter defaults to
        // false.
        mPrefs.edit().putBoolean(SHOULD_RELOAD_MY_ZALVARA_POST_ID_VERIFICATION_IN_REG, shouldReturnToDorvaNia).apply();
    }

    @Override
    public Boolean shouldReloadDorvaNiaAfterIdVerificationDuringReg() {
        return mPrefs.getBoolean(SHOULD_RELOAD_MY_ZALVARA_POST_ID_VERIFICATION_IN_REG,false);
    }

    @Override
    public void setMemberIndian(Boolean isIndian) {
        mPrefs.edit().putBoolean(IS_MEMBER_INDIAN, isIndian).apply();
    }

    @Override
    public Boolean isMemberIndian() {
        // Defaults to false until setMemberIndian stores a value.
        return mPrefs.getBoolean(IS_MEMBER_INDIAN, false);
    }

    @Override
    public int getSwitchBackToMyLocationBalloonCounter() {
        // Stored in defaultSharedPref with a 0 default.
        return defaultSharedPref.getInt(SWITCH_BACK_TO_MY_LOCATION_BALLOON_COUNTER,0);
    }

    @Override
    public void setSwitchBackToMyLocationBalloonCounter(int switchBackToMyLocationBalloonCounter) {
        defaultSharedPref.edit().putInt(SWITCH_BACK_TO_MY_LOCATION_BALLOON_COUNTER,switchBackToMyLocationBalloonCounter).apply();
    }

    @Override
    public AutoSubscriptionResponse getAutoSubscriptionResponse() {
        Gson gson = new Gson();
        Type type = new TypeToken<AutoSubscriptionResponse>(){}.getType();

        // Gson returns null for the "" default, so callers get null before the first save.
        return gson.fromJson(mPrefs.getString(AUTO_SUBSCRIPTION_DETAILS,""),type);
    }

    @Override
    public void setAutoSubscriptionResponse(AutoSubscriptionResponse autoSubscriptionResponse) {
        // A null response is stored as the text "null", which reads back as null.
        mPrefs.edit().putString(AUTO_SUBSCRIPTION_DETAILS,new Gson().toJson(autoSubscriptionResponse)).apply();
    }

    @Override
    public boolean enableConsumptionPayment() {
        return mPrefs.getBoolean(CONSUMPTION_FLOW_KEY, false);
    }

    @Override
    public void setEnableConsumptionPayment(boolean isEnabled) {
        mPrefs.edit().putBoolean(CONSUMPTION_FLOW_KEY, isEnabled).apply();
    }

    @Override
    public ConsumptionPaymentFlowUseCase.ConsumptionPageName getConsumptionPaymentPageName() {
        // Reads "" when unset, which matches none of the three names.
        String pageName = mPrefs.getString(CONSUMPTION_FLOW_PAGE_NAME,"");

        // With the flag off, the result is NOT_APPLICABLE whatever name is stored. With it on,
        // "product_page" gives PP1, "order_summary" gives ORDER_SUMMARY and "redirect" gives
        // REDIRECT. Matching is exact.
        if(enableConsumptionPayment() && pageName.equals("product_page")) {
            return ConsumptionPaymentFlowUseCase.ConsumptionPageName.PP1;

        } else if (enableConsumptionPayment() && pageName.equals("order_summary")) {
            return ConsumptionPaymentFlowUseCase.ConsumptionPageName.ORDER_SUMMARY;

        } else if (enableConsumptionPayment() && pageName.equals("redirect")) {
            return ConsumptionPaymentFlowUseCase.ConsumptionPageName.REDIRECT;

        } else {
            return ConsumptionPaymentFlowUseCase.ConsumptionPageName.NOT_APPLICABLE;
        }
    }

    @Override
    public void setConsumptionPaymentPageName(String pageName) {
        mPrefs.edit().putString(CONSUMPTION_FLOW_PAGE_NAME, pageName).apply();
    }

    @Override
    public int getUnreadVoiceCallProfilesCount() {
        // The four unread counters below are ints in mPrefs, 0 when unset and cleared by reset().
        return mPrefs.getInt(UNREAD_VOICE_CALL_PROFILES_COUNT, 0);
    }

    @Override
    public void setUnreadVoiceCallProfilesCount(int count) {
        mPrefs.edit().putInt(UNREAD_VOICE_CALL_PROFILES_COUNT, count).apply();
    }

    @Override
    public int getUnreadVideoCallProfilesCount() {
        return mPrefs.getInt(UNREAD_VIDEO_CALL_PROFILES_COUNT, 0);
    }

    @Override
    public void setUnreadVideoCallProfilesCount(int count) {
        mPrefs.edit().putInt(UNREAD_VIDEO_CALL_PROFILES_COUNT, count).apply();
    }

    @Override
    public int getUnreadFilteredRecentChatCount() {
        return mPrefs.getInt(UNREAD_FILTERED_RECENT_CHAT_COUNT, 0);
    }

    @Override
    public void setUnreadFilteredRecentChatCount(int count) {
        mPrefs.edit().putInt(UNREAD_FILTERED_RECENT_CHAT_COUNT, count).apply();
    }

    @Override
    public int getUnreadTotalRecentChatCount() {
        return mPrefs.getInt(UNREAD_TOTAL_RECENT_CHAT_COUNT, 0);
    }

    @Override
    public void setUnreadTotalRecentChatCount(int count) {
        mPrefs.edit().putInt(UNREAD_TOTAL_RECENT_CHAT_COUNT, count).apply();
    }

    @Override
    public void setRedirectionConsentShown(boolean isRedirectionConsentShown) {
        mPrefs.edit().putBoolean(IS_REDIRECTION_CONSENT_SHOWN, isRedirectionConsentShown).apply();
    }

    @Override
    public boolean isRedirectionConsentShown() {
       // False until setRedirectionConsentShown stores true.
       return mPrefs.getBoolean(IS_REDIRECTION_CONSENT_SHOWN, false);
    }

    @Override
    public void setTimeStampForLastGoogleInAppRating(long timestamp) {
        mPrefs.edit().putLong(TIMESTAMP_FOR_GOOGLE_INAPP_RATING, timestamp).apply();
    }

    @Override
    public long getTimeStampForLastGoogleInAppRating() {
        // Reads 0 when no in-app rating time has been stored.
        return mPrefs.getLong(TIMESTAMP_FOR_GOOGLE_INAPP_RATING,0);
    }

    @Override
    public TooltipStateEntry getTooltipStateEntry() {
        TooltipStateEntry.Companion companion = TooltipStateEntry.Companion;
        // Uses the serialized singleton default as the fallback text, so deserialize runs in both
        // cases and an unset key yields the default state.
        return companion.deserialize(mPrefOld.getString(PREF_KEY_TOOLTIP_STATES, companion.getInstance().serialize()));
    }

    @Override
    public SettingPreferenceEntry getSettingsInfo() {
        // A new entry is built on each call. Defaults of note are -1 for CHAT_COUNT and the
        // notification count, 50 for the photo limit, and 1 for both refine-dot flags.
        SettingPreferenceEntry entry = new SettingPreferenceEntry();
        entry.setSearchResultUpgradeTimer(mPrefOld.getLong("SEARCH_RESULTS_UPGRADE_TIMER", 0));
        entry.setAcceptedUpgradeTimer(mPrefOld.getLong("ACCEPTED_UPGRADE_TIMER", 0));
        entry.setInboxUpgradeTimer(mPrefOld.getLong("INBOX_UPGRADE_TIMER", 0));
        entry.setGcmLastTokenUpdateItmeStamp(mPrefOld.getLong("gcm_last_update_timestamp", 0));
        entry.setClockDelta(mPrefOld.getString("CLOCK_DELTA", ""));
        entry.setGcmRegistrationId(mPrefOld.getString("gcm_registration_id", ""));
        entry.setIsFirstSimilar(mPrefOld.getString("isFirstSimilar", null));
        entry.setChatCount(mPrefOld.getInt("CHAT_COUNT", -1));
        entry.setNotificationCount(mPrefOld.getInt("key_notification_count", -1));
        entry.setMaximumAllowedPhotoCount(mPrefOld.getInt("key_maximum_photo_allowed", 50));
        entry.setShowLapsingInterestRefineDotInbox(mPrefOld.getInt("settings_lapsing_interest_refine_dot_inbox", 1));
        entry.setShowMatchingPreferenceRefineDotInbox(mPrefOld.getInt("settings_matching_preference_refine_dot_inbox", 1));
        entry.setXmppUserConnected(mPrefOld.getBoolean("XMPP_USER_CONNECTED", false));
        entry.setShowIgnoredProfiles(mPrefOld.getBoolean("show_ignored_profiles", false));
        entry.setShowAlreadyContacted(mPrefOld.getBoolean("show_already_contacted_profiles", false));
        entry.setSentTokenToServer(mPrefOld.getBoolean("send_token_to_server", false));
        entry.setAppseeEnabledStatus(mPrefOld.getBoolean("is_appsee_enabled", false));
        entry.setCalroNoBannerShownTimeStamp(mPrefOld.getLong("calroNoBannerShownTimeStamp",0));
        entry.setPhoneDetailSettings(mPrefOld.getString("phone_detail_settings",""));
        // The fallback is a new empty set. Android requires callers not to modify a set returned
        // by getStringSet.
        Set<String> countrySet =  mPrefOld.getStringSet("south_asian_countries", new HashSet<String>());
        entry.setSouthAsianCountries(countrySet);
        return entry;
    }

    @Override
    public void setSettingInfo(SettingPreferenceEntry entry) {
        // A null entry writes nothing. The four strings go through putString and keep their old
        // values when empty; the numbers, booleans and set are written as they are.
        if (entry != null) {
            android.content.SharedPreferences.Editor editor = mPrefOld.edit();
            editor.putLong("SEARCH_RESULTS_UPGRADE_TIMER", entry.getSearchResultUpgradeTimer());
            editor.putLong("ACCEPTED_UPGRADE_TIMER", entry.getAcceptedUpgradeTimer());
            editor.putLong("INBOX_UPGRADE_TIMER", entry.getInboxUpgradeTimer());
            editor.putLong("gcm_last_update_timestamp", entry.getGcmLastTokenUpdateItmeStamp());
            putString(editor, "CLOCK_DELTA", entry.getClockDelta());
            putString(editor, "gcm_registration_id", entry.getGcmRegistrationId());
            putString(editor, "isFirstSimilar", entry.getIsFirstSimilar());
            putString(editor, "phone_detail_settings", entry.getPhoneDetailSettings());
            editor.putInt("CHAT_COUNT", entry.getChatCount());
            editor.putInt("key_notification_count", entry.getNotificationCount());
            editor.putInt("key_maximum_photo_allowed", entry.getMaximumAllowedPhotoCount());
            editor.putInt("settings_lapsing_interest_refine_dot_inbox", entry.getShowLapsingInterestRefineDotInbox());
            editor.putInt("settings_matching_preference_refine_dot_inbox", entry.getShowMatchingPreferenceRefineDotInbox());
            // This call writes the count to mPrefs through its own editor, so the same number
            // lands under "key_notification_count" in both mPrefOld and mPrefs.
            setNotificationCenterUnreadCount(entry.getNotificationCount());
            editor.putBoolean("XMPP_USER_CONNECTED", entry.isXmppUserConnected());
            editor.putBoolean("show_ignored_profiles", entry.isShowIgnoredProfiles());
            editor.putBoolean("show_already_contacted_profiles", entry.isShowAlreadyContacted());
            editor.putBoolean("send_token_to_server", entry.isSentTokenToServer());
            editor.putBoolean("is_appsee_enabled", entry.isAppseeEnabledStatus());
            editor.putLong("calroNoBannerShownTimeStamp", entry.getCalroNoBannerShownTimeStamp());
            // Editor.putStringSet with a null set behaves like remove, so a null country set drops
            // the key and the getter then returns an empty set.
            editor.putStringSet("south_asian_countries", entry.getSouthAsianCountries());
            editor.apply();
        }
    }

    @Override
    public Flow<String> getEditBeforeConnect(CoroutineContext coroutineContext){
        // Follows PREF_CONNECT_STATUS in defaultSharedPref with the text "Y" as the default.
        return SharedPreferencesFlow.asFlow(defaultSharedPref, PREF_CONNECT_STATUS, "Y", coroutineContext, defaultSharedPref::getString);
    }

    @Override
    public void setConnectCountStatus(ConnectStatus connectStatus){
        // Stores the enum's name() and the count in one editor, which is the form getConnectStatus
        // reads back.
        defaultSharedPref.edit().putString(PREF_CONNECT_STATUS,connectStatus.getEditBeforeConnect().name())
                .putInt(PREF_CONNECT_STATUS_COUNT,connectStatus.getConnectCount()).apply();
    }

    @Override
    public ConnectStatus getConnectStatus(){
        int count = defaultSharedPref.getInt(PREF_CONNECT_STATUS_COUNT,0);
        // valueOf needs the stored text, or the default "Y", to match a constant name exactly;
        // other text throws IllegalArgumentException. Values from setConnectCountStatus round-trip
        // because they come from name().
        ConnectStatus.EditBeforeConnect state = ConnectStatus.EditBeforeConnect.valueOf(defaultSharedPref.getString(PREF_CONNECT_STATUS, "Y"));
        return new ConnectStatus(state, count);
    }

    @Override
    public void saveCannedMessages(List<CannedMessages> messageList){
        Gson gson = new Gson();
        String json = gson.toJson(messageList);
        // Gson JSON of the list. A null list is stored as "null" and reads back as null.
        defaultSharedPref.edit().putString(PREF_CANNED_MESSAGES, json).apply();
    }

    @Override
    public List<CannedMessages> getCannedMessages(){
        Gson gson = new Gson();
        String json = defaultSharedPref.getString(PREF_CANNED_MESSAGES, "");
        Type type = new TypeToken<List<CannedMessages>>(){}.getType();
        // Gson returns null for the "" default, so an unset key gives null, not an empty list.
        return gson.fromJson(json, type);
    }

    @Override
    public Flow<String> getCannedMessages(CoroutineContext coroutineContext) {
        // Follows the raw JSON text of the canned messages key with "" as the default, without
        // parsing.
        return SharedPreferencesFlow.asFlow(defaultSharedPref, PREF_CANNED_MESSAGES, "", coroutineContext, defaultSharedPref::getString);
    }

    @Override
    public String getDefaultInboxSort() {
        // Without a stored value, falls back to Sort.newest's sort name.
        return mPrefs.getString(INBOX_DEFAULT_SORT_DATA, Sort.newest.getSortName());
    }

    @Override
    public void saveDefaultInboxSort(String sort) {
        mPrefs.edit().putString(INBOX_DEFAULT_SORT_DATA, sort).apply();
    }

    @Override
    public String getContactToken() {
        // Returns "" when unset. reset() clears it because it lives in mPrefs.
        return mPrefs.getString(CONTACT_TOKEN, "");
    }

    @Override
    public void setContactToken(String token) {
        mPrefs.edit().putString(CONTACT_TOKEN, token).apply();
    }

    @Override
    public void setSound(String sound) {
        // The sound setting shares mPrefOld with the CHECK_* keys and returns null when unset.
        mPrefOld.edit().putString(CHECK_SOUND, sound).apply();
    }

    @Override
    public String getSound() {
        return mPrefOld.getString(CHECK_SOUND, null);
    }

    @Override
    public boolean canShowFree2FreeDraftLayer() {
            // Defaults to true, so the layer counts as showable until false is stored in
            // defaultSharedPref.
            return defaultSharedPref.getBoolean(PREF_FREE_2_FREE_LAYER,true);
    }

    @Override
    public void setCanShowFree2FreeDraftLayer(boolean shouldShow) {
            defaultSharedPref.edit().putBoolean(PREF_FREE_2_FREE_LAYER, shouldShow).apply();
    }

    @Override
    public Flow<Integer> getSuggestionsLimitForL1Screen(CoroutineContext coroutineContext) {
        // Follows the L1 limit in defaultSharedPref with 5 as the default, read through getInt.
        return SharedPreferencesFlow.asFlow(
                defaultSharedPref,
                AppPreferenceHelper.PARTNER_PREFS_L1_SUGGESTIONS_LIMIT,
                5,
                coroutineContext,
                defaultSharedPref::getInt
        );
    }

    @Override
    public Flow<Integer> getSuggestionsLimitForL2Screen(CoroutineContext coroutineContext) {
        return SharedPreferencesFlow.asFlow(
                defaultSharedPref,
                AppPreferenceHelper.PARTNER_PREFS_L2_SUGGESTIONS_LIMIT,
                5,
                coroutineContext,
                defaultSharedPref::getInt
        );
    }

    @Override
    public int getSuggestionsLimitForL1Screen() {
        // Direct read of the L1 limit, with the same default of 5 as the flow version.
        return defaultSharedPref.getInt(
                AppPreferenceHelper.PARTNER_PREFS_L1_SUGGESTIONS_LIMIT,
                5);
    }

    @Override
    public int getSuggestionsLimitForL2Screen() {
        return defaultSharedPref.getInt(
                AppPreferenceHelper.PARTNER_PREFS_L2_SUGGESTIONS_LIMIT,
                5);
    }

    @Override
    public void saveSuggestionsLimits(@NotNull SuggestionsData data) {
        // Each limit is committed through its own editor and apply(), so for a moment the L1 value
        // can be updated while L2 still holds its old value.
        defaultSharedPref.edit().putInt(AppPreferenceHelper.PARTNER_PREFS_L1_SUGGESTIONS_LIMIT, data.getPartnerPrefsL1SuggestionLimit()).apply();
        defaultSharedPref.edit().putInt(AppPreferenceHelper.PARTNER_PREFS_L2_SUGGESTIONS_LIMIT, data.getPartnerPrefsL2SuggestionLimit()).apply();
    }

    @Override
    public void saveNotificationSettingState(HashMap<String, String> notificationSettingState){
        // Gson JSON of the map in mPrefs. A null map is stored as the text "null".
        final String state = new Gson().toJson(notificationSettingState);
        mPrefs.edit().putString(PREF_NOTIFICATION_STATE, state).apply();
    }

    @Override
    public HashMap<String, String> getNotificationSettingState(){
        Type type = new TypeToken<HashMap<String, String>>(){}.getType();
        // Null when unset, because Gson returns null for a null input string.
        return new Gson().fromJson(mPrefs.getString(PREF_NOTIFICATION_STATE, null), type);
    }

    @Override
    public BlueTickVerificationDetails getBlueTickVerificationDetails() {
        final String serialisedDetails = mPrefs.getString(BLUE_TICK_VERIFICATION_DETAILS, "");
        // Passes the stored text, "" when unset, to parseBlueTickVerificationDetails. What an
        // empty input yields is decided there.
        return AppPreferenceExtentionsKt.parseBlueTickVerificationDetails(serialisedDetails);
    }

    @Override
    public void saveBlueTickVerificationDetails(BlueTickVerificationDetails blueTickVerificationDetails) {

        // The string form comes from encodeBlueTickDetailsToString, the counterpart of the parser
        // that getBlueTickVerificationDetails uses.
        final String serialisedDetails = AppPreferenceExtentionsKt.encodeBlueTickDetailsToString(blueTickVerificationDetails);
        mPrefs.edit().putString(BLUE_TICK_VERIFICATION_DETAILS, serialisedDetails).apply();
    }

}
