package com.zalvara.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.LayoutBottomsheetAvatarCaseBindingImpl;
import databinding.LayoutBottomsheetAvatarViewBindingImpl;
import databinding.LayoutBottomsheetEmptyCaseBindingImpl;
import databinding.LayoutBottomsheetEmptyCaseOnboardingBindingImpl;
import databinding.LayoutBottomsheetOpenedCaseBindingImpl;
import databinding.LayoutBulConnectBottomsheetBindingImpl;
import databinding.LayoutBulConnectPremiumBottomsheetBindingImpl;
import databinding.LayoutBulkAcceptItemCardBindingImpl;
import databinding.LayoutBulkInterestFreePitchBindingImpl;
import databinding.LayoutBulkInterestItemBindingImpl;
import databinding.LayoutBulkInterestItemHeadingBindingImpl;
import databinding.LayoutBulkInterestItemLoaderBindingImpl;
import databinding.LayoutBulkInterestLoaderAnimationInRegBindingImpl;
import databinding.LayoutBulkInterestShimmerBindingImpl;
import databinding.LayoutBulkInterestShimmerItemBindingImpl;
import databinding.LayoutBulkNotContactedBindingImpl;
import databinding.LayoutBulkOnboardingConfirmationBottomsheetBindingImpl;
import databinding.LayoutBulkWhatsappCtaBindingImpl;
import databinding.LayoutCallLogCardInfoStatusBindingImpl;
import databinding.LayoutCallLogItemBindingImpl;
import databinding.LayoutCallLogMemberDeclinedBindingImpl;
import databinding.LayoutCallLogProfileContactedBindingImpl;
import databinding.LayoutCallLogShareFeedbackBindingImpl;
import databinding.LayoutCallLogUnhideMemberHeaderBindingImpl;
import databinding.LayoutCallLogVipWhatsappCtaBindingImpl;
import databinding.LayoutCallReasonEndBindingImpl;
import databinding.LayoutCameraPreviewBindingImpl;
import databinding.LayoutCannotMeetBottomSheetBindingImpl;
import databinding.LayoutChatFreeMemberMeetEndedV2BindingImpl;
import databinding.LayoutChatFreeMemberMissedMeetV2BindingImpl;
import databinding.LayoutChatPremiumMeetEnded2V2BindingImpl;
import databinding.LayoutChatPremiumMeetEndedV2BindingImpl;
import databinding.LayoutChatPremiumMemberMissedMeetV2BindingImpl;
import databinding.LayoutChatPremiumNoAnswerOrCancelledMissedMeetV2BindingImpl;
import databinding.LayoutConnectCardMultipleBindingImpl;
import databinding.LayoutConnectCardSingleBindingV24Impl;
import databinding.LayoutConnectedListCardBindingImpl;
import databinding.LayoutConnectedListMemberCancelledBindingImpl;
import databinding.LayoutConnectedUpgradePitchAvatarThreeBindingImpl;
import databinding.LayoutConnectedUpgradePitchAvatarThreePlusBindingImpl;
import databinding.LayoutConnectedUpgradePitchAvatarTwoBindingImpl;
import databinding.LayoutContactCallBindingImpl;
import databinding.LayoutContactFilterSectionListBindingImpl;
import databinding.LayoutContactFilterSectionListRedesignBindingImpl;
import databinding.LayoutContactFullStateBindingImpl;
import databinding.LayoutContactHiddenOrVisibleOnAcceptStateBindingImpl;
import databinding.LayoutContactHiddenOrVisibleOnAcceptStateWhatsappDosDontsBindingImpl;
import databinding.LayoutContactNotAvailableStateBindingImpl;
import databinding.LayoutContactWhatsappBindingImpl;
import databinding.LayoutContactWhatsappIsNotInstalledStateBindingImpl;

// Maps layout ids to the matching binding classes, creating the binding for a given layout id and tag.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds the binding for layout ids 351 to 400. Each id accepts exactly one tag string, so the
   * id says which binding class to build and the tag confirms that the view really came from that
   * layout. A mismatch throws rather than returning a binding of the wrong type for the view.
   */
  private final ViewDataBinding createLayoutBinding2(DataBindingComponent eventBinding2,
      View view, int layoutId, Object tag) {
    // Every case block ends in a return or a throw, so no case falls into the next one. Any new
    // case needs the same shape, or it would drop into the following layout's check and throw that
    // layout's message.
    switch (layoutId) {
      case 351: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. A null tag then reaches the throw, and the message reads
        // "Received: null". The match is exact and case sensitive, including the folder prefix and
        // the trailing _0.
        if ("layout/layout_bottomsheet_avatar_case_0".equals(tag)) {
          // eventBinding2 and view are passed through unchanged. This method makes no null checks
          // of its own on either of them.
          return new LayoutBottomsheetAvatarCaseBindingImpl(eventBinding2, view);
        }
        // IllegalArgumentException is unchecked, so it propagates to whoever asked for the
        // binding. The message names the layout without its folder prefix or _0 suffix and appends
        // the tag that was received, which is enough to tell a wrong layout from a missing tag.
        throw new IllegalArgumentException("The tag for layout_bottomsheet_avatar_case is invalid. Received: " + tag);
      }
      case 352: {
        if ("layout/layout_bottomsheet_avatar_view_0".equals(tag)) {
          return new LayoutBottomsheetAvatarViewBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_avatar_view is invalid. Received: " + tag);
      }
      case 353: {
        if ("layout/layout_bottomsheet_empty_case_0".equals(tag)) {
          return new LayoutBottomsheetEmptyCaseBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_empty_case is invalid. Received: " + tag);
      }
      case 354: {
        if ("layout/layout_bottomsheet_empty_case_onboarding_0".equals(tag)) {
          return new LayoutBottomsheetEmptyCaseOnboardingBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_empty_case_onboarding is invalid. Received: " + tag);
      }
      case 355: {
        if ("layout/layout_bottomsheet_opened_case_0".equals(tag)) {
          return new LayoutBottomsheetOpenedCaseBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottomsheet_opened_case is invalid. Received: " + tag);
      }
      case 356: {
        if ("layout/layout_bul_connect_bottomsheet_0".equals(tag)) {
          return new LayoutBulConnectBottomsheetBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bul_connect_bottomsheet is invalid. Received: " + tag);
      }
      case 357: {
        if ("layout/layout_bul_connect_premium_bottomsheet_0".equals(tag)) {
          return new LayoutBulConnectPremiumBottomsheetBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bul_connect_premium_bottomsheet is invalid. Received: " + tag);
      }
      case 358: {
        if ("layout/layout_bulk_accept_item_card_0".equals(tag)) {
          return new LayoutBulkAcceptItemCardBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_accept_item_card is invalid. Received: " + tag);
      }
      case 359: {
        if ("layout/layout_bulk_interest_free_pitch_0".equals(tag)) {
          return new LayoutBulkInterestFreePitchBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_free_pitch is invalid. Received: " + tag);
      }
      case 360: {
        if ("layout/layout_bulk_interest_item_0".equals(tag)) {
          return new LayoutBulkInterestItemBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_item is invalid. Received: " + tag);
      }
      case 361: {
        if ("layout/layout_bulk_interest_item_heading_0".equals(tag)) {
          return new LayoutBulkInterestItemHeadingBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_item_heading is invalid. Received: " + tag);
      }
      case 362: {
        if ("layout/layout_bulk_interest_item_loader_0".equals(tag)) {
          return new LayoutBulkInterestItemLoaderBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_item_loader is invalid. Received: " + tag);
      }
      case 363: {
        if ("layout/layout_bulk_interest_loader_animation_in_reg_0".equals(tag)) {
          return new LayoutBulkInterestLoaderAnimationInRegBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_loader_animation_in_reg is invalid. Received: " + tag);
      }
      case 364: {
        if ("layout/layout_bulk_interest_shimmer_0".equals(tag)) {
          return new LayoutBulkInterestShimmerBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_shimmer is invalid. Received: " + tag);
      }
      case 365: {
        if ("layout/layout_bulk_interest_shimmer_item_0".equals(tag)) {
          return new LayoutBulkInterestShimmerItemBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_interest_shimmer_item is invalid. Received: " + tag);
      }
      case 366: {
        if ("layout/layout_bulk_not_contacted_0".equals(tag)) {
          return new LayoutBulkNotContactedBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_not_contacted is invalid. Received: " + tag);
      }
      case 367: {
        if ("layout/layout_bulk_onboarding_confirmation_bottomsheet_0".equals(tag)) {
          return new LayoutBulkOnboardingConfirmationBottomsheetBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_onboarding_confirmation_bottomsheet is invalid. Received: " + tag);
      }
      case 368: {
        if ("layout/layout_bulk_whatsapp_cta_0".equals(tag)) {
          return new LayoutBulkWhatsappCtaBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_bulk_whatsapp_cta is invalid. Received: " + tag);
      }
      case 369: {
        if ("layout/layout_call_log_card_info_status_0".equals(tag)) {
          return new LayoutCallLogCardInfoStatusBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_log_card_info_status is invalid. Received: " + tag);
      }
      case 370: {
        if ("layout/layout_call_log_item_0".equals(tag)) {
          return new LayoutCallLogItemBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_log_item is invalid. Received: " + tag);
      }
      case 371: {
        if ("layout/layout_call_log_member_declined_0".equals(tag)) {
          return new LayoutCallLogMemberDeclinedBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_log_member_declined is invalid. Received: " + tag);
      }
      case 372: {
        if ("layout/layout_call_log_profile_contacted_0".equals(tag)) {
          return new LayoutCallLogProfileContactedBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_log_profile_contacted is invalid. Received: " + tag);
      }
      case 373: {
        if ("layout/layout_call_log_share_feedback_0".equals(tag)) {
          return new LayoutCallLogShareFeedbackBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_log_share_feedback is invalid. Received: " + tag);
      }
      case 374: {
        if ("layout/layout_call_log_unhide_member_header_0".equals(tag)) {
          return new LayoutCallLogUnhideMemberHeaderBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_log_unhide_member_header is invalid. Received: " + tag);
      }
      case 375: {
        if ("layout/layout_call_log_vip_whatsapp_cta_0".equals(tag)) {
          return new LayoutCallLogVipWhatsappCtaBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_log_vip_whatsapp_cta is invalid. Received: " + tag);
      }
      case 376: {
        if ("layout/layout_call_reason_end_0".equals(tag)) {
          return new LayoutCallReasonEndBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_call_reason_end is invalid. Received: " + tag);
      }
      case 377: {
        if ("layout/layout_camera_preview_0".equals(tag)) {
          return new LayoutCameraPreviewBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_camera_preview is invalid. Received: " + tag);
      }
      case 378: {
        if ("layout/layout_cannot_meet_bottom_sheet_0".equals(tag)) {
          return new LayoutCannotMeetBottomSheetBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_cannot_meet_bottom_sheet is invalid. Received: " + tag);
      }
      case 379: {
        if ("layout/layout_chat_free_member_meet_ended_v2_0".equals(tag)) {
          return new LayoutChatFreeMemberMeetEndedV2BindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_free_member_meet_ended_v2 is invalid. Received: " + tag);
      }
      case 380: {
        if ("layout/layout_chat_free_member_missed_meet_v2_0".equals(tag)) {
          return new LayoutChatFreeMemberMissedMeetV2BindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_free_member_missed_meet_v2 is invalid. Received: " + tag);
      }
      case 381: {
        if ("layout/layout_chat_premium_meet_ended_2_v2_0".equals(tag)) {
          return new LayoutChatPremiumMeetEnded2V2BindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_premium_meet_ended_2_v2 is invalid. Received: " + tag);
      }
      case 382: {
        if ("layout/layout_chat_premium_meet_ended_v2_0".equals(tag)) {
          return new LayoutChatPremiumMeetEndedV2BindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_premium_meet_ended_v2 is invalid. Received: " + tag);
      }
      case 383: {
        if ("layout/layout_chat_premium_member_missed_meet_v2_0".equals(tag)) {
          return new LayoutChatPremiumMemberMissedMeetV2BindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_premium_member_missed_meet_v2 is invalid. Received: " + tag);
      }
      case 384: {
        if ("layout/layout_chat_premium_no_answer_or_cancelled_missed_meet_v2_0".equals(tag)) {
          return new LayoutChatPremiumNoAnswerOrCancelledMissedMeetV2BindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_chat_premium_no_answer_or_cancelled_missed_meet_v2 is invalid. Received: " + tag);
      }
      case 385: {
        if ("layout/layout_connect_card_multiple_0".equals(tag)) {
          return new LayoutConnectCardMultipleBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_connect_card_multiple is invalid. Received: " + tag);
      }
      case 386: {
        // This is the only entry keyed on the layout-v24 folder, and it builds the V24 binding
        // class. A root view tagged from the plain layout folder fails this check and throws.
        // Another folder variant of this layout would need its own tag check and its own binding
        // class.
        if ("layout-v24/layout_connect_card_single_0".equals(tag)) {
          return new LayoutConnectCardSingleBindingV24Impl(eventBinding2, view);
        }
        // The message uses the bare layout name, so it does not show which folder variant was
        // expected. Compare the received tag against the layout-v24 literal above.
        throw new IllegalArgumentException("The tag for layout_connect_card_single is invalid. Received: " + tag);
      }
      case 387: {
        if ("layout/layout_connected_list_card_0".equals(tag)) {
          return new LayoutConnectedListCardBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_connected_list_card is invalid. Received: " + tag);
      }
      case 388: {
        if ("layout/layout_connected_list_member_cancelled_0".equals(tag)) {
          return new LayoutConnectedListMemberCancelledBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_connected_list_member_cancelled is invalid. Received: " + tag);
      }
      case 389: {
        if ("layout/layout_connected_upgrade_pitch_avatar_three_0".equals(tag)) {
          return new LayoutConnectedUpgradePitchAvatarThreeBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_connected_upgrade_pitch_avatar_three is invalid. Received: " + tag);
      }
      case 390: {
        if ("layout/layout_connected_upgrade_pitch_avatar_three_plus_0".equals(tag)) {
          return new LayoutConnectedUpgradePitchAvatarThreePlusBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_connected_upgrade_pitch_avatar_three_plus is invalid. Received: " + tag);
      }
      case 391: {
        if ("layout/layout_connected_upgrade_pitch_avatar_two_0".equals(tag)) {
          return new LayoutConnectedUpgradePitchAvatarTwoBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_connected_upgrade_pitch_avatar_two is invalid. Received: " + tag);
      }
      case 392: {
        if ("layout/layout_contact_call_0".equals(tag)) {
          return new LayoutContactCallBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_call is invalid. Received: " + tag);
      }
      case 393: {
        if ("layout/layout_contact_filter_section_list_0".equals(tag)) {
          return new LayoutContactFilterSectionListBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_filter_section_list is invalid. Received: " + tag);
      }
      case 394: {
        if ("layout/layout_contact_filter_section_list_redesign_0".equals(tag)) {
          return new LayoutContactFilterSectionListRedesignBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_filter_section_list_redesign is invalid. Received: " + tag);
      }
      case 395: {
        if ("layout/layout_contact_full_state_0".equals(tag)) {
          return new LayoutContactFullStateBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_full_state is invalid. Received: " + tag);
      }
      case 396: {
        if ("layout/layout_contact_hidden_or_visible_on_accept_state_0".equals(tag)) {
          return new LayoutContactHiddenOrVisibleOnAcceptStateBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_hidden_or_visible_on_accept_state is invalid. Received: " + tag);
      }
      case 397: {
        if ("layout/layout_contact_hidden_or_visible_on_accept_state_whatsapp_dos_donts_0".equals(tag)) {
          return new LayoutContactHiddenOrVisibleOnAcceptStateWhatsappDosDontsBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_hidden_or_visible_on_accept_state_whatsapp_dos_donts is invalid. Received: " + tag);
      }
      case 398: {
        if ("layout/layout_contact_not_available_state_0".equals(tag)) {
          return new LayoutContactNotAvailableStateBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_not_available_state is invalid. Received: " + tag);
      }
      case 399: {
        // The name extends the one in case 353. Because equals needs a full match, a tag for one
        // of these layouts never satisfies the other's check, so the two ids cannot be swapped
        // without also swapping their tags.
        if ("layout/layout_contact_whatsapp_0".equals(tag)) {
          return new LayoutContactWhatsappBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_whatsapp is invalid. Received: " + tag);
      }
      case 400: {
        if ("layout/layout_contact_whatsapp_is_not_installed_state_0".equals(tag)) {
          return new LayoutContactWhatsappIsNotInstalledStateBindingImpl(eventBinding2, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_whatsapp_is_not_installed_state is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 351 to 400, because every id inside that range either returns a
    // binding or throws. A null result therefore means that this method does not handle the id. It
    // never means that the tag was wrong.
    return null;
  }

}
