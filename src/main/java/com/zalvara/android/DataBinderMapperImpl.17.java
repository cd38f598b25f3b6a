package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.ProfilePicOverlapLight46dpBinding;
import app.binding2.LayoutRefineSectionListBinding;
import binding.LiveNeedMoreHelpBinding;
import app.binding2.ProfileContactedDrBinding;
import app.binding2.ProfilePicOverlapLightBinding;
import app.binding2.RowTipsDetailsBinding;
import binding.LiveWidgetCardBinding;
import app.binding2.ProfileContactedFreeAccessBinding;
import app.binding2.ProfileRecentlyJoinedBinding;
import app.binding2.RowTipsHeadingBinding;
import binding.MeetActivateVideoCallBinding;
import app.binding2.ProfileContactedFreeAccessDrBinding;
import app.binding2.ProfileRecentlyJoinedDrBinding;
import app.binding2.RvGatedProfileBinding;
import binding.MeetIntroducingVoiceCallBinding;
import binding.MeetIntroducingVoiceCallV28Binding;
import app.binding2.ProfileContactedFreeAccessProfileViewBinding;
import app.binding2.ProfileRecentlyJoinedNewUiAlbumViewBinding;
import app.binding2.RvGatingProfileDetailFragmentBinding;
import binding.MeetOnlineSheetBinding;
import app.binding2.ProfileContactedProfileViewBinding;
import app.binding2.ProfileRecentlyJoinedNewUiBinding;
import app.binding2.RvGatingProfileDetailFragmentNewBinding;
import binding.MeetPermissionBannerVoiceBinding;
import app.binding2.ProfileContactedVipTwoBinding;
import app.binding2.ProfileRecentlyJoinedNewUiProfileViewBinding;
import app.binding2.SearchByCriteriaSearchBoxBinding;
import app.binding2.ShareFeedbackBottomsheetBinding;
import app.binding2.ProfileContactedVipBinding;
import app.binding2.ProfileWithoutEducationDetailsBinding;
import app.binding2.SearchLayerNoItemsBinding;
import app.binding2.SimpleMessageSheetBinding;
import app.binding2.ProfileContactedVipDrBinding;
import app.binding2.ProfileWithoutEmployerDetailsBinding;
import app.binding2.SearchMatchesBinding;
import app.binding2.SomethingNewNearMeTooltipBinding;
import app.binding2.ProfileContactedVipProfileViewBinding;
import app.binding2.ProfileWithoutEmploymentDetailsBinding;
import binding.LiveConnectingScreenBinding;
import app.binding2.StackConnectedListBottomsheetBinding;
import app.binding2.ProfileMaskedBinding;
import app.binding2.ProgressButtonBinding;
import binding.LiveEventPassesDetailsCardBinding;
import binding.LiveEventPassesDetailsCardV28Binding;
import app.binding2.StackConnectedListBottomsheetContainerBinding;
import app.binding2.ProfilePicOverlapBinding;
import app.binding2.RecentlyJoinedPropositionBinding;
import binding.LiveEventsConductedDetailsCardBinding;
import app.binding2.StackCtaTwoButtonsBinding;
import app.binding2.ProfileContactedTwoBinding;
import app.binding2.ProfilePicOverlapInverseLightBinding;
import app.binding2.RedesignedBelveVanItemCardBinding;
import binding.LiveEventsConductedDetailsCardV28Binding;

/**
 * Maps a layout id and the tag on an inflated root view to the generated binding class for that
 * layout. This class covers only ids 851 to 900, one case per layout, in the same order as the
 * layout names sort.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Returns a new binding for the view, or null when the id is outside 851 to 900. For an id
   * inside that range, a tag that matches none of the expected strings throws instead of returning
   * null. A null tag counts as a mismatch, because the equals calls are made on the literal, not
   * on the tag. So a view without a tag ends in IllegalArgumentException with "Received: null",
   * not a NullPointerException.
   */
  private final ViewDataBinding createBindingForTag(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    // The id picks the layout and the tag picks the variant. Both must agree, so a tag copied from
    // another layout is rejected even if the view looks right.
    switch(localizedLayoutId) {
      case  851: {
        // Matching is exact and case sensitive, covering the resource folder prefix, the layout
        // name and the trailing "_0". A tag with another folder, such as a layout-v28 prefix,
        // falls through to the throw here, since this case lists only the plain folder.
        if ("layout/layout_profile_contacted_2_0".equals(tag)) {
          // The class name does not follow the resource name. "_2" becomes "Two" and some prefixes
          // are dropped, so renaming a layout means updating the tag string, the message and the
          // class together.
          return new ProfileContactedTwoBinding(component, view);
        }
        // The message uses the layout name without the "_0" suffix or folder, and appends the
        // received tag for diagnosis.
        throw new IllegalArgumentException("The tag for layout_profile_contacted_2 is invalid. Received: " + tag);
      }
      case  852: {
        if ("layout/layout_profile_contacted_dr_2_0".equals(tag)) {
          return new ProfileContactedDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_dr_2 is invalid. Received: " + tag);
      }
      case  853: {
        if ("layout/layout_profile_contacted_free_access_0".equals(tag)) {
          return new ProfileContactedFreeAccessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_free_access is invalid. Received: " + tag);
      }
      case  854: {
        if ("layout/layout_profile_contacted_free_access_dr_2_0".equals(tag)) {
          return new ProfileContactedFreeAccessDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_free_access_dr_2 is invalid. Received: " + tag);
      }
      case  855: {
        if ("layout/layout_profile_contacted_free_access_profile_view_2_0".equals(tag)) {
          return new ProfileContactedFreeAccessProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_free_access_profile_view_2 is invalid. Received: " + tag);
      }
      case  856: {
        if ("layout/layout_profile_contacted_profile_view_2_0".equals(tag)) {
          return new ProfileContactedProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_profile_view_2 is invalid. Received: " + tag);
      }
      case  857: {
        if ("layout/layout_profile_contacted_vip_0".equals(tag)) {
          return new ProfileContactedVipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_vip is invalid. Received: " + tag);
      }
      case  858: {
        if ("layout/layout_profile_contacted_vip_2_0".equals(tag)) {
          return new ProfileContactedVipTwoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_vip_2 is invalid. Received: " + tag);
      }
      case  859: {
        if ("layout/layout_profile_contacted_vip_dr_2_0".equals(tag)) {
          return new ProfileContactedVipDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_vip_dr_2 is invalid. Received: " + tag);
      }
      case  860: {
        if ("layout/layout_profile_contacted_vip_profile_view_2_0".equals(tag)) {
          return new ProfileContactedVipProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_contacted_vip_profile_view_2 is invalid. Received: " + tag);
      }
      case  861: {
        if ("layout/layout_profile_masked_0".equals(tag)) {
          return new ProfileMaskedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_masked is invalid. Received: " + tag);
      }
      case  862: {
        if ("layout/layout_profile_pic_overlap_0".equals(tag)) {
          return new ProfilePicOverlapBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap is invalid. Received: " + tag);
      }
      case  863: {
        if ("layout/layout_profile_pic_overlap_inverse_light_0".equals(tag)) {
          return new ProfilePicOverlapInverseLightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap_inverse_light is invalid. Received: " + tag);
      }
      case  864: {
        if ("layout/layout_profile_pic_overlap_light_0".equals(tag)) {
          return new ProfilePicOverlapLightBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap_light is invalid. Received: " + tag);
      }
      case  865: {
        if ("layout/layout_profile_pic_overlap_light_46dp_0".equals(tag)) {
          return new ProfilePicOverlapLight46dpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_pic_overlap_light_46dp is invalid. Received: " + tag);
      }
      case  866: {
        if ("layout/layout_profile_recently_joined_0".equals(tag)) {
          return new ProfileRecentlyJoinedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined is invalid. Received: " + tag);
      }
      case  867: {
        if ("layout/layout_profile_recently_joined_dr_0".equals(tag)) {
          return new ProfileRecentlyJoinedDrBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined_dr is invalid. Received: " + tag);
      }
      case  868: {
        if ("layout/layout_profile_recently_joined_new_ui_0".equals(tag)) {
          return new ProfileRecentlyJoinedNewUiBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined_new_ui is invalid. Received: " + tag);
      }
      case  869: {
        if ("layout/layout_profile_recently_joined_new_ui_album_view_0".equals(tag)) {
          return new ProfileRecentlyJoinedNewUiAlbumViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined_new_ui_album_view is invalid. Received: " + tag);
      }
      case  870: {
        if ("layout/layout_profile_recently_joined_new_ui_profile_view_0".equals(tag)) {
          return new ProfileRecentlyJoinedNewUiProfileViewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_recently_joined_new_ui_profile_view is invalid. Received: " + tag);
      }
      case  871: {
        if ("layout/layout_profile_without_education_details_0".equals(tag)) {
          return new ProfileWithoutEducationDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_without_education_details is invalid. Received: " + tag);
      }
      case  872: {
        if ("layout/layout_profile_without_employer_details_0".equals(tag)) {
          return new ProfileWithoutEmployerDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_without_employer_details is invalid. Received: " + tag);
      }
      case  873: {
        if ("layout/layout_profile_without_employment_details_0".equals(tag)) {
          return new ProfileWithoutEmploymentDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_profile_without_employment_details is invalid. Received: " + tag);
      }
      case  874: {
        if ("layout/layout_progress_button_0".equals(tag)) {
          return new ProgressButtonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_progress_button is invalid. Received: " + tag);
      }
      case  875: {
        if ("layout/layout_recently_joined_proposition_0".equals(tag)) {
          return new RecentlyJoinedPropositionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recently_joined_proposition is invalid. Received: " + tag);
      }
      case  876: {
        if ("layout/layout_redesigned_bulk_accept_item_card_0".equals(tag)) {
          return new RedesignedBelveVanItemCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_redesigned_bulk_accept_item_card is invalid. Received: " + tag);
      }
      case  877: {
        if ("layout/layout_refine_section_list_0".equals(tag)) {
          // This class keeps its Layout prefix while its neighbours drop it, so it cannot be found
          // by stripping "layout_" from the resource name.
          return new LayoutRefineSectionListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_refine_section_list is invalid. Received: " + tag);
      }
      case  878: {
        if ("layout/layout_row_tips_details_0".equals(tag)) {
          return new RowTipsDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_tips_details is invalid. Received: " + tag);
      }
      case  879: {
        if ("layout/layout_row_tips_heading_0".equals(tag)) {
          return new RowTipsHeadingBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_row_tips_heading is invalid. Received: " + tag);
      }
      case  880: {
        if ("layout/layout_rv_gated_profile_0".equals(tag)) {
          return new RvGatedProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_gated_profile is invalid. Received: " + tag);
      }
      case  881: {
        if ("layout/layout_rv_gating_profile_detail_fragment_0".equals(tag)) {
          return new RvGatingProfileDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_gating_profile_detail_fragment is invalid. Received: " + tag);
      }
      case  882: {
        if ("layout/layout_rv_gating_profile_detail_fragment_new_0".equals(tag)) {
          return new RvGatingProfileDetailFragmentNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_rv_gating_profile_detail_fragment_new is invalid. Received: " + tag);
      }
      case  883: {
        if ("layout/layout_search_by_criteria_search_box_0".equals(tag)) {
          return new SearchByCriteriaSearchBoxBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_by_criteria_search_box is invalid. Received: " + tag);
      }
      case  884: {
        if ("layout/layout_search_layer_no_items_0".equals(tag)) {
          return new SearchLayerNoItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_layer_no_items is invalid. Received: " + tag);
      }
      case  885: {
        if ("layout/layout_search_matches_0".equals(tag)) {
          return new SearchMatchesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_matches is invalid. Received: " + tag);
      }
      case  886: {
        if ("layout/layout_zalvara_live_connecting_screen_0".equals(tag)) {
          return new LiveConnectingScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_live_connecting_screen is invalid. Received: " + tag);
      }
      case  887: {
        // This layout has two variants, in layout-v28 and in the default folder, each with its own
        // binding class. The tag says which file the view came from, so both strings must stay.
        // Dropping one makes views from that folder throw.
        if ("layout-v28/layout_zalvara_live_event_passes_details_card_0".equals(tag)) {
          // The V28 and plain classes are separate types. A caller that casts the result to one of
          // them fails at runtime for views from the other folder.
          return new LiveEventPassesDetailsCardV28Binding(component, view);
        }
        // Order among these checks does not matter, because a tag can equal at most one literal.
        // Case 888 lists the same pair the other way round with the same effect.
        if ("layout/layout_zalvara_live_event_passes_details_card_0".equals(tag)) {
          return new LiveEventPassesDetailsCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_live_event_passes_details_card is invalid. Received: " + tag);
      }
      case  888: {
        if ("layout/layout_zalvara_live_events_conducted_details_card_0".equals(tag)) {
          return new LiveEventsConductedDetailsCardBinding(component, view);
        }
        // The v28 variant is checked second here. It is still reached whenever the tag carries the
        // layout-v28 prefix, because the first check needs the plain prefix exactly.
        if ("layout-v28/layout_zalvara_live_events_conducted_details_card_0".equals(tag)) {
          return new LiveEventsConductedDetailsCardV28Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_live_events_conducted_details_card is invalid. Received: " + tag);
      }
      case  889: {
        if ("layout/layout_zalvara_live_need_more_help_0".equals(tag)) {
          return new LiveNeedMoreHelpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_live_need_more_help is invalid. Received: " + tag);
      }
      case  890: {
        if ("layout/layout_zalvara_live_widget_card_0".equals(tag)) {
          return new LiveWidgetCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_live_widget_card is invalid. Received: " + tag);
      }
      case  891: {
        if ("layout/layout_zalvara_meet_activate_video_call_0".equals(tag)) {
          return new MeetActivateVideoCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_meet_activate_video_call is invalid. Received: " + tag);
      }
      case  892: {
        // As in case 887, the v28 tag maps to the V28 class and the default tag to the plain
        // class. A view inflated from either file gets the binding whose fields match that file's
        // views.
        if ("layout-v28/layout_zalvara_meet_introducing_voice_call_0".equals(tag)) {
          return new MeetIntroducingVoiceCallV28Binding(component, view);
        }
        if ("layout/layout_zalvara_meet_introducing_voice_call_0".equals(tag)) {
          return new MeetIntroducingVoiceCallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_meet_introducing_voice_call is invalid. Received: " + tag);
      }
      case  893: {
        if ("layout/layout_zalvara_meet_online_sheet_0".equals(tag)) {
          return new MeetOnlineSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_meet_online_sheet is invalid. Received: " + tag);
      }
      case  894: {
        if ("layout/layout_zalvara_meet_permission_banner_voice_0".equals(tag)) {
          return new MeetPermissionBannerVoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zalvara_meet_permission_banner_voice is invalid. Received: " + tag);
      }
      case  895: {
        if ("layout/layout_share_feedback_bottomsheet_0".equals(tag)) {
          return new ShareFeedbackBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_share_feedback_bottomsheet is invalid. Received: " + tag);
      }
      case  896: {
        // Only the layout-v24 tag is accepted for this layout. A view whose tag carries the plain
        // layout prefix throws here rather than being bound.
        if ("layout-v24/layout_simple_message_sheet_0".equals(tag)) {
          return new SimpleMessageSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_simple_message_sheet is invalid. Received: " + tag);
      }
      case  897: {
        if ("layout/layout_something_new_near_me_tooltip_0".equals(tag)) {
          return new SomethingNewNearMeTooltipBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_something_new_near_me_tooltip is invalid. Received: " + tag);
      }
      case  898: {
        if ("layout/layout_stack_connected_list_bottomsheet_0".equals(tag)) {
          return new StackConnectedListBottomsheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_connected_list_bottomsheet is invalid. Received: " + tag);
      }
      case  899: {
        if ("layout/layout_stack_connected_list_bottomsheet_container_0".equals(tag)) {
          return new StackConnectedListBottomsheetContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_connected_list_bottomsheet_container is invalid. Received: " + tag);
      }
      // Last id handled here. Ids above 900 or below 851 skip every case and reach the null
      // return.
      case  900: {
        if ("layout/layout_stack_cta_2_buttons_0".equals(tag)) {
          return new StackCtaTwoButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_stack_cta_2_buttons is invalid. Received: " + tag);
      }
    }
    // Null means this mapper does not know the id, which differs from a known id with a bad tag,
    // which throws. Callers must handle null separately from the exception.
    return null;
  }
}
