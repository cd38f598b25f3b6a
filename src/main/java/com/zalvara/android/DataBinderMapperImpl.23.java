package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ProfileActionsMaskedBindingImpl;
import databinding.ProfileActionsMaskedCarouselItemBindingImpl;
import databinding.ProfileCardImageContainer2BindingImpl;
import databinding.ProfileCardMiniBindingImpl;
import databinding.ProfileCardViewMatchesNewBindingImpl;
import databinding.ProfileDetailsCardImageContainer2BindingImpl;
import databinding.ProfileDetailsCardImageContainerRevampedBindingImpl;
import databinding.ProfileDrImageContainer2BindingImpl;
import databinding.ProfileDrImageContainer3BindingImpl;
import databinding.ProfilePageCardNewBindingImpl;
import databinding.ProfilePageCardRelationshipStatusMessageBindingImpl;
import databinding.ProfilePageFallbackEmptySectionBindingImpl;
import databinding.ProfilePageFamilyDetailSectionFooterItemViewBindingImpl;
import databinding.ProfilePageFamilyDetailSectionFooterViewBindingImpl;
import databinding.ProfilePagePhotoStatusRequestBindingImpl;
import databinding.ProfilePagePhotoStatusVisibleOnAcceptBindingImpl;
import databinding.ProfilePagePhotoStatusVisibleOnUpgradeBindingImpl;
import databinding.ProfilePagePhotoStatusVisibleOnUpgradeBindingV28Impl;
import databinding.ProfilePageProfileCardBindingImpl;
import databinding.ProfilePageProfileHiddenBindingImpl;
import databinding.ProfilePageSectionAboutMeBindingImpl;
import databinding.ProfilePageSectionChipBindingImpl;
import databinding.ProfilePageSectionContactDetailsBindingImpl;
import databinding.ProfilePageSectionFooterViewBindingImpl;
import databinding.ProfilePageSectionInterestItemBindingImpl;
import databinding.ProfilePageSectionInterestsBindingImpl;
import databinding.ProfilePageSectionInterestsChipBindingImpl;
import databinding.ProfilePageSectionLockedBindingImpl;
import databinding.ProfilePageSectionMessageBindingImpl;
import databinding.ProfilePageSectionMessageGamifiedBindingImpl;
import databinding.ProfilePageSectionPartnerPreferenceBindingImpl;
import databinding.ProfilePageSectionPartnerPreferenceCommonMatchItemBindingImpl;
import databinding.ProfilePageSectionPartnerPreferenceItemBindingImpl;
import databinding.ProfilePageSectionRequestBindingImpl;
import databinding.ProfilePageSectionSimpleListBindingImpl;
import databinding.ProfilePageSectionSimpleListRowBindingImpl;
import databinding.ProfilePageSectionsChipsBindingImpl;
import databinding.ProfilePageSuperConnectSentOverlayBindingImpl;
import databinding.ProfileSectionAdBindingImpl;
import databinding.ReactivateDialogBindingImpl;
import databinding.RegPhotoUploadBindingImpl;
import databinding.RogMultipleProfileBindingImpl;
import databinding.RogMultipleProfileWtngBindingImpl;
import databinding.RowPlanGroupBindingImpl;
import databinding.RowShaadiLiveFaqBindingImpl;
import databinding.RowShaadiLiveTipBindingImpl;
import databinding.SceneChatWindowListHiddenMessageBindingImpl;
import databinding.SceneChatWindowUpgradeLayoutBindingImpl;
import databinding.SceneMemberDeletedBindingImpl;
import databinding.SceneMemberProfileDetailsHiddenBindingImpl;
import databinding.SceneRelationJustJoinedUpgradeBindingImpl;

/**
 * Turns a layout id and the tag on that layout's root view into the matching binding object. Each
 * known id accepts only its own tag string or strings, and any other tag throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * These ids run from 1101 to 1150 with no gaps, one per layout handled below. They must stay
   * unique, since a repeated value would give two equal case labels and fail to compile. A new
   * layout needs a new id, a case, and an import for its binding class.
   */
  private static final int LAYOUT_PROFILEACTIONSMASKED = 1101;
  private static final int LAYOUT_PROFILEACTIONSMASKEDCAROUSELITEM = 1102;
  private static final int LAYOUT_PROFILECARDIMAGECONTAINER2 = 1103;
  private static final int LAYOUT_PROFILECARDMINI = 1104;
  private static final int LAYOUT_PROFILECARDVIEWMATCHESNEW = 1105;
  private static final int LAYOUT_PROFILEDETAILSCARDIMAGECONTAINER2 = 1106;
  private static final int LAYOUT_PROFILEDETAILSCARDIMAGECONTAINERREVAMPED = 1107;
  private static final int LAYOUT_PROFILEDRIMAGECONTAINER2 = 1108;
  private static final int LAYOUT_PROFILEDRIMAGECONTAINER3 = 1109;
  private static final int LAYOUT_PROFILEPAGECARDNEW = 1110;
  private static final int LAYOUT_PROFILEPAGECARDRELATIONSHIPSTATUSMESSAGE = 1111;
  private static final int LAYOUT_PROFILEPAGEFALLBACKEMPTYSECTION = 1112;
  private static final int LAYOUT_PROFILEPAGEFAMILYDETAILSECTIONFOOTERITEMVIEW = 1113;
  private static final int LAYOUT_PROFILEPAGEFAMILYDETAILSECTIONFOOTERVIEW = 1114;
  private static final int LAYOUT_PROFILEPAGEPHOTOSTATUSREQUEST = 1115;
  private static final int LAYOUT_PROFILEPAGEPHOTOSTATUSVISIBLEONACCEPT = 1116;
  private static final int LAYOUT_PROFILEPAGEPHOTOSTATUSVISIBLEONUPGRADE = 1117;
  private static final int LAYOUT_PROFILEPAGEPROFILECARD = 1118;
  private static final int LAYOUT_PROFILEPAGEPROFILEHIDDEN = 1119;
  private static final int LAYOUT_PROFILEPAGESECTIONABOUTME = 1120;
  private static final int LAYOUT_PROFILEPAGESECTIONCHIP = 1121;
  private static final int LAYOUT_PROFILEPAGESECTIONCONTACTDETAILS = 1122;
  private static final int LAYOUT_PROFILEPAGESECTIONFOOTERVIEW = 1123;
  private static final int LAYOUT_PROFILEPAGESECTIONINTERESTITEM = 1124;
  private static final int LAYOUT_PROFILEPAGESECTIONINTERESTS = 1125;
  private static final int LAYOUT_PROFILEPAGESECTIONINTERESTSCHIP = 1126;
  private static final int LAYOUT_PROFILEPAGESECTIONLOCKED = 1127;
  private static final int LAYOUT_PROFILEPAGESECTIONMESSAGE = 1128;
  private static final int LAYOUT_PROFILEPAGESECTIONMESSAGEGAMIFIED = 1129;
  private static final int LAYOUT_PROFILEPAGESECTIONPARTNERPREFERENCE = 1130;
  private static final int LAYOUT_PROFILEPAGESECTIONPARTNERPREFERENCECOMMONMATCHITEM = 1131;
  private static final int LAYOUT_PROFILEPAGESECTIONPARTNERPREFERENCEITEM = 1132;
  private static final int LAYOUT_PROFILEPAGESECTIONREQUEST = 1133;
  private static final int LAYOUT_PROFILEPAGESECTIONSIMPLELIST = 1134;
  private static final int LAYOUT_PROFILEPAGESECTIONSIMPLELISTROW = 1135;
  private static final int LAYOUT_PROFILEPAGESECTIONSCHIPS = 1136;
  private static final int LAYOUT_PROFILEPAGESUPERCONNECTSENTOVERLAY = 1137;
  private static final int LAYOUT_PROFILESECTIONAD = 1138;
  /**
   * The layouts from here to 1150 follow the same rule as those above: one tag each, beginning
   * "layout/" and ending "_0".
   */
  private static final int LAYOUT_REACTIVATEDIALOG = 1139;
  private static final int LAYOUT_REGPHOTOUPLOAD = 1140;
  private static final int LAYOUT_ROGMULTIPLEPROFILE = 1141;
  private static final int LAYOUT_ROGMULTIPLEPROFILEWTNG = 1142;
  private static final int LAYOUT_ROWPLANGROUP = 1143;
  private static final int LAYOUT_ROWSHAADILIVEFAQ = 1144;
  private static final int LAYOUT_ROWSHAADILIVETIP = 1145;
  private static final int LAYOUT_SCENECHATWINDOWLISTHIDDENMESSAGE = 1146;
  private static final int LAYOUT_SCENECHATWINDOWUPGRADELAYOUT = 1147;
  private static final int LAYOUT_SCENEMEMBERDELETED = 1148;
  private static final int LAYOUT_SCENEMEMBERPROFILEDETAILSHIDDEN = 1149;
  /**
   * This is the last id in this method's range. The comment above the method quotes 1101 to 1150
   * and must change with it.
   */
  private static final int LAYOUT_SCENERELATIONJUSTJOINEDUPGRADE = 1150;

  // Creates the binding for layout ids 1101 to 1150 after checking the view's tag;
  // returns null for any other id.
  private final ViewDataBinding createLayoutBinding8(DataBindingComponent component, View view, int layoutId,
      Object tag) {
    // Each case returns or throws, so there is no fall-through between cases. Only an id with no
    // case reaches the final return. Case labels must be compile-time constants, which is why the
    // ids are static final ints.
    switch(layoutId) {
      case  LAYOUT_PROFILEACTIONSMASKED: {
        // The literal is on the left so a null tag just fails the match and reaches the throw,
        // rather than raising a NullPointerException here. The message then shows "Received:
        // null". The "_0" suffix is part of the expected tag, so a tag naming the right layout
        // without it still fails.
        if ("layout/profile_actions_masked_0".equals(tag)) {
          // The same component and view that were checked are passed straight to the binding. No
          // copy or lookup happens here, so the binding wraps this exact view.
          return new ProfileActionsMaskedBindingImpl(component, view);
        }
        // A known layout id with a tag that does not match throws instead of returning null. So a
        // view that was not inflated from this layout, or whose root tag was overwritten, fails at
        // the point of binding rather than later with a null binding.
        throw new IllegalArgumentException("The tag for profile_actions_masked is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEACTIONSMASKEDCAROUSELITEM: {
        if ("layout/profile_actions_masked_carousel_item_0".equals(tag)) {
          return new ProfileActionsMaskedCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_actions_masked_carousel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECARDIMAGECONTAINER2: {
        if ("layout/profile_card_image_container2_0".equals(tag)) {
          return new ProfileCardImageContainer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_card_image_container2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECARDMINI: {
        if ("layout/profile_card_mini_0".equals(tag)) {
          return new ProfileCardMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_card_mini is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILECARDVIEWMATCHESNEW: {
        if ("layout/profile_card_view_matches_new_0".equals(tag)) {
          return new ProfileCardViewMatchesNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_card_view_matches_new is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEDETAILSCARDIMAGECONTAINER2: {
        if ("layout/profile_details_card_image_container2_0".equals(tag)) {
          return new ProfileDetailsCardImageContainer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_details_card_image_container2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEDETAILSCARDIMAGECONTAINERREVAMPED: {
        if ("layout/profile_details_card_image_container_revamped_0".equals(tag)) {
          return new ProfileDetailsCardImageContainerRevampedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_details_card_image_container_revamped is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEDRIMAGECONTAINER2: {
        if ("layout/profile_dr_image_container2_0".equals(tag)) {
          return new ProfileDrImageContainer2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_dr_image_container2 is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEDRIMAGECONTAINER3: {
        if ("layout/profile_dr_image_container3_0".equals(tag)) {
          return new ProfileDrImageContainer3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_dr_image_container3 is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGECARDNEW: {
        if ("layout/profile_page_card_new_0".equals(tag)) {
          return new ProfilePageCardNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_card_new is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGECARDRELATIONSHIPSTATUSMESSAGE: {
        if ("layout/profile_page_card_relationship_status_message_0".equals(tag)) {
          return new ProfilePageCardRelationshipStatusMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_card_relationship_status_message is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGEFALLBACKEMPTYSECTION: {
        if ("layout/profile_page_fallback_empty_section_0".equals(tag)) {
          return new ProfilePageFallbackEmptySectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_fallback_empty_section is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGEFAMILYDETAILSECTIONFOOTERITEMVIEW: {
        if ("layout/profile_page_family_detail_section_footer_item_view_0".equals(tag)) {
          return new ProfilePageFamilyDetailSectionFooterItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_family_detail_section_footer_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGEFAMILYDETAILSECTIONFOOTERVIEW: {
        if ("layout/profile_page_family_detail_section_footer_view_0".equals(tag)) {
          return new ProfilePageFamilyDetailSectionFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_family_detail_section_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGEPHOTOSTATUSREQUEST: {
        if ("layout/profile_page_photo_status_request_0".equals(tag)) {
          return new ProfilePagePhotoStatusRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_photo_status_request is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGEPHOTOSTATUSVISIBLEONACCEPT: {
        if ("layout/profile_page_photo_status_visible_on_accept_0".equals(tag)) {
          return new ProfilePagePhotoStatusVisibleOnAcceptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_photo_status_visible_on_accept is invalid. Received: " + tag);
      }
      // This is the only layout id here with two binding classes, one per resource folder. Adding
      // another folder variant for any layout means adding another tag check like this one inside
      // its case.
      case  LAYOUT_PROFILEPAGEPHOTOSTATUSVISIBLEONUPGRADE: {
        if ("layout/profile_page_photo_status_visible_on_upgrade_0".equals(tag)) {
          // The default-folder tag is checked first and yields the non-V28 class. This is the
          // binding a view gets when it was inflated from the plain layout folder.
          return new ProfilePagePhotoStatusVisibleOnUpgradeBindingImpl(component, view);
        }
        // A second accepted tag for this one layout id. The tag's prefix names the resource folder
        // the inflated file came from, so a view from the layout-v28 copy carries "layout-v28/..."
        // and needs the V28 binding class. The two literals differ, so only one branch can match
        // and their order does not change the result. Dropping either check makes views from that
        // folder fail with the exception below.
        if ("layout-v28/profile_page_photo_status_visible_on_upgrade_0".equals(tag)) {
          return new ProfilePagePhotoStatusVisibleOnUpgradeBindingV28Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_photo_status_visible_on_upgrade is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGEPROFILECARD: {
        if ("layout/profile_page_profile_card_0".equals(tag)) {
          return new ProfilePageProfileCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_profile_card is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGEPROFILEHIDDEN: {
        if ("layout/profile_page_profile_hidden_0".equals(tag)) {
          return new ProfilePageProfileHiddenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_profile_hidden is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONABOUTME: {
        if ("layout/profile_page_section_about_me_0".equals(tag)) {
          return new ProfilePageSectionAboutMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_section_about_me is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONCHIP: {
        if ("layout/profile_page_section_chip_0".equals(tag)) {
          return new ProfilePageSectionChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_section_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONCONTACTDETAILS: {
        if ("layout/profile_page_section_contact_details_0".equals(tag)) {
          return new ProfilePageSectionContactDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_section_contact_details is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONFOOTERVIEW: {
        if ("layout/profile_page_section_footer_view_0".equals(tag)) {
          return new ProfilePageSectionFooterViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_section_footer_view is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONINTERESTITEM: {
        if ("layout/profile_page_section_interest_item_0".equals(tag)) {
          return new ProfilePageSectionInterestItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_section_interest_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONINTERESTS: {
        if ("layout/profile_page_section_interests_0".equals(tag)) {
          return new ProfilePageSectionInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_section_interests is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONINTERESTSCHIP: {
        if ("layout/profile_page_section_interests_chip_0".equals(tag)) {
          return new ProfilePageSectionInterestsChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_section_interests_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONLOCKED: {
        if ("layout/profile_page_section_locked_0".equals(tag)) {
          return new ProfilePageSectionLockedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_section_locked is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONMESSAGE: {
        if ("layout/profile_page_section_message_0".equals(tag)) {
          return new ProfilePageSectionMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_section_message is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONMESSAGEGAMIFIED: {
        if ("layout/profile_page_section_message_gamified_0".equals(tag)) {
          return new ProfilePageSectionMessageGamifiedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_section_message_gamified is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONPARTNERPREFERENCE: {
        if ("layout/profile_page_section_partner_preference_0".equals(tag)) {
          return new ProfilePageSectionPartnerPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_section_partner_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONPARTNERPREFERENCECOMMONMATCHITEM: {
        if ("layout/profile_page_section_partner_preference_common_match_item_0".equals(tag)) {
          return new ProfilePageSectionPartnerPreferenceCommonMatchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_section_partner_preference_common_match_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONPARTNERPREFERENCEITEM: {
        if ("layout/profile_page_section_partner_preference_item_0".equals(tag)) {
          return new ProfilePageSectionPartnerPreferenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_section_partner_preference_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONREQUEST: {
        if ("layout/profile_page_section_request_0".equals(tag)) {
          return new ProfilePageSectionRequestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_section_request is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONSIMPLELIST: {
        if ("layout/profile_page_section_simple_list_0".equals(tag)) {
          return new ProfilePageSectionSimpleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_section_simple_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONSIMPLELISTROW: {
        if ("layout/profile_page_section_simple_list_row_0".equals(tag)) {
          return new ProfilePageSectionSimpleListRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_section_simple_list_row is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESECTIONSCHIPS: {
        // The expected tag uses the file name "profile_page_sections_chips", plural "sections".
        // The case and the class come from that same name, so renaming the layout file means
        // changing the tag, the message and the constant together.
        if ("layout/profile_page_sections_chips_0".equals(tag)) {
          return new ProfilePageSectionsChipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_sections_chips is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILEPAGESUPERCONNECTSENTOVERLAY: {
        if ("layout/profile_page_super_connect_sent_overlay_0".equals(tag)) {
          return new ProfilePageSuperConnectSentOverlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_page_super_connect_sent_overlay is invalid. Received: " + tag);
      }
      case  LAYOUT_PROFILESECTIONAD: {
        if ("layout/profile_section_ad_0".equals(tag)) {
          return new ProfileSectionAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for profile_section_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_REACTIVATEDIALOG: {
        if ("layout/reactivate_dialog_0".equals(tag)) {
          return new ReactivateDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reactivate_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_REGPHOTOUPLOAD: {
        if ("layout/reg_photo_upload_0".equals(tag)) {
          return new RegPhotoUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reg_photo_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ROGMULTIPLEPROFILE: {
        if ("layout/rog_multiple_profile_0".equals(tag)) {
          return new RogMultipleProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rog_multiple_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ROGMULTIPLEPROFILEWTNG: {
        if ("layout/rog_multiple_profile_wtng_0".equals(tag)) {
          return new RogMultipleProfileWtngBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rog_multiple_profile_wtng is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPLANGROUP: {
        if ("layout/row_plan_group_0".equals(tag)) {
          return new RowPlanGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_plan_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHAADILIVEFAQ: {
        if ("layout/row_zalvara_live_faq_0".equals(tag)) {
          return new RowShaadiLiveFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_zalvara_live_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHAADILIVETIP: {
        if ("layout/row_zalvara_live_tip_0".equals(tag)) {
          return new RowShaadiLiveTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_zalvara_live_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENECHATWINDOWLISTHIDDENMESSAGE: {
        if ("layout/scene_chat_window_list_hidden_message_0".equals(tag)) {
          return new SceneChatWindowListHiddenMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_chat_window_list_hidden_message is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENECHATWINDOWUPGRADELAYOUT: {
        if ("layout/scene_chat_window_upgrade_layout_0".equals(tag)) {
          return new SceneChatWindowUpgradeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_chat_window_upgrade_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEMEMBERDELETED: {
        if ("layout/scene_member_deleted_0".equals(tag)) {
          return new SceneMemberDeletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_member_deleted is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENEMEMBERPROFILEDETAILSHIDDEN: {
        if ("layout/scene_member_profile_details_hidden_0".equals(tag)) {
          return new SceneMemberProfileDetailsHiddenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_member_profile_details_hidden is invalid. Received: " + tag);
      }
      case  LAYOUT_SCENERELATIONJUSTJOINEDUPGRADE: {
        if ("layout/scene_relation_just_joined_upgrade_0".equals(tag)) {
          return new SceneRelationJustJoinedUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_just_joined_upgrade is invalid. Received: " + tag);
      }
    }
    // Null is kept for ids with no case here, and is distinct from the throw for a known id with
    // the wrong tag. Callers must handle null for ids outside 1101 to 1150.
    return null;
  }
}
