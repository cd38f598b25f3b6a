package com.zalvara.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.ListItemChatListProfileV2Binding;
import app.binding2.LayoutStackDrNoRecommendationWithSearchBinding;
import app.binding2.LayoutUpgradeBannerQuickResponseBinding;
import app.binding2.LayoutWaitTimeExtendedBinding;
import app.binding2.ListItemChatMemberFileMessageBinding;
import app.binding2.LayoutStackDrShowNoRecommendationBinding;
import app.binding2.LayoutUpgradeCardConnectsStackDelegateBinding;
import app.binding2.LayoutWhatsappCtaBinding;
import app.binding2.ListItemChatMemberImageMessageBinding;
import app.binding2.LayoutStackDrViewedAllBinding;
import app.binding2.LayoutUpgradeCardStackItemBinding;
import app.binding2.LayoutWhatsappCtaNewBinding;
import app.binding2.ListItemChatMemberMessageV2Binding;
import app.binding2.LayoutStackDrViewedAllNowBinding;
import app.binding2.LayoutUpiModeDummyBinding;
import app.binding2.LayoutWhatsappCtaPremiumBinding;
import app.binding2.ListItemChatProfileDividerBinding;
import app.binding2.LayoutStackDragOverlayBinding;
import app.binding2.LayoutVerifyPhoneCtaView2Binding;
import app.binding2.LayoutWhatsappCtaPremiumNewBinding;
import app.binding2.FileAttachmentBinding;
import app.binding2.LayoutStackEmptyFilterCaseBinding;
import app.binding2.LayoutVerifyPhoneCtaViewBinding;
import app.binding2.LayoutWhatsappCtaProfileViewDrNewBinding;
import app.binding2.ListItemChatProfileImageMessageBinding;
import app.binding2.LayoutStackEmptyMovingNowBinding;
import app.binding2.LayoutVerifyPhoneDetailCtaView2Binding;
import app.binding2.LayoutWhatsappCtaProfileViewNewBinding;
import app.binding2.ListItemChatProfileMessageV2Binding;
import app.binding2.LayoutStackInboxV3Binding;
import app.binding2.LayoutVerifyPhoneDetailCtaViewBinding;
import app.binding2.LayoutWhatsappCtaProfileViewPremiumDrNewBinding;
import app.binding2.SectionAboutBinding;
import app.binding2.LayoutStackRefineEmptyFilterBinding;
import app.binding2.LayoutVerifyPhoneDrCtaView2Binding;
import app.binding2.LayoutWhatsappCtaProfileViewPremiumNewBinding;
import app.binding2.ListItemDelegateAdSectionBinding;
import app.binding2.LayoutStackRefineEmptyMovingNowBinding;
import app.binding2.LayoutVerifyPhoneDrCtaViewBinding;
import app.binding2.LeaveSemiTransparentBackgroundBinding;
import app.binding2.ListItemDelegateAstroV3Binding;
import app.binding2.LayoutTechnicalIssuesBinding;
import app.binding2.LayoutViewContactDetailBinding;
import app.binding2.ListDelegateMatchesProfileCardBinding;
import app.binding2.LayoutTitleMessageBinding;
import app.binding2.LayoutViewContactNewBinding;
import app.binding2.ListItemAstroLinkBinding;
import app.binding2.LayoutTitleMessageSameGenderBinding;
import app.binding2.LayoutViewedAllBinding;
import app.binding2.ListItemCarousalLoadingStateBinding;

/**
 * Maps a layout index and view tag to the binding class for that layout. This part covers only the
 * indices 901 to 950, each paired with exactly one layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds the binding for layout index count, but only after checking that tag is the exact tag
   * string recorded for that layout. merge and view are passed to the binding constructor
   * unchanged. Returns null when count is outside 901 to 950. Throws IllegalArgumentException when
   * count is known here but tag does not match it.
   */
  private final ViewDataBinding createBinding3(DataBindingComponent merge, View view,
      int count, Object tag) {
    // The cases run from 901 to 950 with no gaps, in alphabetical order of layout name. Each
    // number must stay with its layout. Moving or renumbering one case silently pairs an index
    // with the wrong binding class, because the tag check below would then reject the real view.
    switch(count) {
      case  901: {
        // The literal is the receiver of equals, so a null tag or a tag that is not a String
        // compares false and ends in the exception below, not a NullPointerException. The match is
        // exact and case-sensitive, including the directory prefix and the trailing "_0".
        if ("layout/layout_stack_dr_no_recommendation_with_search_0".equals(tag)) {
          return new LayoutStackDrNoRecommendationWithSearchBinding(merge, view);
        }
        // A known index with a mismatched tag is treated as an error, not as "not handled here".
        // Only an index outside this switch yields null.
        throw new IllegalArgumentException("The tag for layout_stack_dr_no_recommendation_with_search is invalid. Received: " + tag);
      }
      case  902: {
        if ("layout/layout_stack_dr_show_no_recommendation_0".equals(tag)) {
          return new LayoutStackDrShowNoRecommendationBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_dr_show_no_recommendation is invalid. Received: " + tag);
      }
      case  903: {
        if ("layout/layout_stack_dr_viewed_all_0".equals(tag)) {
          return new LayoutStackDrViewedAllBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_dr_viewed_all is invalid. Received: " + tag);
      }
      case  904: {
        if ("layout/layout_stack_dr_viewed_all_now_0".equals(tag)) {
          return new LayoutStackDrViewedAllNowBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_dr_viewed_all_now is invalid. Received: " + tag);
      }
      case  905: {
        if ("layout/layout_stack_drag_overlay_0".equals(tag)) {
          return new LayoutStackDragOverlayBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_drag_overlay is invalid. Received: " + tag);
      }
      case  906: {
        if ("layout/layout_stack_empty_filter_case_0".equals(tag)) {
          return new LayoutStackEmptyFilterCaseBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_empty_filter_case is invalid. Received: " + tag);
      }
      case  907: {
        if ("layout/layout_stack_empty_moving_now_0".equals(tag)) {
          return new LayoutStackEmptyMovingNowBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_empty_moving_now is invalid. Received: " + tag);
      }
      case  908: {
        // This is the only tag in this range with the "layout-v21/" directory prefix instead of
        // "layout/". For example, count 908 with tag "layout-v21/layout_stack_inbox_v3_0" returns
        // LayoutStackInboxV3Binding. The same count with "layout/layout_stack_inbox_v3_0" throws,
        // so the prefix must follow the directory the layout actually lives in.
        if ("layout-v21/layout_stack_inbox_v3_0".equals(tag)) {
          return new LayoutStackInboxV3Binding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_inbox_v3 is invalid. Received: " + tag);
      }
      case  909: {
        if ("layout/layout_stack_refine_empty_filter_0".equals(tag)) {
          return new LayoutStackRefineEmptyFilterBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_refine_empty_filter is invalid. Received: " + tag);
      }
      case  910: {
        if ("layout/layout_stack_refine_empty_moving_now_0".equals(tag)) {
          return new LayoutStackRefineEmptyMovingNowBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_refine_empty_moving_now is invalid. Received: " + tag);
      }
      case  911: {
        if ("layout/layout_technical_issues_0".equals(tag)) {
          return new LayoutTechnicalIssuesBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_technical_issues is invalid. Received: " + tag);
      }
      case  912: {
        if ("layout/layout_title_message_0".equals(tag)) {
          return new LayoutTitleMessageBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_message is invalid. Received: " + tag);
      }
      case  913: {
        if ("layout/layout_title_message_same_gender_0".equals(tag)) {
          return new LayoutTitleMessageSameGenderBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_title_message_same_gender is invalid. Received: " + tag);
      }
      case  914: {
        if ("layout/layout_upgrade_banner_quick_response_0".equals(tag)) {
          return new LayoutUpgradeBannerQuickResponseBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_banner_quick_response is invalid. Received: " + tag);
      }
      case  915: {
        if ("layout/layout_upgrade_card_connects_stack_delegate_0".equals(tag)) {
          return new LayoutUpgradeCardConnectsStackDelegateBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_card_connects_stack_delegate is invalid. Received: " + tag);
      }
      case  916: {
        if ("layout/layout_upgrade_card_stack_item_0".equals(tag)) {
          return new LayoutUpgradeCardStackItemBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_upgrade_card_stack_item is invalid. Received: " + tag);
      }
      case  917: {
        if ("layout/layout_upi_mode_dummy_0".equals(tag)) {
          return new LayoutUpiModeDummyBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_upi_mode_dummy is invalid. Received: " + tag);
      }
      case  918: {
        if ("layout/layout_verify_phone_cta_view_0".equals(tag)) {
          return new LayoutVerifyPhoneCtaViewBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_phone_cta_view is invalid. Received: " + tag);
      }
      case  919: {
        if ("layout/layout_verify_phone_cta_view_2_0".equals(tag)) {
          return new LayoutVerifyPhoneCtaView2Binding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_phone_cta_view_2 is invalid. Received: " + tag);
      }
      case  920: {
        if ("layout/layout_verify_phone_detail_cta_view_0".equals(tag)) {
          return new LayoutVerifyPhoneDetailCtaViewBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_phone_detail_cta_view is invalid. Received: " + tag);
      }
      case  921: {
        if ("layout/layout_verify_phone_detail_cta_view_2_0".equals(tag)) {
          return new LayoutVerifyPhoneDetailCtaView2Binding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_phone_detail_cta_view_2 is invalid. Received: " + tag);
      }
      case  922: {
        if ("layout/layout_verify_phone_dr_cta_view_0".equals(tag)) {
          return new LayoutVerifyPhoneDrCtaViewBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_phone_dr_cta_view is invalid. Received: " + tag);
      }
      case  923: {
        if ("layout/layout_verify_phone_dr_cta_view_2_0".equals(tag)) {
          return new LayoutVerifyPhoneDrCtaView2Binding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_verify_phone_dr_cta_view_2 is invalid. Received: " + tag);
      }
      case  924: {
        if ("layout/layout_view_contact_detail_0".equals(tag)) {
          return new LayoutViewContactDetailBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_contact_detail is invalid. Received: " + tag);
      }
      case  925: {
        if ("layout/layout_view_contact_new_0".equals(tag)) {
          return new LayoutViewContactNewBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_view_contact_new is invalid. Received: " + tag);
      }
      case  926: {
        if ("layout/layout_viewed_all_0".equals(tag)) {
          return new LayoutViewedAllBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_viewed_all is invalid. Received: " + tag);
      }
      case  927: {
        if ("layout/layout_wait_time_extended_0".equals(tag)) {
          return new LayoutWaitTimeExtendedBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_wait_time_extended is invalid. Received: " + tag);
      }
      case  928: {
        if ("layout/layout_whatsapp_cta_0".equals(tag)) {
          return new LayoutWhatsappCtaBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta is invalid. Received: " + tag);
      }
      case  929: {
        if ("layout/layout_whatsapp_cta_new_0".equals(tag)) {
          return new LayoutWhatsappCtaNewBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_new is invalid. Received: " + tag);
      }
      case  930: {
        if ("layout/layout_whatsapp_cta_premium_0".equals(tag)) {
          return new LayoutWhatsappCtaPremiumBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_premium is invalid. Received: " + tag);
      }
      case  931: {
        if ("layout/layout_whatsapp_cta_premium_new_0".equals(tag)) {
          return new LayoutWhatsappCtaPremiumNewBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_premium_new is invalid. Received: " + tag);
      }
      case  932: {
        if ("layout/layout_whatsapp_cta_profile_view_dr_new_0".equals(tag)) {
          return new LayoutWhatsappCtaProfileViewDrNewBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_profile_view_dr_new is invalid. Received: " + tag);
      }
      case  933: {
        if ("layout/layout_whatsapp_cta_profile_view_new_0".equals(tag)) {
          return new LayoutWhatsappCtaProfileViewNewBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_profile_view_new is invalid. Received: " + tag);
      }
      case  934: {
        if ("layout/layout_whatsapp_cta_profile_view_premium_dr_new_0".equals(tag)) {
          return new LayoutWhatsappCtaProfileViewPremiumDrNewBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_profile_view_premium_dr_new is invalid. Received: " + tag);
      }
      case  935: {
        if ("layout/layout_whatsapp_cta_profile_view_premium_new_0".equals(tag)) {
          return new LayoutWhatsappCtaProfileViewPremiumNewBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for layout_whatsapp_cta_profile_view_premium_new is invalid. Received: " + tag);
      }
      case  936: {
        if ("layout/leave_semi_transparent_background_0".equals(tag)) {
          return new LeaveSemiTransparentBackgroundBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for leave_semi_transparent_background is invalid. Received: " + tag);
      }
      case  937: {
        if ("layout/list_delegate_matches_profile_card_0".equals(tag)) {
          return new ListDelegateMatchesProfileCardBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for list_delegate_matches_profile_card is invalid. Received: " + tag);
      }
      case  938: {
        if ("layout/list_item_astro_link_0".equals(tag)) {
          return new ListItemAstroLinkBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for list_item_astro_link is invalid. Received: " + tag);
      }
      case  939: {
        // The tag and the message both spell the layout name "carousal", matching the binding
        // class. A tag written any other way does not match.
        if ("layout/list_item_carousal_loading_state_0".equals(tag)) {
          return new ListItemCarousalLoadingStateBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for list_item_carousal_loading_state is invalid. Received: " + tag);
      }
      case  940: {
        if ("layout/list_item_chat_list_profile_v2_0".equals(tag)) {
          return new ListItemChatListProfileV2Binding(merge, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_list_profile_v2 is invalid. Received: " + tag);
      }
      case  941: {
        if ("layout/list_item_chat_member_file_message_0".equals(tag)) {
          return new ListItemChatMemberFileMessageBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_member_file_message is invalid. Received: " + tag);
      }
      case  942: {
        if ("layout/list_item_chat_member_image_message_0".equals(tag)) {
          return new ListItemChatMemberImageMessageBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_member_image_message is invalid. Received: " + tag);
      }
      case  943: {
        if ("layout/list_item_chat_member_message_v2_0".equals(tag)) {
          return new ListItemChatMemberMessageV2Binding(merge, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_member_message_v2 is invalid. Received: " + tag);
      }
      case  944: {
        if ("layout/list_item_chat_profile_divider_0".equals(tag)) {
          return new ListItemChatProfileDividerBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_profile_divider is invalid. Received: " + tag);
      }
      case  945: {
        if ("layout/list_item_chat_profile_file_message_0".equals(tag)) {
          // The binding class name does not follow the layout name here. Tag
          // list_item_chat_profile_file_message produces FileAttachmentBinding. Renaming the class
          // leaves the tag and index unchanged, and renaming the layout changes the tag, not the
          // class.
          return new FileAttachmentBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_profile_file_message is invalid. Received: " + tag);
      }
      case  946: {
        if ("layout/list_item_chat_profile_image_message_0".equals(tag)) {
          return new ListItemChatProfileImageMessageBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_profile_image_message is invalid. Received: " + tag);
      }
      case  947: {
        if ("layout/list_item_chat_profile_message_v2_0".equals(tag)) {
          return new ListItemChatProfileMessageV2Binding(merge, view);
        }
        throw new IllegalArgumentException("The tag for list_item_chat_profile_message_v2 is invalid. Received: " + tag);
      }
      case  948: {
        if ("layout/list_item_delegate_about_v3_0".equals(tag)) {
          // As with 945, the class does not follow the layout name. Tag
          // list_item_delegate_about_v3 produces SectionAboutBinding.
          return new SectionAboutBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_about_v3 is invalid. Received: " + tag);
      }
      case  949: {
        if ("layout/list_item_delegate_ad_section_0".equals(tag)) {
          return new ListItemDelegateAdSectionBinding(merge, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_ad_section is invalid. Received: " + tag);
      }
      case  950: {
        if ("layout/list_item_delegate_astro_v3_0".equals(tag)) {
          return new ListItemDelegateAstroV3Binding(merge, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_astro_v3 is invalid. Received: " + tag);
      }
    }
    // Reached only when count matched no case, for example 900 or 951. Every matched case either
    // returns a new binding or throws, so null here means "index not in this range" and never "tag
    // rejected".
    return null;
  }
}
