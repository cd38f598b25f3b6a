package com.zalvara.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.LayoutDraftAutoSendBindingImpl;
import bindings.LayoutDraftChooseCannedDraftBindingImpl;
import bindings.LayoutDraftConfirmationBindingImpl;
import bindings.LayoutDraftDefaultFreeBindingImpl;
import bindings.LayoutDraftEditBoxBindingImpl;
import bindings.LayoutDraftItemBindingImpl;
import bindings.LayoutDraftListBindingImpl;
import bindings.LayoutDrSelectAddOnDelegateBindingImpl;
import bindings.LayoutDrSelectBannerStackItemBindingImpl;
import bindings.LayoutDrVipBannerAddOnDelegateBindingImpl;
import bindings.LayoutDrVipStackItemBindingImpl;
import bindings.LayoutEditDraftBindingImpl;
import bindings.LayoutEditDraftForAutoSendBindingImpl;
import bindings.LayoutEditMobileBindingImpl;
import bindings.LayoutEmiPaymentsBindingImpl;
import bindings.LayoutEmptySceneBindingImpl;
import bindings.LayoutEndCallBindingImpl;
import bindings.LayoutEndOfGeneralL2ListInboxBindingImpl;
import bindings.LayoutEndOfListInboxBindingImpl;
import bindings.LayoutEndOfRefineListInboxBindingImpl;
import bindings.LayoutEndOfSearchListBindingImpl;
import bindings.LayoutEnterMobileNumberBindingImpl;
import bindings.LayoutEnterOtpBindingImpl;
import bindings.LayoutEventCancelledScreenBindingImpl;
import bindings.LayoutEventMainContentBindingImpl;
import bindings.LayoutEventMainContentBindingV28Impl;
import bindings.LayoutEventMainNewVideoOffContentBindingImpl;
import bindings.LayoutEventMainNewVideoOffContentBindingV28Impl;
import bindings.LayoutEventTipBottomsheetContentBindingImpl;
import bindings.LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBindingImpl;
import bindings.LayoutFilteredOutViewContactUpdatedCommBottomSheetBindingImpl;
import bindings.LayoutFinancialStatusSelectedBindingImpl;
import bindings.LayoutFinancialStatusUnselectedBindingImpl;
import bindings.LayoutFree2FreeBottomsheetBindingImpl;
import bindings.LayoutFreeAccessBadgeBindingImpl;
import bindings.LayoutFreeMemberContactedPremiumProfileReminderActive2BindingImpl;
import bindings.LayoutFreeMemberContactedPremiumProfileReminderActiveProfileView2BindingImpl;
import bindings.LayoutFreeMemberContactedPremiumProfileReminderActiveProfileViewDr2BindingImpl;
import bindings.LayoutInboxCardInfoStatusBindingImpl;
import bindings.LayoutInboxCardInfoStatusV2BindingImpl;
import bindings.LayoutInboxCardMemberCancelledBindingImpl;
import bindings.LayoutInboxCardMemberCancelledV2BindingImpl;
import bindings.LayoutInboxCardMemberDeclinedBindingImpl;
import bindings.LayoutInboxCardMemberDeclinedV2BindingImpl;
import bindings.LayoutInboxCardMemberHiddenBindingImpl;
import bindings.LayoutInboxCardProfileContactedBindingImpl;
import bindings.LayoutInboxCardProfileContactedV2BindingImpl;
import bindings.LayoutInboxCardProfileContactedVipV2BindingImpl;
import bindings.LayoutInboxCardSuperConnectProfileContactedV2BindingImpl;
import bindings.LayoutInboxCardWhatsappCtaBindingImpl;
import bindings.LayoutInboxCardWhatsappCtaFreeInboxBindingImpl;
import bindings.LayoutInboxCardWhatsappCtaPremiumInboxBindingImpl;

/**
 * Turns a layout index plus the view's root tag into a concrete binding class. This part covers
 * only indices 551 to 600, and each index accepts only the exact tag strings written in its case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps the internal layout indices 551 to 600 to their generated bindings, checking the view's tag first.
  private final ViewDataBinding createBinding2(final DataBindingComponent bindingComponent, final View view,
      final int layoutId, final Object tag) {
    // Every matched case either returns a new binding or throws. Only an index outside 551 to 600
    // reaches the null at the end.
    switch(layoutId) {
      case 551:
        // The literal is the receiver of equals, so a null tag does not raise NullPointerException
        // here. It fails the match and is reported as "Received: null" in the exception. The
        // required string joins the resource folder, the layout name and the suffix _0, so a tag
        // ending in _1 or coming from another folder is rejected.
        if (!"layout/layout_dr_select_add_on_delegate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_dr_select_add_on_delegate is invalid. Received: " + tag);
        }
        // The view is passed to the constructor unchanged, and a new binding is built on every
        // call. Nothing is cached or reused.
        return new LayoutDrSelectAddOnDelegateBindingImpl(bindingComponent, view);
      case 552:
        if (!"layout/layout_dr_select_banner_stack_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_dr_select_banner_stack_item is invalid. Received: " + tag);
        }
        return new LayoutDrSelectBannerStackItemBindingImpl(bindingComponent, view);
      case 553:
        if (!"layout/layout_dr_vip_banner_add_on_delegate_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_dr_vip_banner_add_on_delegate is invalid. Received: " + tag);
        }
        return new LayoutDrVipBannerAddOnDelegateBindingImpl(bindingComponent, view);
      case 554:
        if (!"layout/layout_dr_vip_stack_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_dr_vip_stack_item is invalid. Received: " + tag);
        }
        return new LayoutDrVipStackItemBindingImpl(bindingComponent, view);
      case 555:
        if (!"layout/layout_draft_auto_send_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_draft_auto_send is invalid. Received: " + tag);
        }
        return new LayoutDraftAutoSendBindingImpl(bindingComponent, view);
      case 556:
        if (!"layout/layout_draft_choose_canned_draft_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_draft_choose_canned_draft is invalid. Received: " + tag);
        }
        return new LayoutDraftChooseCannedDraftBindingImpl(bindingComponent, view);
      case 557:
        // Unlike its neighbours, this index accepts only a tag from the layout-v24 folder. A tag
        // reading "layout/layout_draft_confirmation_0" throws, even though the layout name
        // matches.
        if (!"layout-v24/layout_draft_confirmation_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_draft_confirmation is invalid. Received: " + tag);
        }
        return new LayoutDraftConfirmationBindingImpl(bindingComponent, view);
      case 558:
        if (!"layout/layout_draft_default_free_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_draft_default_free is invalid. Received: " + tag);
        }
        return new LayoutDraftDefaultFreeBindingImpl(bindingComponent, view);
      case 559:
        if (!"layout/layout_draft_edit_box_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_draft_edit_box is invalid. Received: " + tag);
        }
        return new LayoutDraftEditBoxBindingImpl(bindingComponent, view);
      case 560:
        if (!"layout/layout_draft_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_draft_item is invalid. Received: " + tag);
        }
        return new LayoutDraftItemBindingImpl(bindingComponent, view);
      case 561:
        if (!"layout/layout_draft_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_draft_list is invalid. Received: " + tag);
        }
        return new LayoutDraftListBindingImpl(bindingComponent, view);
      case 562:
        if (!"layout/layout_edit_draft_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_edit_draft is invalid. Received: " + tag);
        }
        return new LayoutEditDraftBindingImpl(bindingComponent, view);
      case 563:
        if (!"layout/layout_edit_draft_for_auto_send_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_edit_draft_for_auto_send is invalid. Received: " + tag);
        }
        return new LayoutEditDraftForAutoSendBindingImpl(bindingComponent, view);
      case 564:
        if (!"layout/layout_edit_mobile_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_edit_mobile is invalid. Received: " + tag);
        }
        return new LayoutEditMobileBindingImpl(bindingComponent, view);
      case 565:
        if (!"layout/layout_emi_payments_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_emi_payments is invalid. Received: " + tag);
        }
        return new LayoutEmiPaymentsBindingImpl(bindingComponent, view);
      case 566:
        if (!"layout/layout_empty_scene_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_empty_scene is invalid. Received: " + tag);
        }
        return new LayoutEmptySceneBindingImpl(bindingComponent, view);
      case 567:
        if (!"layout/layout_end_call_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_end_call is invalid. Received: " + tag);
        }
        return new LayoutEndCallBindingImpl(bindingComponent, view);
      case 568:
        if (!"layout/layout_end_of_general_l2_list_inbox_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_end_of_general_l2_list_inbox is invalid. Received: " + tag);
        }
        return new LayoutEndOfGeneralL2ListInboxBindingImpl(bindingComponent, view);
      case 569:
        if (!"layout/layout_end_of_list_inbox_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_end_of_list_inbox is invalid. Received: " + tag);
        }
        return new LayoutEndOfListInboxBindingImpl(bindingComponent, view);
      case 570:
        if (!"layout/layout_end_of_refine_list_inbox_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_end_of_refine_list_inbox is invalid. Received: " + tag);
        }
        return new LayoutEndOfRefineListInboxBindingImpl(bindingComponent, view);
      case 571:
        if (!"layout/layout_end_of_search_list_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_end_of_search_list is invalid. Received: " + tag);
        }
        return new LayoutEndOfSearchListBindingImpl(bindingComponent, view);
      case 572:
        if (!"layout/layout_enter_mobile_number_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_enter_mobile_number is invalid. Received: " + tag);
        }
        return new LayoutEnterMobileNumberBindingImpl(bindingComponent, view);
      case 573:
        if (!"layout/layout_enter_otp_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_enter_otp is invalid. Received: " + tag);
        }
        return new LayoutEnterOtpBindingImpl(bindingComponent, view);
      case 574:
        if (!"layout/layout_event_cancelled_screen_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_event_cancelled_screen is invalid. Received: " + tag);
        }
        return new LayoutEventCancelledScreenBindingImpl(bindingComponent, view);
      case 575:
        // This index has two layout variants backed by different binding classes, so the tag alone
        // decides which class is built. The plain layout folder gives
        // LayoutEventMainContentBindingImpl and the layout-v28 folder gives
        // LayoutEventMainContentBindingV28Impl.
        if ("layout/layout_event_main_content_0".equals(tag)) {
          return new LayoutEventMainContentBindingImpl(bindingComponent, view);
        }
        // The two checks compare against distinct strings, so their order does not change which
        // class is built.
        if ("layout-v28/layout_event_main_content_0".equals(tag)) {
          return new LayoutEventMainContentBindingV28Impl(bindingComponent, view);
        }
        // Reached when the tag matches neither folder, including a null tag.
        throw new IllegalArgumentException("The tag for layout_event_main_content is invalid. Received: " + tag);
      case 576:
        // Here the v28 variant is tested first, the reverse of index 575. The strings differ, so
        // swapping the two checks would not change the result.
        if ("layout-v28/layout_event_main_new_video_off_content_0".equals(tag)) {
          return new LayoutEventMainNewVideoOffContentBindingV28Impl(bindingComponent, view);
        }
        if ("layout/layout_event_main_new_video_off_content_0".equals(tag)) {
          return new LayoutEventMainNewVideoOffContentBindingImpl(bindingComponent, view);
        }
        // Any tag other than the two listed variants, including null, ends here.
        throw new IllegalArgumentException("The tag for layout_event_main_new_video_off_content is invalid. Received: " + tag);
      case 577:
        if (!"layout/layout_event_tip_bottomsheet_content_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_event_tip_bottomsheet_content is invalid. Received: " + tag);
        }
        return new LayoutEventTipBottomsheetContentBindingImpl(bindingComponent, view);
      case 578:
        if (!"layout/layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet is invalid. Received: " + tag);
        }
        return new LayoutFilteredOutViewContactConnectUpdatedCommBottomSheetBindingImpl(bindingComponent, view);
      case 579:
        if (!"layout/layout_filtered_out_view_contact_updated_comm_bottom_sheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_filtered_out_view_contact_updated_comm_bottom_sheet is invalid. Received: " + tag);
        }
        return new LayoutFilteredOutViewContactUpdatedCommBottomSheetBindingImpl(bindingComponent, view);
      case 580:
        if (!"layout/layout_financial_status_selected_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_financial_status_selected is invalid. Received: " + tag);
        }
        return new LayoutFinancialStatusSelectedBindingImpl(bindingComponent, view);
      case 581:
        if (!"layout/layout_financial_status_unselected_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_financial_status_unselected is invalid. Received: " + tag);
        }
        return new LayoutFinancialStatusUnselectedBindingImpl(bindingComponent, view);
      case 582:
        // The class name drops the underscores around digits, so layout_free_2_free_bottomsheet
        // becomes LayoutFree2FreeBottomsheet. When editing the string, keep the tag's spelling,
        // not the class's.
        if (!"layout/layout_free_2_free_bottomsheet_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_free_2_free_bottomsheet is invalid. Received: " + tag);
        }
        return new LayoutFree2FreeBottomsheetBindingImpl(bindingComponent, view);
      case 583:
        if (!"layout/layout_free_access_badge_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_free_access_badge is invalid. Received: " + tag);
        }
        return new LayoutFreeAccessBadgeBindingImpl(bindingComponent, view);
      case 584:
        // The _2 belongs to the layout name and the trailing _0 is the tag suffix, so the full
        // string ends in _2_0.
        if (!"layout/layout_free_member_contacted_premium_profile_reminder_active_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_free_member_contacted_premium_profile_reminder_active_2 is invalid. Received: " + tag);
        }
        return new LayoutFreeMemberContactedPremiumProfileReminderActive2BindingImpl(bindingComponent, view);
      case 585:
        if (!"layout/layout_free_member_contacted_premium_profile_reminder_active_profile_view_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_free_member_contacted_premium_profile_reminder_active_profile_view_2 is invalid. Received: " + tag);
        }
        return new LayoutFreeMemberContactedPremiumProfileReminderActiveProfileView2BindingImpl(bindingComponent, view);
      case 586:
        if (!"layout/layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2 is invalid. Received: " + tag);
        }
        return new LayoutFreeMemberContactedPremiumProfileReminderActiveProfileViewDr2BindingImpl(bindingComponent, view);
      case 587:
        if (!"layout/layout_inbox_card_info_status_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_inbox_card_info_status is invalid. Received: " + tag);
        }
        return new LayoutInboxCardInfoStatusBindingImpl(bindingComponent, view);
      // The v2 layouts get their own indices and binding classes, so 587 and 588 are not
      // interchangeable. A v2 tag passed with index 587 throws.
      case 588:
        if (!"layout/layout_inbox_card_info_status_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_inbox_card_info_status_v2 is invalid. Received: " + tag);
        }
        return new LayoutInboxCardInfoStatusV2BindingImpl(bindingComponent, view);
      case 589:
        if (!"layout/layout_inbox_card_member_cancelled_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_inbox_card_member_cancelled is invalid. Received: " + tag);
        }
        return new LayoutInboxCardMemberCancelledBindingImpl(bindingComponent, view);
      case 590:
        if (!"layout/layout_inbox_card_member_cancelled_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_inbox_card_member_cancelled_v2 is invalid. Received: " + tag);
        }
        return new LayoutInboxCardMemberCancelledV2BindingImpl(bindingComponent, view);
      case 591:
        if (!"layout/layout_inbox_card_member_declined_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_inbox_card_member_declined is invalid. Received: " + tag);
        }
        return new LayoutInboxCardMemberDeclinedBindingImpl(bindingComponent, view);
      case 592:
        if (!"layout/layout_inbox_card_member_declined_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_inbox_card_member_declined_v2 is invalid. Received: " + tag);
        }
        return new LayoutInboxCardMemberDeclinedV2BindingImpl(bindingComponent, view);
      case 593:
        if (!"layout/layout_inbox_card_member_hidden_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_inbox_card_member_hidden is invalid. Received: " + tag);
        }
        return new LayoutInboxCardMemberHiddenBindingImpl(bindingComponent, view);
      case 594:
        if (!"layout/layout_inbox_card_profile_contacted_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_inbox_card_profile_contacted is invalid. Received: " + tag);
        }
        return new LayoutInboxCardProfileContactedBindingImpl(bindingComponent, view);
      case 595:
        if (!"layout/layout_inbox_card_profile_contacted_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_inbox_card_profile_contacted_v2 is invalid. Received: " + tag);
        }
        return new LayoutInboxCardProfileContactedV2BindingImpl(bindingComponent, view);
      case 596:
        if (!"layout/layout_inbox_card_profile_contacted_vip_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_inbox_card_profile_contacted_vip_v2 is invalid. Received: " + tag);
        }
        return new LayoutInboxCardProfileContactedVipV2BindingImpl(bindingComponent, view);
      case 597:
        if (!"layout/layout_inbox_card_super_connect_profile_contacted_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_inbox_card_super_connect_profile_contacted_v2 is invalid. Received: " + tag);
        }
        return new LayoutInboxCardSuperConnectProfileContactedV2BindingImpl(bindingComponent, view);
      case 598:
        if (!"layout/layout_inbox_card_whatsapp_cta_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta is invalid. Received: " + tag);
        }
        return new LayoutInboxCardWhatsappCtaBindingImpl(bindingComponent, view);
      case 599:
        if (!"layout/layout_inbox_card_whatsapp_cta_free_inbox_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta_free_inbox is invalid. Received: " + tag);
        }
        return new LayoutInboxCardWhatsappCtaFreeInboxBindingImpl(bindingComponent, view);
      case 600:
        if (!"layout/layout_inbox_card_whatsapp_cta_premium_inbox_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta_premium_inbox is invalid. Received: " + tag);
        }
        return new LayoutInboxCardWhatsappCtaPremiumInboxBindingImpl(bindingComponent, view);
    }
    // Any index outside 551 to 600 returns null here instead of raising an exception.
    return null;
  }

}
