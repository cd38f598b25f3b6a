package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.ActivityRegistrationPage2CaseBBinding;
import app.binding2.ActivityRegistrationPageBlueTickRatBinding;
import app.binding2.ActivityRegistrationRedesignPage2Binding;
import app.binding2.ActivityRegistrationRegSceneBinding;
import app.binding2.ActivityResetPasswordBinding;
import app.binding2.ActivityRogSelfieVerificationBinding;
import app.binding2.ActivitySearchBinding;
import app.binding2.ActivityZalvaraLiveEventBinding;
import app.binding2.ActivityZalvaraLiveEventPageBinding;
import app.binding2.ActivityZalvaraLiveMultiEventListingBinding;
import app.binding2.ActivityZalvaraLiveOnboardingBinding;
import app.binding2.ActivityZalvaraMeetSettingsBinding;
import app.binding2.ActivityZalvaraVoipSettingsBinding;
import app.binding2.ActivitySplashAchievementBinding;
import app.binding2.ActivityAlneLixOnboardingAnimationBinding;
import app.binding2.ActivityVipAdEventPageBinding;
import app.binding2.ActivityVoiceCallBinding;
import app.binding2.AddBannerItemDelegateBinding;
import app.binding2.AddonItemPremiumBottomNavBinding;
import app.binding2.AlertPrivacySettingBinding;
import app.binding2.AppratingConclusionScreenV2Binding;
import app.binding2.AppratingUnsatisfiedScreenV2Binding;
import databinding.AppratingWelcomScreenV2Binding;
import app.binding2.AstroAnimationBinding;
import app.binding2.AstroCompatibilityBottomsheetBinding;
import app.binding2.AstroCompatibilityMainBinding;
import app.binding2.AstroGreenTickEditCompletionSceneBinding;
import app.binding2.AstroManglikDoshaSelectionBinding;
import app.binding2.AstroNakshatraSelectionsBinding;
import app.binding2.AstroPlaceOfBirthBinding;
import app.binding2.AstroRashiSelectionBinding;
import app.binding2.AstroTimeOfBirthPickerBinding;
import app.binding2.AutoRenewalDisableConfirmationDialogLayoutBinding;
import app.binding2.AutoRenewalSwitchDialogLayoutBinding;
import app.binding2.BlueTickGovtIdDisclaimerBottomsheetBinding;
import app.binding2.BlueTickTermsConditionBottomsheetBinding;
import app.binding2.BlueTickTermsConditionBottomsheetFragmentBinding;
import app.binding2.BlueTickTermsConditionItemBinding;
import app.binding2.BottomSheetProfileOptionBinding;
import app.binding2.BottomsheetBlueTickPremiumFeatureBinding;
import app.binding2.BottomsheetCongratulationAppRatingBinding;
import app.binding2.BottomsheetDownloadBiodataBinding;
import app.binding2.BottomsheetFemalePrivacyBinding;
import app.binding2.BottomsheetImageFilePickerChatsBinding;
import app.binding2.BulkInterestActivityBinding;
import app.binding2.BulkInterestFragmentBinding;
import app.binding2.CardBannerPersnonalizedMainBinding;
import app.binding2.CardBannerPromoteMyProfileLargeBinding;
import app.binding2.CardBannerPromoteMyProfileSmallBinding;
import app.binding2.CarouselArrowsRedesignDrBinding;

/**
 * Maps layout ids 51 to 100 to their generated binding classes. Each id is checked against the tag
 * its root view carries before any binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Ids 51 to 100 run without a gap, one per layout, and the switch below selects on these
     * values, not on the names. Each value must stay unique: two constants with the same value
     * would give duplicate case labels, which does not compile. Changing a value changes which
     * case an incoming id reaches.
     */
    private static final int LAYOUT_ACTIVITYREGISTRATIONPAGE2CASEB = 51;
    private static final int LAYOUT_ACTIVITYREGISTRATIONPAGEBLUETICKRAT = 52;
    private static final int LAYOUT_ACTIVITYREGISTRATIONREDESIGNPAGE2 = 53;
    private static final int LAYOUT_ACTIVITYREGISTRATIONREGSCENE = 54;
    private static final int LAYOUT_ACTIVITYRESETPASSWORD = 55;
    private static final int LAYOUT_ACTIVITYROGSELFIEVERIFICATION = 56;
    private static final int LAYOUT_ACTIVITYSEARCH = 57;
    private static final int LAYOUT_ACTIVITYSHAADILIVEEVENT = 58;
    private static final int LAYOUT_ACTIVITYSHAADILIVEEVENTPAGE = 59;
    private static final int LAYOUT_ACTIVITYSHAADILIVEMULTIEVENTLISTING = 60;
    private static final int LAYOUT_ACTIVITYSHAADILIVEONBOARDING = 61;
    private static final int LAYOUT_ACTIVITYSHAADIMEETSETTINGS = 62;
    private static final int LAYOUT_ACTIVITYSHAADIVOIPSETTINGS = 63;
    private static final int LAYOUT_ACTIVITYSPLASHACHIEVEMENT = 64;
    private static final int LAYOUT_ACTIVITYSUPERCONNECTONBOARDINGANIMATION = 65;
    private static final int LAYOUT_ACTIVITYVIPADEVENTPAGE = 66;
    private static final int LAYOUT_ACTIVITYVOICECALL = 67;
    private static final int LAYOUT_ADDBANNERITEMDELEGATE = 68;
    private static final int LAYOUT_ADDONITEMPREMIUMBOTTOMNAV = 69;
    private static final int LAYOUT_ALERTPRIVACYSETTING = 70;
    private static final int LAYOUT_APPRATINGCONCLUSIONSCREENV2 = 71;
    private static final int LAYOUT_APPRATINGUNSATISFIEDSCREENV2 = 72;
    /**
     * This binding class is imported from the package databinding, not app.binding2 like the
     * others. Moving or renaming that class means updating its import as well as this case.
     */
    private static final int LAYOUT_APPRATINGWELCOMSCREENV2 = 73;
    private static final int LAYOUT_ASTROANIMATION = 74;
    private static final int LAYOUT_ASTROCOMPATIBILITYBOTTOMSHEET = 75;
    private static final int LAYOUT_ASTROCOMPATIBILITYMAIN = 76;
    private static final int LAYOUT_ASTROGREENTICKEDITCOMPLETIONSCENE = 77;
    /**
     * The ids follow the sorted layout file names. bottom_sheet_profile_option gets 89, ahead of
     * the bottomsheet_* layouts at 90 to 94, because '_' (0x5F) sorts before 's' (0x73). A new
     * layout placed by name would shift every id after it.
     */
    private static final int LAYOUT_ASTROMANGLIKDOSHASELECTION = 78;
    private static final int LAYOUT_ASTRONAKSHATRASELECTIONS = 79;
    private static final int LAYOUT_ASTROPLACEOFBIRTH = 80;
    private static final int LAYOUT_ASTRORASHISELECTION = 81;
    private static final int LAYOUT_ASTROTIMEOFBIRTHPICKER = 82;
    private static final int LAYOUT_AUTORENEWALDISABLECONFIRMATIONDIALOGLAYOUT = 83;
    private static final int LAYOUT_AUTORENEWALSWITCHDIALOGLAYOUT = 84;
    private static final int LAYOUT_BLUETICKGOVTIDDISCLAIMERBOTTOMSHEET = 85;
    /**
     * The constant, the tag string, the error text and the class name all carry the same spelling
     * of the layout file name. If that name changes, all four must change together.
     */
    private static final int LAYOUT_BLUETICKTERMSCONDITIONBOTTOMSHEET = 86;
    private static final int LAYOUT_BLUETICKTERMSCONDITIONBOTTOMSHEETFRAGMENT = 87;
    private static final int LAYOUT_BLUETICKTERMSCONDITIONITEM = 88;
    private static final int LAYOUT_BOTTOMSHEETPROFILEOPTION = 89;
    private static final int LAYOUT_BOTTOMSHEETBLUETICKPREMIUMFEATURE = 90;
    private static final int LAYOUT_BOTTOMSHEETCONGRATULATIONAPPRATING = 91;
    private static final int LAYOUT_BOTTOMSHEETDOWNLOADBIODATA = 92;
    private static final int LAYOUT_BOTTOMSHEETFEMALEPRIVACY = 93;
    private static final int LAYOUT_BOTTOMSHEETIMAGEFILEPICKERCHATS = 94;
    private static final int LAYOUT_BULKINTERESTACTIVITY = 95;
    private static final int LAYOUT_BULKINTERESTFRAGMENT = 96;
    private static final int LAYOUT_CARDBANNERPERSNONALIZEDMAIN = 97;
    private static final int LAYOUT_CARDBANNERPROMOTEMYPROFILELARGE = 98;
    private static final int LAYOUT_CARDBANNERPROMOTEMYPROFILESMALL = 99;
    /**
     * This is the last id in the range. Ids above 100 fall through to the null at the end of the
     * method.
     */
    private static final int LAYOUT_CAROUSELARROWSREDESIGNDR = 100;

    // Creates the binding for layout ids 51-100 once the view's tag matches the layout.
    private final ViewDataBinding createLayoutBinding5(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // The tag is never checked on its own. Only the case chosen by layoutId tests its one
        // expected tag string, so the id and the view must come from the same layout.
        switch(layoutId) {
            case  LAYOUT_ACTIVITYREGISTRATIONPAGE2CASEB: {
                // The literal is the receiver of equals. A null tag therefore yields false and
                // reaches the throw below, instead of raising a NullPointerException. The match is
                // exact and case-sensitive: only "layout/", the file name and "_0" together are
                // accepted.
                if ("layout/activity_registration_page2_case_b_0".equals(tag)) {
                    // A binding is built only after its tag matches. Passing a view from another
                    // layout with this id never builds a binding on the wrong view tree.
                    return new ActivityRegistrationPage2CaseBBinding(bindingComponent, view);
                }
                // A known id with a wrong tag is an error, not a miss. The message names the
                // expected layout and prints the tag received, which may be "null" or another
                // layout's tag.
                throw new IllegalArgumentException("The tag for activity_registration_page2_case_b is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGISTRATIONPAGEBLUETICKRAT: {
                if ("layout/activity_registration_page_blue_tick_rat_0".equals(tag)) {
                    return new ActivityRegistrationPageBlueTickRatBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_registration_page_blue_tick_rat is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGISTRATIONREDESIGNPAGE2: {
                if ("layout/activity_registration_redesign_page2_0".equals(tag)) {
                    return new ActivityRegistrationRedesignPage2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_registration_redesign_page2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYREGISTRATIONREGSCENE: {
                if ("layout/activity_registration_reg_scene_0".equals(tag)) {
                    return new ActivityRegistrationRegSceneBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_registration_reg_scene is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYRESETPASSWORD: {
                if ("layout/activity_reset_password_0".equals(tag)) {
                    return new ActivityResetPasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYROGSELFIEVERIFICATION: {
                if ("layout/activity_rog_selfie_verification_0".equals(tag)) {
                    return new ActivityRogSelfieVerificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_rog_selfie_verification is invalid. Received: " + tag);
            }
            // Worked case: id 57 with a view tagged "layout/activity_search_0" returns an
            // ActivitySearchBinding. Id 57 with the tag "layout/activity_voice_call_0" throws,
            // even though that tag is valid for id 67.
            case  LAYOUT_ACTIVITYSEARCH: {
                if ("layout/activity_search_0".equals(tag)) {
                    return new ActivitySearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHAADILIVEEVENT: {
                if ("layout/activity_zalvara_live_event_0".equals(tag)) {
                    return new ActivityZalvaraLiveEventBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_zalvara_live_event is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHAADILIVEEVENTPAGE: {
                if ("layout/activity_zalvara_live_event_page_0".equals(tag)) {
                    return new ActivityZalvaraLiveEventPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_zalvara_live_event_page is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHAADILIVEMULTIEVENTLISTING: {
                if ("layout/activity_zalvara_live_multi_event_listing_0".equals(tag)) {
                    return new ActivityZalvaraLiveMultiEventListingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_zalvara_live_multi_event_listing is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHAADILIVEONBOARDING: {
                if ("layout/activity_zalvara_live_onboarding_0".equals(tag)) {
                    return new ActivityZalvaraLiveOnboardingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_zalvara_live_onboarding is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHAADIMEETSETTINGS: {
                if ("layout/activity_zalvara_meet_settings_0".equals(tag)) {
                    return new ActivityZalvaraMeetSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_zalvara_meet_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSHAADIVOIPSETTINGS: {
                if ("layout/activity_zalvara_voip_settings_0".equals(tag)) {
                    return new ActivityZalvaraVoipSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_zalvara_voip_settings is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSPLASHACHIEVEMENT: {
                if ("layout/activity_splash_achievement_0".equals(tag)) {
                    return new ActivitySplashAchievementBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash_achievement is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYSUPERCONNECTONBOARDINGANIMATION: {
                if ("layout/activity_super_connect_onboarding_animation_0".equals(tag)) {
                    return new ActivityAlneLixOnboardingAnimationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_super_connect_onboarding_animation is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVIPADEVENTPAGE: {
                if ("layout/activity_vip_ad_event_page_0".equals(tag)) {
                    return new ActivityVipAdEventPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_vip_ad_event_page is invalid. Received: " + tag);
            }
            case  LAYOUT_ACTIVITYVOICECALL: {
                if ("layout/activity_voice_call_0".equals(tag)) {
                    return new ActivityVoiceCallBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_voice_call is invalid. Received: " + tag);
            }
            case  LAYOUT_ADDBANNERITEMDELEGATE: {
                if ("layout/add_banner_item_delegate_0".equals(tag)) {
                    return new AddBannerItemDelegateBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_banner_item_delegate is invalid. Received: " + tag);
            }
            case  LAYOUT_ADDONITEMPREMIUMBOTTOMNAV: {
                if ("layout/addon_item_premium_bottom_nav_0".equals(tag)) {
                    return new AddonItemPremiumBottomNavBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for addon_item_premium_bottom_nav is invalid. Received: " + tag);
            }
            case  LAYOUT_ALERTPRIVACYSETTING: {
                if ("layout/alert_privacy_setting_0".equals(tag)) {
                    return new AlertPrivacySettingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for alert_privacy_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_APPRATINGCONCLUSIONSCREENV2: {
                if ("layout/apprating_conclusion_screen_v2_0".equals(tag)) {
                    return new AppratingConclusionScreenV2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for apprating_conclusion_screen_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_APPRATINGUNSATISFIEDSCREENV2: {
                if ("layout/apprating_unsatisfied_screen_v2_0".equals(tag)) {
                    return new AppratingUnsatisfiedScreenV2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for apprating_unsatisfied_screen_v2 is invalid. Received: " + tag);
            }
            // The layout name spells "welcom" in the tag, the error text and the constant alike.
            // The string must keep that spelling to match the view's tag.
            case  LAYOUT_APPRATINGWELCOMSCREENV2: {
                if ("layout/apprating_welcom_screen_v2_0".equals(tag)) {
                    return new AppratingWelcomScreenV2Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for apprating_welcom_screen_v2 is invalid. Received: " + tag);
            }
            case  LAYOUT_ASTROANIMATION: {
                if ("layout/astro_animation_0".equals(tag)) {
                    return new AstroAnimationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for astro_animation is invalid. Received: " + tag);
            }
            case  LAYOUT_ASTROCOMPATIBILITYBOTTOMSHEET: {
                if ("layout/astro_compatibility_bottomsheet_0".equals(tag)) {
                    return new AstroCompatibilityBottomsheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for astro_compatibility_bottomsheet is invalid. Received: " + tag);
            }
            case  LAYOUT_ASTROCOMPATIBILITYMAIN: {
                if ("layout/astro_compatibility_main_0".equals(tag)) {
                    return new AstroCompatibilityMainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for astro_compatibility_main is invalid. Received: " + tag);
            }
            case  LAYOUT_ASTROGREENTICKEDITCOMPLETIONSCENE: {
                if ("layout/astro_green_tick_edit_completion_scene_0".equals(tag)) {
                    return new AstroGreenTickEditCompletionSceneBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for astro_green_tick_edit_completion_scene is invalid. Received: " + tag);
            }
            case  LAYOUT_ASTROMANGLIKDOSHASELECTION: {
                if ("layout/astro_manglik_dosha_selection_0".equals(tag)) {
                    return new AstroManglikDoshaSelectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for astro_manglik_dosha_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_ASTRONAKSHATRASELECTIONS: {
                if ("layout/astro_nakshatra_selections_0".equals(tag)) {
                    return new AstroNakshatraSelectionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for astro_nakshatra_selections is invalid. Received: " + tag);
            }
            case  LAYOUT_ASTROPLACEOFBIRTH: {
                if ("layout/astro_place_of_birth_0".equals(tag)) {
                    return new AstroPlaceOfBirthBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for astro_place_of_birth is invalid. Received: " + tag);
            }
            case  LAYOUT_ASTRORASHISELECTION: {
                if ("layout/astro_rashi_selection_0".equals(tag)) {
                    return new AstroRashiSelectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for astro_rashi_selection is invalid. Received: " + tag);
            }
            case  LAYOUT_ASTROTIMEOFBIRTHPICKER: {
                if ("layout/astro_time_of_birth_picker_0".equals(tag)) {
                    return new AstroTimeOfBirthPickerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for astro_time_of_birth_picker is invalid. Received: " + tag);
            }
            // The tag check compares the whole file name, including its trailing "_layout"
            // segment. Shortening either the tag or the file name alone makes every inflation of
            // this layout throw.
            case  LAYOUT_AUTORENEWALDISABLECONFIRMATIONDIALOGLAYOUT: {
                if ("layout/auto_renewal_disable_confirmation_dialog_layout_0".equals(tag)) {
                    return new AutoRenewalDisableConfirmationDialogLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for auto_renewal_disable_confirmation_dialog_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_AUTORENEWALSWITCHDIALOGLAYOUT: {
                if ("layout/auto_renewal_switch_dialog_layout_0".equals(tag)) {
                    return new AutoRenewalSwitchDialogLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for auto_renewal_switch_dialog_layout is invalid. Received: " + tag);
            }
            case  LAYOUT_BLUETICKGOVTIDDISCLAIMERBOTTOMSHEET: {
                if ("layout/blue_tick_govt_id_disclaimer_bottomsheet_0".equals(tag)) {
                    return new BlueTickGovtIdDisclaimerBottomsheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blue_tick_govt_id_disclaimer_bottomsheet is invalid. Received: " + tag);
            }
            case  LAYOUT_BLUETICKTERMSCONDITIONBOTTOMSHEET: {
                if ("layout/blue_tick_terms_condition_bottomsheet_0".equals(tag)) {
                    return new BlueTickTermsConditionBottomsheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blue_tick_terms_condition_bottomsheet is invalid. Received: " + tag);
            }
            case  LAYOUT_BLUETICKTERMSCONDITIONBOTTOMSHEETFRAGMENT: {
                if ("layout/blue_tick_terms_condition_bottomsheet_fragment_0".equals(tag)) {
                    return new BlueTickTermsConditionBottomsheetFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blue_tick_terms_condition_bottomsheet_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_BLUETICKTERMSCONDITIONITEM: {
                if ("layout/blue_tick_terms_condition_item_0".equals(tag)) {
                    return new BlueTickTermsConditionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for blue_tick_terms_condition_item is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETPROFILEOPTION: {
                if ("layout/bottom_sheet_profile_option_0".equals(tag)) {
                    return new BottomSheetProfileOptionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottom_sheet_profile_option is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETBLUETICKPREMIUMFEATURE: {
                if ("layout/bottomsheet_blue_tick_premium_feature_0".equals(tag)) {
                    return new BottomsheetBlueTickPremiumFeatureBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottomsheet_blue_tick_premium_feature is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETCONGRATULATIONAPPRATING: {
                if ("layout/bottomsheet_congratulation_app_rating_0".equals(tag)) {
                    return new BottomsheetCongratulationAppRatingBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottomsheet_congratulation_app_rating is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETDOWNLOADBIODATA: {
                if ("layout/bottomsheet_download_biodata_0".equals(tag)) {
                    return new BottomsheetDownloadBiodataBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottomsheet_download_biodata is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETFEMALEPRIVACY: {
                if ("layout/bottomsheet_female_privacy_0".equals(tag)) {
                    return new BottomsheetFemalePrivacyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottomsheet_female_privacy is invalid. Received: " + tag);
            }
            case  LAYOUT_BOTTOMSHEETIMAGEFILEPICKERCHATS: {
                if ("layout/bottomsheet_image_file_picker_chats_0".equals(tag)) {
                    return new BottomsheetImageFilePickerChatsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bottomsheet_image_file_picker_chats is invalid. Received: " + tag);
            }
            // Two layouts share the bulk_interest prefix and differ only in the last segment. Each
            // still needs its own id and tag, since one tag never matches the other's case.
            case  LAYOUT_BULKINTERESTACTIVITY: {
                if ("layout/bulk_interest_activity_0".equals(tag)) {
                    return new BulkInterestActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bulk_interest_activity is invalid. Received: " + tag);
            }
            case  LAYOUT_BULKINTERESTFRAGMENT: {
                if ("layout/bulk_interest_fragment_0".equals(tag)) {
                    return new BulkInterestFragmentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bulk_interest_fragment is invalid. Received: " + tag);
            }
            case  LAYOUT_CARDBANNERPERSNONALIZEDMAIN: {
                if ("layout/card_banner_persnonalized_main_0".equals(tag)) {
                    return new CardBannerPersnonalizedMainBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_banner_persnonalized_main is invalid. Received: " + tag);
            }
            case  LAYOUT_CARDBANNERPROMOTEMYPROFILELARGE: {
                if ("layout/card_banner_promote_my_profile_large_0".equals(tag)) {
                    return new CardBannerPromoteMyProfileLargeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_banner_promote_my_profile_large is invalid. Received: " + tag);
            }
            case  LAYOUT_CARDBANNERPROMOTEMYPROFILESMALL: {
                if ("layout/card_banner_promote_my_profile_small_0".equals(tag)) {
                    return new CardBannerPromoteMyProfileSmallBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for card_banner_promote_my_profile_small is invalid. Received: " + tag);
            }
            // Last case of the range. A new layout added after this one needs its own constant,
            // import and case. Its id must not reuse any value from 51 to 100.
            case  LAYOUT_CAROUSELARROWSREDESIGNDR: {
                if ("layout/carousel_arrows_redesign_dr_0".equals(tag)) {
                    return new CarouselArrowsRedesignDrBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for carousel_arrows_redesign_dr is invalid. Received: " + tag);
            }
        }
        // An id outside 51 to 100, including 0 or any negative value, matches no case and returns
        // null rather than throwing. Null here means "not a layout of this range"; a wrong tag for
        // a listed id always throws instead.
        return null;
    }

}
