package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import app.binding2.FragmentChatUpgradeStoppageBinding;
import app.binding2.FragmentDrEmailVerificationBinding;
import app.binding2.FragmentImagePickerOptionsBinding;
import app.binding2.FragmentMatchesBinding;
import app.binding2.ViewVerifyIdCtaBinding;
import app.binding2.FragmentChatWindowV2Binding;
import app.binding2.FragmentBelreToBannerBinding;
import app.binding2.FragmentImprovedThankYouBinding;
import app.binding2.FragmentMatchesListingBinding;
import app.binding2.ViewedYouEmptyStateLayoutBinding;
import app.binding2.FragmentComplimentsOnboardingBottomSheetBinding;
import app.binding2.FragmentZalteNixComponentBinding;
import app.binding2.FragmentInboxContainerBinding;
import app.binding2.FragmentMatchesNearMeBinding;
import app.binding2.WaitingTimeExtendedLayerSceneBinding;
import app.binding2.FragmentComplimentsPersonalNoteBottomSheetBinding;
import app.binding2.FragmentDrV2Binding;
import app.binding2.FragmentLayoutAldaTixContainerBinding;
import app.binding2.FragmentGalneRioComponentBinding;
import app.binding2.WidgetAvatarBulkInterestBinding;
import app.binding2.FragmentComplimentsPremiumProposalBottomSheetBinding;
import app.binding2.FragmentDrVipBannerBinding;
import app.binding2.FragmentLayoutProfilePagePagerBinding;
import app.binding2.FragmentMatchesSwitcherBinding;
import app.binding2.ViewProfileChatListItemV2Binding;
import app.binding2.WidgetQuickInfoBinding;
import app.binding2.FragmentContactFiltersV2Binding;
import app.binding2.FragmentDrWithSwipeBinding;
import app.binding2.FragmentLoadRogOverviewBinding;
import app.binding2.FragmentMeetAvailabilityDialogBinding;
import app.binding2.ViewRecentMyMatchesCarouselBinding;
import app.binding2.YouAndMeRevampDialogBinding;
import app.binding2.FragmentContextualNudgeBottomSheetBinding;
import app.binding2.FragmentEditEmailBinding;
import app.binding2.FragmentLocationPermissionDeniedBottomSheetBinding;
import app.binding2.ViewReg2StepBinding;
import app.binding2.FragmentCustomerSatisfationFreeBinding;
import app.binding2.FragmentEmailVerificationLayerBinding;
import app.binding2.FragmentRensaToIncomeRangeBinding;
import binding.ViewLiveCoachmarkBinding;
import app.binding2.FragmentDialogAstroPrivacySettingsBinding;
import app.binding2.FragmentEventJoinBinding;
import app.binding2.FragmentRensaToIncomeSelectionBinding;
import binding.ViewLiveEventCardNewWidgetBinding;
import app.binding2.FragmentBlueTickPaidVerifiedExclusiveBenifitsBinding;
import app.binding2.FragmentDrBinding;
import app.binding2.FragmentEventNewJoinVideoOffBinding;
import app.binding2.FragmentRensaToRangeSelectionBinding;
import binding.ViewLiveEventCardWidgetBinding;
import app.binding2.FragmentBottomsheetPaywallingBinding;
import app.binding2.FragmentDrBlueTickVerificationBinding;
import app.binding2.FragmentFamilyDetailsPage1Binding;
import app.binding2.FragmentRensaToSelection2Binding;
import binding.ViewLiveWidgetBinding;
import app.binding2.FragmentBelveVanBinding;
import app.binding2.FragmentDrContainerBinding;
import app.binding2.FragmentFamilyDetailsPage2Binding;
import app.binding2.FragmentRensaToSelectionsBinding;
import binding.ViewMeetOptInBannerBinding;
import app.binding2.FragmentChatContainerBinding;
import app.binding2.FragmentDrDigitalIdVerificationBinding;
import app.binding2.FragmentIdVerificationSuccessBinding;
import app.binding2.FragmentRensaToSelectionsRedesignBinding;
import app.binding2.ViewUpdateEmailCtaBinding;
import binding.FragmentBlueTickPaidVerifiedCongratulationsPhotoUploadBinding;

/**
 * Maps a numeric layout index, plus the tag found on an inflated root view, to the binding class
 * for that layout. It handles two separate index ranges: 1251 to 1265 for view and widget layouts,
 * and 151 to 200 for fragment layouts. Within each range the numbers have no gaps and follow the
 * character order of the layout names. Each number must stay paired with its tag string and class.
 * Moving a number to another case would build the wrong binding class or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Creates the binding for a layout index after checking the root view's tag.
  private final ViewDataBinding createViewBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Only indices 1251 to 1265 are recognised here. Any other value skips every case and reaches
    // the null return below instead of throwing, including one from the fragment range.
    switch(layoutId) {
      case 1251: {
        // Calling equals on the literal means a null tag cannot raise NullPointerException. A null
        // tag simply fails the match and ends in the IllegalArgumentException below, with
        // "Received: null" in its message.
        if ("layout/view_profile_chat_list_item_v2_0".equals(tag)) {
          // A new binding is built on every call. The component and root view are handed over
          // exactly as received, and this method keeps no reference to either.
          return new ViewProfileChatListItemV2Binding(bindingComponent, view);
        }
        // A known index whose root carries any other tag is an error, not a miss. A layout that is
        // swapped or edited without updating this mapping fails at inflation. The message names
        // the layout file, not the binding class.
        throw new IllegalArgumentException("The tag for view_profile_chat_list_item_v2 is invalid. Received: " + tag);
      }
      case 1252: {
        // Each tag is "layout/", then the layout name, then "_0". A root tagged with a different
        // suffix is rejected just like one with a wrong name.
        if ("layout/view_recent_my_matches_carousel_0".equals(tag)) {
          return new ViewRecentMyMatchesCarouselBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_recent_my_matches_carousel is invalid. Received: " + tag);
      }
      case 1253: {
        if ("layout/view_reg2_step_0".equals(tag)) {
          return new ViewReg2StepBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_reg2_step is invalid. Received: " + tag);
      }
      case 1254: {
        // The tag and the error text use the layout file name, while the class comes from the
        // binding package and has a shorter name. Renaming the class does not change the tag that
        // must be matched. The same holds for cases 1255 to 1258.
        if ("layout/view_zalvara_live_coachmark_0".equals(tag)) {
          return new ViewLiveCoachmarkBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_zalvara_live_coachmark is invalid. Received: " + tag);
      }
      case 1255: {
        if ("layout/view_zalvara_live_event_card_new_widget_0".equals(tag)) {
          return new ViewLiveEventCardNewWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_zalvara_live_event_card_new_widget is invalid. Received: " + tag);
      }
      case 1256: {
        if ("layout/view_zalvara_live_event_card_widget_0".equals(tag)) {
          return new ViewLiveEventCardWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_zalvara_live_event_card_widget is invalid. Received: " + tag);
      }
      case 1257: {
        if ("layout/view_zalvara_live_widget_0".equals(tag)) {
          return new ViewLiveWidgetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_zalvara_live_widget is invalid. Received: " + tag);
      }
      case 1258: {
        if ("layout/view_zalvara_meet_opt_in_banner_0".equals(tag)) {
          return new ViewMeetOptInBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_zalvara_meet_opt_in_banner is invalid. Received: " + tag);
      }
      case 1259: {
        if ("layout/view_update_email_cta_0".equals(tag)) {
          return new ViewUpdateEmailCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_update_email_cta is invalid. Received: " + tag);
      }
      case 1260: {
        if ("layout/view_verify_id_cta_0".equals(tag)) {
          return new ViewVerifyIdCtaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_verify_id_cta is invalid. Received: " + tag);
      }
      case 1261: {
        // Ordering is by character code. "view_verify_id_cta" comes before
        // "viewed_you_empty_state_layout" because '_' (0x5F) is below 'e' (0x65). That is why this
        // layout takes 1261 rather than sitting among the view_ names.
        if ("layout/viewed_you_empty_state_layout_0".equals(tag)) {
          return new ViewedYouEmptyStateLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for viewed_you_empty_state_layout is invalid. Received: " + tag);
      }
      case 1262: {
        if ("layout/waiting_time_extended_layer_scene_0".equals(tag)) {
          return new WaitingTimeExtendedLayerSceneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for waiting_time_extended_layer_scene is invalid. Received: " + tag);
      }
      case 1263: {
        if ("layout/widget_avatar_bulk_interest_0".equals(tag)) {
          return new WidgetAvatarBulkInterestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_avatar_bulk_interest is invalid. Received: " + tag);
      }
      case 1264: {
        if ("layout/widget_quick_info_0".equals(tag)) {
          return new WidgetQuickInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for widget_quick_info is invalid. Received: " + tag);
      }
      case 1265: {
        if ("layout/you_and_me_revamp_dialog_0".equals(tag)) {
          return new YouAndMeRevampDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for you_and_me_revamp_dialog is invalid. Received: " + tag);
      }
      // An unrecognised index leaves the switch without any action and falls through to the null
      // return.
      default: {
      }
    }
    // Null means there is no binding for this index. This is distinct from the exception thrown
    // for a recognised index with a mismatched tag.
    return null;
  }

  // Creates the binding for a layout index after checking the root view's tag.
  private final ViewDataBinding createFragmentBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Covers indices 151 to 200 only. A view index such as 1251 returns null from here.
    switch(layoutId) {
      case 151: {
        // The same tag check applies as for views: equals is called on the literal, so a null tag
        // throws IllegalArgumentException rather than NullPointerException.
        if ("layout/fragment_blue_tick_paid_verified_congratulations_photo_upload_0".equals(tag)) {
          return new FragmentBlueTickPaidVerifiedCongratulationsPhotoUploadBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_tick_paid_verified_congratulations_photo_upload is invalid. Received: " + tag);
      }
      case 152: {
        // The tag must match the layout name character for character, including its spelling.
        // Changing this string without the layout file would make the case throw on every
        // inflation.
        if ("layout/fragment_blue_tick_paid_verified_exclusive_benifits_0".equals(tag)) {
          return new FragmentBlueTickPaidVerifiedExclusiveBenifitsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_blue_tick_paid_verified_exclusive_benifits is invalid. Received: " + tag);
      }
      case 153: {
        if ("layout/fragment_bottomsheet_paywalling_0".equals(tag)) {
          return new FragmentBottomsheetPaywallingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bottomsheet_paywalling is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/fragment_bulk_accept_0".equals(tag)) {
          return new FragmentBelveVanBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bulk_accept is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/fragment_chat_container_0".equals(tag)) {
          return new FragmentChatContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_container is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/fragment_chat_upgrade_stoppage_0".equals(tag)) {
          return new FragmentChatUpgradeStoppageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_upgrade_stoppage is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/fragment_chat_window_v2_0".equals(tag)) {
          return new FragmentChatWindowV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chat_window_v2 is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/fragment_compliments_onboarding_bottom_sheet_0".equals(tag)) {
          return new FragmentComplimentsOnboardingBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compliments_onboarding_bottom_sheet is invalid. Received: " + tag);
      }
      case 159: {
        if ("layout/fragment_compliments_personal_note_bottom_sheet_0".equals(tag)) {
          return new FragmentComplimentsPersonalNoteBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compliments_personal_note_bottom_sheet is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/fragment_compliments_premium_proposal_bottom_sheet_0".equals(tag)) {
          return new FragmentComplimentsPremiumProposalBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_compliments_premium_proposal_bottom_sheet is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/fragment_contact_filters_v2_0".equals(tag)) {
          return new FragmentContactFiltersV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_filters_v2 is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/fragment_contextual_nudge_bottom_sheet_0".equals(tag)) {
          return new FragmentContextualNudgeBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contextual_nudge_bottom_sheet is invalid. Received: " + tag);
      }
      case 163: {
        // As with the other cases, the string is compared exactly. Its spelling has to stay
        // identical to the layout name in both the tag and the message.
        if ("layout/fragment_customer_satisfation_free_0".equals(tag)) {
          return new FragmentCustomerSatisfationFreeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_customer_satisfation_free is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/fragment_dialog_astro_privacy_settings_0".equals(tag)) {
          return new FragmentDialogAstroPrivacySettingsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dialog_astro_privacy_settings is invalid. Received: " + tag);
      }
      case 165: {
        // The bare "fragment_dr" is a prefix of every "fragment_dr_" name, so it sorts first and
        // takes 165. The prefixed names follow from 166 to 174.
        if ("layout/fragment_dr_0".equals(tag)) {
          return new FragmentDrBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/fragment_dr_blue_tick_verification_0".equals(tag)) {
          return new FragmentDrBlueTickVerificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr_blue_tick_verification is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/fragment_dr_container_0".equals(tag)) {
          return new FragmentDrContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr_container is invalid. Received: " + tag);
      }
      case 168: {
        if ("layout/fragment_dr_digital_id_verification_0".equals(tag)) {
          return new FragmentDrDigitalIdVerificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr_digital_id_verification is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/fragment_dr_email_verification_0".equals(tag)) {
          return new FragmentDrEmailVerificationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr_email_verification is invalid. Received: " + tag);
      }
      case 170: {
        if ("layout/fragment_dr_select_banner_0".equals(tag)) {
          return new FragmentBelreToBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr_select_banner is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/fragment_dr_stack_component_0".equals(tag)) {
          return new FragmentZalteNixComponentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr_stack_component is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/fragment_dr_v2_0".equals(tag)) {
          return new FragmentDrV2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr_v2 is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/fragment_dr_vip_banner_0".equals(tag)) {
          return new FragmentDrVipBannerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr_vip_banner is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/fragment_dr_with_swipe_0".equals(tag)) {
          return new FragmentDrWithSwipeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dr_with_swipe is invalid. Received: " + tag);
      }
      case 175: {
        if ("layout/fragment_edit_email_0".equals(tag)) {
          return new FragmentEditEmailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_email is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/fragment_email_verification_layer_0".equals(tag)) {
          return new FragmentEmailVerificationLayerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_email_verification_layer is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/fragment_event_join_0".equals(tag)) {
          return new FragmentEventJoinBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_join is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/fragment_event_new_join_video_off_0".equals(tag)) {
          return new FragmentEventNewJoinVideoOffBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_new_join_video_off is invalid. Received: " + tag);
      }
      case 179: {
        if ("layout/fragment_family_details_page1_0".equals(tag)) {
          return new FragmentFamilyDetailsPage1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_details_page1 is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/fragment_family_details_page2_0".equals(tag)) {
          return new FragmentFamilyDetailsPage2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family_details_page2 is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/fragment_id_verification_success_0".equals(tag)) {
          return new FragmentIdVerificationSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_id_verification_success is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/fragment_image_picker_options_0".equals(tag)) {
          return new FragmentImagePickerOptionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_image_picker_options is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/fragment_improved_thank_you_0".equals(tag)) {
          return new FragmentImprovedThankYouBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_improved_thank_you is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/fragment_inbox_container_0".equals(tag)) {
          return new FragmentInboxContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_inbox_container is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/fragment_layout_daily_recommendations_container_0".equals(tag)) {
          return new FragmentLayoutAldaTixContainerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_layout_daily_recommendations_container is invalid. Received: " + tag);
      }
      case 186: {
        if ("layout/fragment_layout_profile_page_pager_0".equals(tag)) {
          return new FragmentLayoutProfilePagePagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_layout_profile_page_pager is invalid. Received: " + tag);
      }
      case 187: {
        if ("layout/fragment_load_rog_overview_0".equals(tag)) {
          return new FragmentLoadRogOverviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_load_rog_overview is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/fragment_location_permission_denied_bottom_sheet_0".equals(tag)) {
          return new FragmentLocationPermissionDeniedBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location_permission_denied_bottom_sheet is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_match_pool_income_range_0".equals(tag)) {
          return new FragmentRensaToIncomeRangeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_pool_income_range is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_match_pool_income_selection_0".equals(tag)) {
          return new FragmentRensaToIncomeSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_pool_income_selection is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_match_pool_range_selection_0".equals(tag)) {
          return new FragmentRensaToRangeSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_pool_range_selection is invalid. Received: " + tag);
      }
      case 192: {
        // "selection2" gets 192 and "selections" gets 193 because '2' (0x32) sorts below 's'
        // (0x73).
        if ("layout/fragment_match_pool_selection2_0".equals(tag)) {
          return new FragmentRensaToSelection2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_pool_selection2 is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_match_pool_selections_0".equals(tag)) {
          return new FragmentRensaToSelectionsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_pool_selections is invalid. Received: " + tag);
      }
      case 194: {
        // "selections_redesign" extends "selections", so it sorts directly after it and takes 194.
        if ("layout/fragment_match_pool_selections_redesign_0".equals(tag)) {
          return new FragmentRensaToSelectionsRedesignBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_match_pool_selections_redesign is invalid. Received: " + tag);
      }
      case 195: {
        // "fragment_matches" is numbered after every "fragment_match_pool_" name because '_'
        // (0x5F) sorts below 'e' (0x65).
        if ("layout/fragment_matches_0".equals(tag)) {
          return new FragmentMatchesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matches is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_matches_listing_0".equals(tag)) {
          return new FragmentMatchesListingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matches_listing is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_matches_near_me_0".equals(tag)) {
          return new FragmentMatchesNearMeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matches_near_me is invalid. Received: " + tag);
      }
      case 198: {
        if ("layout/fragment_matches_stack_component_0".equals(tag)) {
          return new FragmentGalneRioComponentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matches_stack_component is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_matches_switcher_0".equals(tag)) {
          return new FragmentMatchesSwitcherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_matches_switcher is invalid. Received: " + tag);
      }
      case 200: {
        if ("layout/fragment_meet_availability_dialog_0".equals(tag)) {
          return new FragmentMeetAvailabilityDialogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_meet_availability_dialog is invalid. Received: " + tag);
      }
      default: {
      }
    }
    // Reached only for indices outside 151 to 200. Those get null here, not an exception.
    return null;
  }
}
