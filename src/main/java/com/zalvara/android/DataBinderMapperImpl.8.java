package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.ActivityAstroSettingsV2Binding;
import app.binding2.ActivityLoadRogOverviewBinding;
import app.binding2.ActivityPhotoBottomsheet2Binding;
import app.binding2.AboutMeBottomSheetDescriptionBlankBinding;
import app.binding2.ActivityAutoSubscriptionBinding;
import app.binding2.ActivityRensaToBinding;
import app.binding2.ActivityPhotoSceneListingBinding;
import app.binding2.AboutMeBottomSheetDescriptionSuggestionBinding;
import app.binding2.ActivityBelveVanBinding;
import app.binding2.ActivityMatches2Binding2;
import app.binding2.ActivityPhotoSceneNoPhotoBinding;
import app.binding2.AccountDeleteFoundAMatchScreenBinding;
import app.binding2.ActivityCardDetailsBinding;
import app.binding2.ActivityMatchesListingBinding;
import app.binding2.ActivityPhotoSceneSinglePhotoBinding;
import app.binding2.AccountDeleteHomeScreenBinding;
import app.binding2.ActivityChatFullImageviewBinding;
import app.binding2.ActivityMatchesRedesignedBinding2;
import app.binding2.ActivityPreOtpEmailOrPhoneBinding;
import app.binding2.AccountDeleteOtpVerificationBinding;
import app.binding2.ActivityConsumptionHelpAndSupportBinding;
import app.binding2.ActivityMissingDetailsBinding;
import app.binding2.ActivityPremiumBottomNavDetailsContainerBinding;
import app.binding2.AccountDeleteTakingBreakRevampedBinding;
import app.binding2.ActivityDashboardBinding;
import app.binding2.ActivityMobileNumberVerificationBinding;
import app.binding2.ActivityRefineRevampBinding;
import app.binding2.ActivityAccountDeleteRevampedBinding;
import app.binding2.ActivityEditEmailBinding;
import app.binding2.ActivityMoreMatchesToggleBinding;
import app.binding2.ActivityRegDigitalIdVerificationBinding2;
import app.binding2.ActivityAccountSettingsBinding;
import app.binding2.ActivityEmiPlansBinding;
import app.binding2.ActivityNewLoginBinding;
import app.binding2.ActivityRegistrationIntroSceneBinding;
import app.binding2.ActivityAddBannerWebViewBinding;
import app.binding2.ActivityAddIdDetailsBinding;
import app.binding2.ActivityEnterOtpBinding2;
import app.binding2.ActivityNewSplashBinding;
import app.binding2.ActivityRegistrationPage1Binding;
import app.binding2.ActivityFamilyDetailsPage1Binding;
import app.binding2.ActivityNewWebview2Binding;
import app.binding2.ActivityRegistrationPage2Binding;
import app.binding2.ActivityAdvanceSearchContainerBinding;
import app.binding2.ActivityFullScreenCallBinding;
import app.binding2.ActivityNumberVerificationStoppageLayoutBinding;
import app.binding2.ActivityAlbum2Binding2;
import app.binding2.ActivityImprovedThankYouBinding;
import app.binding2.ActivityIxbeNorBinding;
import app.binding2.ActivityAlbumBinding;

/**
 * Maps a numeric layout id plus the tag found on an inflated root view to the binding class for
 * that layout. Each known id accepts exactly one tag string. A mismatch is reported as an error
 * rather than returning a different binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles layout ids 1 through 50 only. Any other id falls through the switch and yields null,
   * so callers must treat null as "not handled here" rather than as a failure. The component and
   * view are handed unchanged to the chosen binding's constructor.
   */
  private final ViewDataBinding createLayoutBinding4(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Case numbers run consecutively in alphabetical order of layout name, from
    // about_me_bottom_sheet_description_blank at 1 to activity_registration_page2 at 50. Inserting
    // a layout into that order shifts every later number. Each number has to keep matching the id
    // the caller passes, or the tag check below will throw for a valid view.
    switch(layoutId) {
      case  1: {
        // The literal is the receiver of equals, so a null tag compares false instead of throwing
        // NullPointerException. It then reaches the IllegalArgumentException below with "Received:
        // null". Only the "_0" form is accepted. A root tagged with the same layout name but any
        // other suffix is rejected too.
        if("layout/about_me_bottom_sheet_description_blank_0".equals(tag)) {
          return new AboutMeBottomSheetDescriptionBlankBinding(component, view);
        }
        // The id and the tag disagree here: the view was inflated from some other layout or
        // carries a different tag. The message names the expected layout and echoes the received
        // tag. Returning null would let a caller mistake this for an id outside this range.
        throw new IllegalArgumentException("The tag for about_me_bottom_sheet_description_blank is invalid. Received: " + tag);
      }
      case  2: {
        if("layout/about_me_bottom_sheet_description_suggestion_0".equals(tag)) {
          return new AboutMeBottomSheetDescriptionSuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for about_me_bottom_sheet_description_suggestion is invalid. Received: " + tag);
      }
      case  3: {
        if("layout/account_delete_found_a_match_screen_0".equals(tag)) {
          return new AccountDeleteFoundAMatchScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_delete_found_a_match_screen is invalid. Received: " + tag);
      }
      case  4: {
        if("layout/account_delete_home_screen_0".equals(tag)) {
          return new AccountDeleteHomeScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_delete_home_screen is invalid. Received: " + tag);
      }
      case  5: {
        if("layout/account_delete_otp_verification_0".equals(tag)) {
          return new AccountDeleteOtpVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_delete_otp_verification is invalid. Received: " + tag);
      }
      case  6: {
        if("layout/account_delete_taking_break_revamped_0".equals(tag)) {
          return new AccountDeleteTakingBreakRevampedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for account_delete_taking_break_revamped is invalid. Received: " + tag);
      }
      case  7: {
        if("layout/activity_account_delete_revamped_0".equals(tag)) {
          return new ActivityAccountDeleteRevampedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_delete_revamped is invalid. Received: " + tag);
      }
      case  8: {
        if("layout/activity_account_settings_0".equals(tag)) {
          return new ActivityAccountSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_settings is invalid. Received: " + tag);
      }
      case  9: {
        if("layout/activity_add_banner_web_view_0".equals(tag)) {
          return new ActivityAddBannerWebViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_banner_web_view is invalid. Received: " + tag);
      }
      // From here the layout names diverge from the binding class names in places. The tag string
      // alone decides the match, never the class name.
      case  10: {
        if("layout/activity_add_id_details_0".equals(tag)) {
          return new ActivityAddIdDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_id_details is invalid. Received: " + tag);
      }
      // The layout name ends in "_activity" but the class does not. Renaming either side means
      // editing the tag literal here as well as the error message.
      case  11: {
        if("layout/activity_advance_search_container_activity_0".equals(tag)) {
          return new ActivityAdvanceSearchContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advance_search_container_activity is invalid. Received: " + tag);
      }
      case  12: {
        if("layout/activity_album_0".equals(tag)) {
          return new ActivityAlbumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album is invalid. Received: " + tag);
      }
      // Ids 12 and 13 are separate layouts whose names differ only by "_2". The
      // "layout/activity_album_0" check therefore does not accept a view from activity_album_2,
      // nor the reverse. Each maps to its own binding class.
      case  13: {
        if("layout/activity_album_2_0".equals(tag)) {
          return new ActivityAlbum2Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_album_2 is invalid. Received: " + tag);
      }
      case  14: {
        if("layout/activity_astro_settings_v2_0".equals(tag)) {
          return new ActivityAstroSettingsV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_astro_settings_v2 is invalid. Received: " + tag);
      }
      case  15: {
        if("layout/activity_auto_subscription_0".equals(tag)) {
          return new ActivityAutoSubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_auto_subscription is invalid. Received: " + tag);
      }
      case  16: {
        if("layout/activity_bulk_accept_0".equals(tag)) {
          return new ActivityBelveVanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bulk_accept is invalid. Received: " + tag);
      }
      case  17: {
        if("layout/activity_card_details_0".equals(tag)) {
          return new ActivityCardDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_card_details is invalid. Received: " + tag);
      }
      case  18: {
        if("layout/activity_chat_full_imageview_0".equals(tag)) {
          return new ActivityChatFullImageviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_full_imageview is invalid. Received: " + tag);
      }
      case  19: {
        if("layout/activity_consumption_help_and_support_0".equals(tag)) {
          return new ActivityConsumptionHelpAndSupportBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_consumption_help_and_support is invalid. Received: " + tag);
      }
      case  20: {
        if("layout/activity_dashboard_0".equals(tag)) {
          return new ActivityDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
      }
      case  21: {
        if("layout/activity_edit_email_0".equals(tag)) {
          return new ActivityEditEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_email is invalid. Received: " + tag);
      }
      case  22: {
        if("layout/activity_emi_plans_0".equals(tag)) {
          return new ActivityEmiPlansBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_emi_plans is invalid. Received: " + tag);
      }
      // The class name ends in "Binding2" while the tag still uses the plain layout name
      // activity_enter_otp. The same pattern recurs for ids 29, 31 and 47.
      case  23: {
        if("layout/activity_enter_otp_0".equals(tag)) {
          return new ActivityEnterOtpBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_otp is invalid. Received: " + tag);
      }
      case  24: {
        if("layout/activity_family_details_page1_0".equals(tag)) {
          return new ActivityFamilyDetailsPage1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_family_details_page1 is invalid. Received: " + tag);
      }
      case  25: {
        if("layout/activity_full_screen_call_0".equals(tag)) {
          return new ActivityFullScreenCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_screen_call is invalid. Received: " + tag);
      }
      case  26: {
        if("layout/activity_improved_thank_you_0".equals(tag)) {
          return new ActivityImprovedThankYouBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_improved_thank_you is invalid. Received: " + tag);
      }
      case  27: {
        if("layout/activity_load_rog_overview_0".equals(tag)) {
          return new ActivityLoadRogOverviewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_load_rog_overview is invalid. Received: " + tag);
      }
      case  28: {
        if("layout/activity_match_pool_0".equals(tag)) {
          return new ActivityRensaToBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_match_pool is invalid. Received: " + tag);
      }
      // Only "layout/activity_matches_2_0" matches at id 29. The later
      // "layout/activity_matches_listing_0" and "layout/activity_matches_redesigned_0" belong to
      // ids 30 and 31. A view with either of those tags passed under id 29 throws.
      case  29: {
        if("layout/activity_matches_2_0".equals(tag)) {
          return new ActivityMatches2Binding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matches_2 is invalid. Received: " + tag);
      }
      case  30: {
        if("layout/activity_matches_listing_0".equals(tag)) {
          return new ActivityMatchesListingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matches_listing is invalid. Received: " + tag);
      }
      case  31: {
        if("layout/activity_matches_redesigned_0".equals(tag)) {
          return new ActivityMatchesRedesignedBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_matches_redesigned is invalid. Received: " + tag);
      }
      case  32: {
        if("layout/activity_missing_details_0".equals(tag)) {
          return new ActivityMissingDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_missing_details is invalid. Received: " + tag);
      }
      case  33: {
        if("layout/activity_mobile_number_verification_0".equals(tag)) {
          return new ActivityMobileNumberVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_number_verification is invalid. Received: " + tag);
      }
      case  34: {
        if("layout/activity_more_matches_toggle_0".equals(tag)) {
          return new ActivityMoreMatchesToggleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_more_matches_toggle is invalid. Received: " + tag);
      }
      case  35: {
        if("layout/activity_new_login_0".equals(tag)) {
          return new ActivityNewLoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
      }
      case  36: {
        if("layout/activity_new_splash_0".equals(tag)) {
          return new ActivityNewSplashBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_splash is invalid. Received: " + tag);
      }
      case  37: {
        if("layout/activity_new_webview2_0".equals(tag)) {
          return new ActivityNewWebview2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_webview2 is invalid. Received: " + tag);
      }
      case  38: {
        if("layout/activity_number_verification_stoppage_layout_0".equals(tag)) {
          return new ActivityNumberVerificationStoppageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_number_verification_stoppage_layout is invalid. Received: " + tag);
      }
      case  39: {
        if("layout/activity_partner_preference_0".equals(tag)) {
          return new ActivityIxbeNorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_partner_preference is invalid. Received: " + tag);
      }
      case  40: {
        if("layout/activity_photo_bottomsheet2_0".equals(tag)) {
          return new ActivityPhotoBottomsheet2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_bottomsheet2 is invalid. Received: " + tag);
      }
      case  41: {
        if("layout/activity_photo_scene_listing_0".equals(tag)) {
          return new ActivityPhotoSceneListingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_scene_listing is invalid. Received: " + tag);
      }
      case  42: {
        if("layout/activity_photo_scene_no_photo_0".equals(tag)) {
          return new ActivityPhotoSceneNoPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_scene_no_photo is invalid. Received: " + tag);
      }
      case  43: {
        if("layout/activity_photo_scene_single_photo_0".equals(tag)) {
          return new ActivityPhotoSceneSinglePhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_scene_single_photo is invalid. Received: " + tag);
      }
      case  44: {
        if("layout/activity_pre_otp_email_or_phone_0".equals(tag)) {
          return new ActivityPreOtpEmailOrPhoneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pre_otp_email_or_phone is invalid. Received: " + tag);
      }
      case  45: {
        if("layout/activity_premium_bottom_nav_details_container_0".equals(tag)) {
          return new ActivityPremiumBottomNavDetailsContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_premium_bottom_nav_details_container is invalid. Received: " + tag);
      }
      case  46: {
        if("layout/activity_refine_revamp_0".equals(tag)) {
          return new ActivityRefineRevampBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refine_revamp is invalid. Received: " + tag);
      }
      case  47: {
        if("layout/activity_reg_digital_id_verification_0".equals(tag)) {
          return new ActivityRegDigitalIdVerificationBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_reg_digital_id_verification is invalid. Received: " + tag);
      }
      case  48: {
        if("layout/activity_registration_intro_scene_0".equals(tag)) {
          return new ActivityRegistrationIntroSceneBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_intro_scene is invalid. Received: " + tag);
      }
      case  49: {
        if("layout/activity_registration_page1_0".equals(tag)) {
          return new ActivityRegistrationPage1Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_page1 is invalid. Received: " + tag);
      }
      case  50: {
        if("layout/activity_registration_page2_0".equals(tag)) {
          return new ActivityRegistrationPage2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registration_page2 is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1 to 50, since every listed case either returns or throws. A
    // null result means this method has no mapping for the id. It says nothing about the tag.
    return null;
  }

}
