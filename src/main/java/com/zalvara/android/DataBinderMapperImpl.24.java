package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.SceneRelationJustJoinedUpgradeV2BindingImpl;
import binding.SceneRelationMemberDeclinedBindingImpl;
import binding.SceneRelationNotContactedBindingImpl;
import binding.SceneRelationNotContactedV2BindingImpl;
import binding.SceneRelationProfileContactedBindingImpl;
import binding.SceneRelationProfileContactedV2BindingImpl;
import binding.SceneRelationStatusMessageBindingImpl;
import binding.SceneRelationStatusMessageV2BindingImpl;
import binding.SceneSpConnectBlockedBindingImpl;
import binding.SceneSpMemberBlockedBindingImpl;
import binding.SceneSpNotContactedBindingImpl;
import binding.SceneSpProfileContactedBindingImpl;
import binding.SceneSpStatusMessageBindingImpl;
import binding.ShaadiHelpViewBindingImpl;
import binding.ShaadiLiveCameraOffBindingImpl;
import binding.ShaadiLiveDuringEventTipDetailsBindingImpl;
import binding.ShaadiLiveDuringEventTipDetailsV28BindingImpl;
import binding.ShaadiLiveEndedScreenBindingImpl;
import binding.ShaadiLiveEventListingDetailItemBindingImpl;
import binding.ShaadiLiveEventNewWidgetFragmentBindingImpl;
import binding.ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetBindingImpl;
import binding.ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetV28BindingImpl;
import binding.ShaadiLiveFyiStoppageBindingImpl;
import binding.ShaadiLiveGlimpseOfPastEventItemBindingImpl;
import binding.ShaadiLiveGlimpseOfPastEventItemV28BindingImpl;
import binding.ShaadiLiveGlimpseOfPastEventsBindingImpl;
import binding.ShaadiLiveHelpActivityBindingImpl;
import binding.ShaadiLiveHelpBottomInHoursViewStubBindingImpl;
import binding.ShaadiLiveHelpBottomOutOfHoursViewStubBindingImpl;
import binding.ShaadiLiveHelpDelegateBindingImpl;
import binding.ShaadiLiveHelpDelegateV28BindingImpl;
import binding.ShaadiLiveHelpLoadingBindingImpl;
import binding.ShaadiLiveHelpViewSmallBindingImpl;
import binding.ShaadiLiveJoinNowStoppageBindingImpl;
import binding.ShaadiLiveMatchesBannerFragmentBindingImpl;
import binding.ShaadiLiveMatchesContainerFragmentBindingImpl;
import binding.ShaadiLiveMatchesNewBannerBindingImpl;
import binding.ShaadiLiveMatchesStackBannerFragmentBindingImpl;
import binding.ShaadiLiveMatchesStackNewBannerBindingImpl;
import binding.ShaadiLiveMigratedCallScreenBindingImpl;
import binding.ShaadiLiveMonetizationEventDetailsFragmentBindingImpl;
import binding.ShaadiLiveMonetizationFyiStoppageBindingImpl;
import binding.ShaadiLiveMonetizationJoinNowStoppageBindingImpl;
import binding.ShaadiLiveMonetizationLiveEventViewImplBindingImpl;
import binding.ShaadiLiveMonetizationPreEventViewImplBindingImpl;
import binding.ShaadiLiveNewCallSceneBindingImpl;
import binding.ShaadiLiveOnboardingHeaderCollapsedBindingImpl;
import binding.ShaadiLiveOnboardingHeaderExpandedBindingImpl;
import binding.ShaadiLiveOnboardingListingBindingImpl;
import binding.ShaadiLiveOnboardingMatchesBindingImpl;
import binding.ShaadiLiveOnboardingMatchesItemBindingImpl;
import binding.ShaadiLiveOnboardingVideoBindingImpl;
import binding.ShaadiLiveOnboardingVideoItemBindingImpl;
import binding.ShaadiLiveOnboardingVideosDelegateBindingImpl;

/**
 * Maps a layout id, plus the tag found on an inflated root view, to the generated binding class
 * for that layout. Each handled id stands for one layout name. A few layouts also have a
 * layout-v28 variant with its own binding class, and only the tag tells the two apart.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * For layoutId values 1151 through 1200 this either returns a new binding or throws; for any
   * other id it returns null. A binding is built fresh on every call from bindingComponent and
   * view, and nothing is cached here, so two calls with the same view give two distinct binding
   * objects. tag may be any object, but only an exact String match is accepted.
   */
  private final ViewDataBinding resolveLayoutBinding(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // The case keys run without gaps from 1151 to 1200, with exactly one case per layout name. A
    // new layout needs its own case whose key matches the id the caller passes. Reusing a key
    // fails to compile, since Java rejects duplicate case labels.
    switch(layoutId) {
      
      // Every case has the same shape. It compares the tag against the full expected string,
      // including the folder prefix "layout/" and the "_0" suffix, builds the matching binding on
      // success, and otherwise throws. A tag that differs in any character, such as the same name
      // without "_0", is rejected.
      case  1151: {
        // The literal is the receiver of equals, so a null or non-String tag simply fails the
        // comparison and reaches the throw below instead of raising a NullPointerException.
        if ("layout/scene_relation_just_joined_upgrade_v2_0".equals(tag)) {
          return new SceneRelationJustJoinedUpgradeV2BindingImpl(bindingComponent, view);
        }
        // A known id with an unexpected tag is an error, not "not handled". Returning null here
        // would look the same as an unknown id. The message carries the received tag, printed as
        // "null" when absent, to show which view was mismatched.
        throw new IllegalArgumentException("The tag for scene_relation_just_joined_upgrade_v2 is invalid. Received: " + tag);
      }
      
      case  1152: {
        if ("layout/scene_relation_member_declined_0".equals(tag)) {
          return new SceneRelationMemberDeclinedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_member_declined is invalid. Received: " + tag);
      }
      
      case  1153: {
        if ("layout/scene_relation_not_contacted_0".equals(tag)) {
          return new SceneRelationNotContactedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_not_contacted is invalid. Received: " + tag);
      }
      
      // The "_v2" here is part of the layout name, not a resource-folder qualifier.
      // scene_relation_not_contacted_v2 is a separate layout with its own id (1154) and class.
      // This differs from the layout-v28 variants further down, which share one id with their
      // plain layout.
      case  1154: {
        if ("layout/scene_relation_not_contacted_v2_0".equals(tag)) {
          return new SceneRelationNotContactedV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_not_contacted_v2 is invalid. Received: " + tag);
      }
      
      case  1155: {
        if ("layout/scene_relation_profile_contacted_0".equals(tag)) {
          return new SceneRelationProfileContactedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_profile_contacted is invalid. Received: " + tag);
      }
      
      case  1156: {
        if ("layout/scene_relation_profile_contacted_v2_0".equals(tag)) {
          return new SceneRelationProfileContactedV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_profile_contacted_v2 is invalid. Received: " + tag);
      }
      
      case  1157: {
        if ("layout/scene_relation_status_message_0".equals(tag)) {
          return new SceneRelationStatusMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_status_message is invalid. Received: " + tag);
      }
      
      case  1158: {
        if ("layout/scene_relation_status_message_v2_0".equals(tag)) {
          return new SceneRelationStatusMessageV2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scene_relation_status_message_v2 is invalid. Received: " + tag);
      }
      
      case  1159: {
        if ("layout/scene_sp_connect_blocked_0".equals(tag)) {
          return new SceneSpConnectBlockedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scene_sp_connect_blocked is invalid. Received: " + tag);
      }
      
      case  1160: {
        if ("layout/scene_sp_member_blocked_0".equals(tag)) {
          return new SceneSpMemberBlockedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scene_sp_member_blocked is invalid. Received: " + tag);
      }
      
      case  1161: {
        if ("layout/scene_sp_not_contacted_0".equals(tag)) {
          return new SceneSpNotContactedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scene_sp_not_contacted is invalid. Received: " + tag);
      }
      
      case  1162: {
        if ("layout/scene_sp_profile_contacted_0".equals(tag)) {
          return new SceneSpProfileContactedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scene_sp_profile_contacted is invalid. Received: " + tag);
      }
      
      case  1163: {
        if ("layout/scene_sp_status_message_0".equals(tag)) {
          return new SceneSpStatusMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for scene_sp_status_message is invalid. Received: " + tag);
      }
      
      case  1164: {
        if ("layout/zalvara_help_view_0".equals(tag)) {
          return new ShaadiHelpViewBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_help_view is invalid. Received: " + tag);
      }
      
      case  1165: {
        if ("layout/zalvara_live_camera_off_0".equals(tag)) {
          return new ShaadiLiveCameraOffBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_camera_off is invalid. Received: " + tag);
      }
      
      // This layout has two binding classes. A view inflated from the layout-v28 resource folder,
      // which Android selects on API level 28 and above, carries the "layout-v28/..." tag and gets
      // the V28 class. A view from the plain folder gets the plain class. The two tags are
      // different strings, so at most one branch can match, and the order of the two checks does
      // not change the result.
      case  1166: {
        if ("layout/zalvara_live_during_event_tip_details_0".equals(tag)) {
          return new ShaadiLiveDuringEventTipDetailsBindingImpl(bindingComponent, view);
        }
        if ("layout-v28/zalvara_live_during_event_tip_details_0".equals(tag)) {
          return new ShaadiLiveDuringEventTipDetailsV28BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_during_event_tip_details is invalid. Received: " + tag);
      }
      
      case  1167: {
        if ("layout/zalvara_live_ended_screen_0".equals(tag)) {
          return new ShaadiLiveEndedScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_ended_screen is invalid. Received: " + tag);
      }
      
      case  1168: {
        if ("layout/zalvara_live_event_listing_detail_item_0".equals(tag)) {
          return new ShaadiLiveEventListingDetailItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_event_listing_detail_item is invalid. Received: " + tag);
      }
      
      case  1169: {
        if ("layout/zalvara_live_event_new_widget_fragment_0".equals(tag)) {
          return new ShaadiLiveEventNewWidgetFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_event_new_widget_fragment is invalid. Received: " + tag);
      }
      
      // Here the v28 tag is tested first, while case 1166 tests the plain tag first. The order
      // does not matter, because the two tags can never both match. The same holds for cases 1172
      // and 1177.
      case  1170: {
        if ("layout-v28/zalvara_live_free_trial_successful_confirmation_bottom_sheet_0".equals(tag)) {
          return new ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetV28BindingImpl(bindingComponent, view);
        }
        if ("layout/zalvara_live_free_trial_successful_confirmation_bottom_sheet_0".equals(tag)) {
          return new ShaadiLiveFreeTrialSuccessfulConfirmationBottomSheetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_free_trial_successful_confirmation_bottom_sheet is invalid. Received: " + tag);
      }
      
      case  1171: {
        if ("layout/zalvara_live_fyi_stoppage_0".equals(tag)) {
          return new ShaadiLiveFyiStoppageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_fyi_stoppage is invalid. Received: " + tag);
      }
      
      case  1172: {
        if ("layout-v28/zalvara_live_glimpse_of_past_event_item_0".equals(tag)) {
          return new ShaadiLiveGlimpseOfPastEventItemV28BindingImpl(bindingComponent, view);
        }
        if ("layout/zalvara_live_glimpse_of_past_event_item_0".equals(tag)) {
          return new ShaadiLiveGlimpseOfPastEventItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_glimpse_of_past_event_item is invalid. Received: " + tag);
      }
      
      case  1173: {
        if ("layout/zalvara_live_glimpse_of_past_events_0".equals(tag)) {
          return new ShaadiLiveGlimpseOfPastEventsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_glimpse_of_past_events is invalid. Received: " + tag);
      }
      
      case  1174: {
        if ("layout/zalvara_live_help_activity_0".equals(tag)) {
          return new ShaadiLiveHelpActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_help_activity is invalid. Received: " + tag);
      }
      
      case  1175: {
        if ("layout/zalvara_live_help_bottom_in_hours_view_stub_0".equals(tag)) {
          return new ShaadiLiveHelpBottomInHoursViewStubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_help_bottom_in_hours_view_stub is invalid. Received: " + tag);
      }
      
      case  1176: {
        if ("layout/zalvara_live_help_bottom_out_of_hours_view_stub_0".equals(tag)) {
          return new ShaadiLiveHelpBottomOutOfHoursViewStubBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_help_bottom_out_of_hours_view_stub is invalid. Received: " + tag);
      }
      
      // Same two-variant rule as case 1166. The "layout-v28/" prefix picks
      // ShaadiLiveHelpDelegateV28BindingImpl, the "layout/" prefix picks
      // ShaadiLiveHelpDelegateBindingImpl, and any other tag throws.
      case  1177: {
        if ("layout-v28/zalvara_live_help_delegate_0".equals(tag)) {
          return new ShaadiLiveHelpDelegateV28BindingImpl(bindingComponent, view);
        }
        if ("layout/zalvara_live_help_delegate_0".equals(tag)) {
          return new ShaadiLiveHelpDelegateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_help_delegate is invalid. Received: " + tag);
      }
      
      case  1178: {
        if ("layout/zalvara_live_help_loading_0".equals(tag)) {
          return new ShaadiLiveHelpLoadingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_help_loading is invalid. Received: " + tag);
      }
      
      case  1179: {
        if ("layout/zalvara_live_help_view_small_0".equals(tag)) {
          return new ShaadiLiveHelpViewSmallBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_help_view_small is invalid. Received: " + tag);
      }
      
      case  1180: {
        if ("layout/zalvara_live_join_now_stoppage_0".equals(tag)) {
          return new ShaadiLiveJoinNowStoppageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_join_now_stoppage is invalid. Received: " + tag);
      }
      
      case  1181: {
        if ("layout/zalvara_live_matches_banner_fragment_0".equals(tag)) {
          return new ShaadiLiveMatchesBannerFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_matches_banner_fragment is invalid. Received: " + tag);
      }
      
      case  1182: {
        if ("layout/zalvara_live_matches_container_fragment_0".equals(tag)) {
          return new ShaadiLiveMatchesContainerFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_matches_container_fragment is invalid. Received: " + tag);
      }
      
      case  1183: {
        if ("layout/zalvara_live_matches_new_banner_0".equals(tag)) {
          return new ShaadiLiveMatchesNewBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_matches_new_banner is invalid. Received: " + tag);
      }
      
      case  1184: {
        if ("layout/zalvara_live_matches_stack_banner_fragment_0".equals(tag)) {
          return new ShaadiLiveMatchesStackBannerFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_matches_stack_banner_fragment is invalid. Received: " + tag);
      }
      
      case  1185: {
        if ("layout/zalvara_live_matches_stack_new_banner_0".equals(tag)) {
          return new ShaadiLiveMatchesStackNewBannerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_matches_stack_new_banner is invalid. Received: " + tag);
      }
      
      case  1186: {
        if ("layout/zalvara_live_migrated_call_screen_0".equals(tag)) {
          return new ShaadiLiveMigratedCallScreenBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_migrated_call_screen is invalid. Received: " + tag);
      }
      
      case  1187: {
        if ("layout/zalvara_live_monetization_event_details_fragment_0".equals(tag)) {
          return new ShaadiLiveMonetizationEventDetailsFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_monetization_event_details_fragment is invalid. Received: " + tag);
      }
      
      case  1188: {
        if ("layout/zalvara_live_monetization_fyi_stoppage_0".equals(tag)) {
          return new ShaadiLiveMonetizationFyiStoppageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_monetization_fyi_stoppage is invalid. Received: " + tag);
      }
      
      case  1189: {
        if ("layout/zalvara_live_monetization_join_now_stoppage_0".equals(tag)) {
          return new ShaadiLiveMonetizationJoinNowStoppageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_monetization_join_now_stoppage is invalid. Received: " + tag);
      }
      
      case  1190: {
        if ("layout/zalvara_live_monetization_live_event_view_impl_0".equals(tag)) {
          return new ShaadiLiveMonetizationLiveEventViewImplBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_monetization_live_event_view_impl is invalid. Received: " + tag);
      }
      
      case  1191: {
        if ("layout/zalvara_live_monetization_pre_event_view_impl_0".equals(tag)) {
          return new ShaadiLiveMonetizationPreEventViewImplBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_monetization_pre_event_view_impl is invalid. Received: " + tag);
      }
      
      case  1192: {
        if ("layout/zalvara_live_new_call_scene_0".equals(tag)) {
          return new ShaadiLiveNewCallSceneBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_new_call_scene is invalid. Received: " + tag);
      }
      
      case  1193: {
        if ("layout/zalvara_live_onboarding_header_collapsed_0".equals(tag)) {
          return new ShaadiLiveOnboardingHeaderCollapsedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_onboarding_header_collapsed is invalid. Received: " + tag);
      }
      
      case  1194: {
        if ("layout/zalvara_live_onboarding_header_expanded_0".equals(tag)) {
          return new ShaadiLiveOnboardingHeaderExpandedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_onboarding_header_expanded is invalid. Received: " + tag);
      }
      
      case  1195: {
        if ("layout/zalvara_live_onboarding_listing_0".equals(tag)) {
          return new ShaadiLiveOnboardingListingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_onboarding_listing is invalid. Received: " + tag);
      }
      
      case  1196: {
        if ("layout/zalvara_live_onboarding_matches_0".equals(tag)) {
          return new ShaadiLiveOnboardingMatchesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_onboarding_matches is invalid. Received: " + tag);
      }
      
      case  1197: {
        if ("layout/zalvara_live_onboarding_matches_item_0".equals(tag)) {
          return new ShaadiLiveOnboardingMatchesItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_onboarding_matches_item is invalid. Received: " + tag);
      }
      
      case  1198: {
        if ("layout/zalvara_live_onboarding_video_0".equals(tag)) {
          return new ShaadiLiveOnboardingVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_onboarding_video is invalid. Received: " + tag);
      }
      
      case  1199: {
        if ("layout/zalvara_live_onboarding_video_item_0".equals(tag)) {
          return new ShaadiLiveOnboardingVideoItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_onboarding_video_item is invalid. Received: " + tag);
      }
      
      case  1200: {
        if ("layout/zalvara_live_onboarding_videos_delegate_0".equals(tag)) {
          return new ShaadiLiveOnboardingVideosDelegateBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_onboarding_videos_delegate is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matched none of the cases 1151 to 1200, because every case either
    // returns or throws and none falls through. Null here means this mapper has no binding for the
    // id, so a caller must check for it rather than assume a non-null result.
    return null;
  }

}
