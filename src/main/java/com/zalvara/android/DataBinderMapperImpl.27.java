package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.FragmentMeetFeedbackBinding;
import app.binding2.FragmentMeetPreferencesDialogBinding;
import app.binding2.FragmentMeetSettingsConfirmationBottomsheetBinding;
import app.binding2.FragmentMemberPhotoBinding;
import app.binding2.FragmentMemberPhotoFullScreenCarouselBinding;
import app.binding2.FragmentMissingDetailsBinding;
import app.binding2.FragmentMobileCountryCodeOptionsLayerBinding;
import app.binding2.FragmentMobileNumberVerificationBinding;
import app.binding2.FragmentMoreL2TabsBinding;
import app.binding2.FragmentMoreMatchesBinding;
import app.binding2.FragmentMoreMatchesListingContainerBinding;
import app.binding2.FragmentDorvaNiaHamburgerMenuBinding;
import app.binding2.FragmentNearMePermissionLayerBinding;
import app.binding2.FragmentNotificationCenterBinding;
import app.binding2.FragmentNotificationPermissionOnDrLandingBinding;
import app.binding2.FragmentNotificationPermissionOnInterestSentBinding;
import app.binding2.FragmentOrderSummaryBottomSheetDialogBinding;
import app.binding2.FragmentIxbeNorBinding;
import app.binding2.FragmentIxbeNorIncomeSelectionBinding;
import app.binding2.FragmentIxbeNorMultiSelectionBinding;
import app.binding2.FragmentIxbeNorRangeSelectionBinding;
import app.binding2.FragmentIxbeNorSingleSelectionBinding;
import app.binding2.FragmentPhoneVarifiedBinding;
import app.binding2.FragmentPhoneVerifyGamificationBinding;
import app.binding2.FragmentPhoneVerifyGamificationV28Binding;
import app.binding2.FragmentPhonebookTabContainerBinding;
import app.binding2.FragmentPhotoAlbumPremiumisationBinding;
import app.binding2.FragmentPhotoPrivacySettingDialogBinding;
import app.binding2.FragmentPremiumBottomNavAboutLapsedBinding;
import app.binding2.FragmentPremiumBottomNavContainerBinding;
import app.binding2.FragmentPremiumBottomNavLapsedBinding;
import app.binding2.FragmentPremiumBottomNavPremiumBinding;
import app.binding2.FragmentPremiumBottomNavVipBinding;
import app.binding2.FragmentPremiumContactsViewedYouBinding;
import app.binding2.FragmentPremiumStopPageBinding;
import app.binding2.FragmentPrivacySettingDialogBinding;
import app.binding2.FragmentProfileDetailPagerDrV2Binding;
import app.binding2.FragmentProfileDetailPagerV2Binding;
import app.binding2.FragmentProfileDetailV2Binding;
import app.binding2.FragmentProfileListContainerBinding;
import app.binding2.FragmentReceivedL2TabsBinding;
import app.binding2.FragmentRecentChatBinding;
import app.binding2.FragmentRedesignedBelveVanBinding;
import app.binding2.FragmentRefineRevampScreenBinding;
import app.binding2.FragmentRefineSelectionsBinding;
import app.binding2.FragmentRegistrationBlueTickBinding;
import app.binding2.FragmentRegistrationBlueTickOrderSummaryBinding;
import app.binding2.FragmentRegistrationPage11Binding;
import app.binding2.FragmentRegistrationPage12Binding;
import app.binding2.FragmentRegistrationPage13Binding;
import app.binding2.FragmentRegistrationPage14Binding;

/**
 * Maps a layout id and the root view's tag to the binding object for that layout. The id decides
 * which layout is expected, and the tag must name that same layout. A view inflated from a
 * different layout is rejected instead of being bound to the wrong class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout ids 201-250 to their generated binding classes, validating each
  // tag and throwing when it does not match.
  private final ViewDataBinding createBindingForLayout5(DataBindingComponent component, View view, int internalId,
      Object tag) {
    // The id picks the case and the tag then confirms it, so both must agree. Ids outside 201-250
    // match no case and reach the null return below without throwing. A null result therefore
    // means the id is outside this range, while a bad tag for a known id always throws.
    switch(internalId) {
      case 201: {
        // The literal is on the left, so a null tag compares false instead of raising
        // NullPointerException. A null tag therefore ends in the IllegalArgumentException below,
        // with "Received: null" in the message. The match is exact and case-sensitive, including
        // the "layout/" folder prefix and the trailing "_0".
        if ("layout/fragment_meet_feedback_0".equals(tag)) {
          return new FragmentMeetFeedbackBinding(component, view);
        }
        // Every case ends in either a return or this throw, so no case falls through into the next
        // one.
        throw new IllegalArgumentException("The tag for fragment_meet_feedback is invalid. Received: " + tag);
      }
      case 202: {
        if ("layout/fragment_meet_preferences_dialog_0".equals(tag)) {
          return new FragmentMeetPreferencesDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meet_preferences_dialog is invalid. Received: " + tag);
      }
      case 203: {
        if ("layout/fragment_meet_settings_confirmation_bottomsheet_0".equals(tag)) {
          return new FragmentMeetSettingsConfirmationBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meet_settings_confirmation_bottomsheet is invalid. Received: " + tag);
      }
      case 204: {
        if ("layout/fragment_member_photo_0".equals(tag)) {
          return new FragmentMemberPhotoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_photo is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/fragment_member_photo_full_screen_carousel_0".equals(tag)) {
          return new FragmentMemberPhotoFullScreenCarouselBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_member_photo_full_screen_carousel is invalid. Received: " + tag);
      }
      case 206: {
        if ("layout/fragment_missing_details_0".equals(tag)) {
          return new FragmentMissingDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_missing_details is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/fragment_mobile_country_code_options_layer_0".equals(tag)) {
          return new FragmentMobileCountryCodeOptionsLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_country_code_options_layer is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/fragment_mobile_number_verification_0".equals(tag)) {
          return new FragmentMobileNumberVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_number_verification is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/fragment_more_l2_tabs_0".equals(tag)) {
          return new FragmentMoreL2TabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_l2_tabs is invalid. Received: " + tag);
      }
      case 210: {
        if ("layout/fragment_more_matches_0".equals(tag)) {
          return new FragmentMoreMatchesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_matches is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/fragment_more_matches_listing_container_0".equals(tag)) {
          return new FragmentMoreMatchesListingContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more_matches_listing_container is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/fragment_my_zalvara_hamburger_menu_0".equals(tag)) {
          return new FragmentDorvaNiaHamburgerMenuBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_zalvara_hamburger_menu is invalid. Received: " + tag);
      }
      case 213: {
        // Only the "layout-v24/" tag is accepted for id 213. A root view tagged from the plain
        // "layout/" folder throws here. Supporting such a view would need a second check, as case
        // 224 has.
        if ("layout-v24/fragment_near_me_permission_layer_0".equals(tag)) {
          return new FragmentNearMePermissionLayerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_near_me_permission_layer is invalid. Received: " + tag);
      }
      case 214: {
        if ("layout/fragment_notification_center_0".equals(tag)) {
          return new FragmentNotificationCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_center is invalid. Received: " + tag);
      }
      case 215: {
        if ("layout/fragment_notification_permission_on_dr_landing_0".equals(tag)) {
          return new FragmentNotificationPermissionOnDrLandingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_permission_on_dr_landing is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/fragment_notification_permission_on_interest_sent_0".equals(tag)) {
          return new FragmentNotificationPermissionOnInterestSentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_permission_on_interest_sent is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/fragment_order_summary_bottom_sheet_dialog_0".equals(tag)) {
          return new FragmentOrderSummaryBottomSheetDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_summary_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/fragment_partner_preference_0".equals(tag)) {
          return new FragmentIxbeNorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_preference is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/fragment_partner_preference_income_selection_0".equals(tag)) {
          return new FragmentIxbeNorIncomeSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_preference_income_selection is invalid. Received: " + tag);
      }
      case 220: {
        if ("layout/fragment_partner_preference_multi_selection_0".equals(tag)) {
          return new FragmentIxbeNorMultiSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_preference_multi_selection is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/fragment_partner_preference_range_selection_0".equals(tag)) {
          return new FragmentIxbeNorRangeSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_preference_range_selection is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/fragment_partner_preference_single_selection_0".equals(tag)) {
          return new FragmentIxbeNorSingleSelectionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_partner_preference_single_selection is invalid. Received: " + tag);
      }
      case 223: {
        // "fragment_phone_varified" is matched exactly as spelled. The tag and the class
        // FragmentPhoneVarifiedBinding must keep this spelling, or every view for id 223 throws.
        if ("layout/fragment_phone_varified_0".equals(tag)) {
          return new FragmentPhoneVarifiedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phone_varified is invalid. Received: " + tag);
      }
      case 224: {
        // Id 224 accepts two tags, one per resource folder, and each builds its own class.
        // "layout-v28/" yields FragmentPhoneVerifyGamificationV28Binding and "layout/" yields
        // FragmentPhoneVerifyGamificationBinding. The tags are distinct strings, so the two checks
        // can be reordered, but dropping either one makes views from that folder throw.
        if ("layout-v28/fragment_phone_verify_gamification_0".equals(tag)) {
          return new FragmentPhoneVerifyGamificationV28Binding(component, view);
        }
        if ("layout/fragment_phone_verify_gamification_0".equals(tag)) {
          return new FragmentPhoneVerifyGamificationBinding(component, view);
        }
        // Reached only when the tag matches neither folder variant. The message names the layout
        // without its folder, so it does not say which variant was expected.
        throw new IllegalArgumentException("The tag for fragment_phone_verify_gamification is invalid. Received: " + tag);
      }
      case 225: {
        if ("layout/fragment_phonebook_tab_container_0".equals(tag)) {
          return new FragmentPhonebookTabContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_phonebook_tab_container is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/fragment_photo_album_premiumisation_0".equals(tag)) {
          return new FragmentPhotoAlbumPremiumisationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_album_premiumisation is invalid. Received: " + tag);
      }
      case 227: {
        if ("layout/fragment_photo_privacy_setting_dialog_0".equals(tag)) {
          return new FragmentPhotoPrivacySettingDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_privacy_setting_dialog is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/fragment_premium_bottom_nav_about_lapsed_0".equals(tag)) {
          return new FragmentPremiumBottomNavAboutLapsedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_about_lapsed is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/fragment_premium_bottom_nav_container_0".equals(tag)) {
          return new FragmentPremiumBottomNavContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_container is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/fragment_premium_bottom_nav_lapsed_0".equals(tag)) {
          return new FragmentPremiumBottomNavLapsedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_lapsed is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/fragment_premium_bottom_nav_premium_0".equals(tag)) {
          return new FragmentPremiumBottomNavPremiumBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_premium is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/fragment_premium_bottom_nav_vip_0".equals(tag)) {
          return new FragmentPremiumBottomNavVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_bottom_nav_vip is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/fragment_premium_contacts_viewed_you_0".equals(tag)) {
          return new FragmentPremiumContactsViewedYouBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_contacts_viewed_you is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/fragment_premium_stop_page_0".equals(tag)) {
          return new FragmentPremiumStopPageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_premium_stop_page is invalid. Received: " + tag);
      }
      case 235: {
        if ("layout/fragment_privacy_setting_dialog_0".equals(tag)) {
          return new FragmentPrivacySettingDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy_setting_dialog is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/fragment_profile_detail_pager_dr_v2_0".equals(tag)) {
          return new FragmentProfileDetailPagerDrV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_detail_pager_dr_v2 is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/fragment_profile_detail_pager_v2_0".equals(tag)) {
          return new FragmentProfileDetailPagerV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_detail_pager_v2 is invalid. Received: " + tag);
      }
      case 238: {
        if ("layout/fragment_profile_detail_v2_0".equals(tag)) {
          return new FragmentProfileDetailV2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_detail_v2 is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/fragment_profile_list_container_0".equals(tag)) {
          return new FragmentProfileListContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile_list_container is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/fragment_received_l2_tabs_0".equals(tag)) {
          return new FragmentReceivedL2TabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_received_l2_tabs is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/fragment_recent_chat_0".equals(tag)) {
          return new FragmentRecentChatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recent_chat is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/fragment_redesigned_bulk_accept_0".equals(tag)) {
          return new FragmentRedesignedBelveVanBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redesigned_bulk_accept is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/fragment_refine_revamp_screen_0".equals(tag)) {
          return new FragmentRefineRevampScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refine_revamp_screen is invalid. Received: " + tag);
      }
      case 244: {
        if ("layout/fragment_refine_selections_0".equals(tag)) {
          return new FragmentRefineSelectionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_refine_selections is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/fragment_registration_blue_tick_0".equals(tag)) {
          return new FragmentRegistrationBlueTickBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_blue_tick is invalid. Received: " + tag);
      }
      case 246: {
        if ("layout/fragment_registration_blue_tick_order_summary_0".equals(tag)) {
          return new FragmentRegistrationBlueTickOrderSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_blue_tick_order_summary is invalid. Received: " + tag);
      }
      case 247: {
        // Ids 247-250 differ only in the last digit of the tag and the class name. For example,
        // page1_1 maps to FragmentRegistrationPage11Binding and page1_4 maps to
        // FragmentRegistrationPage14Binding. When editing one of these cases, check that id, tag
        // and class still line up. A swapped class would pass the tag check and build the wrong
        // binding.
        if ("layout/fragment_registration_page1_1_0".equals(tag)) {
          return new FragmentRegistrationPage11Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page1_1 is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/fragment_registration_page1_2_0".equals(tag)) {
          return new FragmentRegistrationPage12Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page1_2 is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/fragment_registration_page1_3_0".equals(tag)) {
          return new FragmentRegistrationPage13Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page1_3 is invalid. Received: " + tag);
      }
      case 250: {
        if ("layout/fragment_registration_page1_4_0".equals(tag)) {
          return new FragmentRegistrationPage14Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration_page1_4 is invalid. Received: " + tag);
      }
    }
    // Only reached for an internalId that has no case here. A known id with a bad tag never gets
    // here, because every case either returns or throws.
    return null;
  }

}
