package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import binding.LivePreEventPremiumViewBindingImpl;
import binding.LiveRealTimeBannerLiveSceneBindingImpl;
import binding.LiveRealTimeBannerPreEventSceneBindingImpl;
import binding.LiveRealTimeEventCardBindingImpl;
import binding.LiveRealTimeEventLiveSceneBindingImpl;
import binding.LiveRealTimeFragmentBindingImpl;
import binding.LiveRealTimePremuimPreEventBannerBindingImpl;
import binding.LiveRealTimePremuimPreEventStackBannerBindingImpl;
import binding.LiveRealTimeStackBannerLiveSceneBindingImpl;
import binding.LiveRealTimeStackBannerPreEventSceneBindingImpl;
import binding.LiveSettingsActivityBindingImpl;
import binding.LiveStaticDetailFragmentBindingImpl;
import binding.LiveStaticInfoBindingImpl;
import binding.LiveStaticInfoBindingV28Impl;
import binding.LiveStaticInfoItemBindingImpl;
import binding.LiveStaticInfoItemBindingV28Impl;
import binding.LiveStoppageActivityBindingImpl;
import binding.LiveStoppageItemBindingImpl;
import binding.LiveTipOnboardingItemBindingImpl;
import binding.LiveTipsDelegateBindingImpl;
import binding.LiveTipsDelegateBindingV28Impl;
import binding.LiveWaitingFragmentBindingImpl;
import binding.LiveWaitingMatchesContainerBindingImpl;
import binding.LiveWaitingMatchesContainerBindingV28Impl;
import binding.LiveWaitingTopBarBindingImpl;
import binding.LiveWaitingVideoInfoBindingImpl;
import binding.LiveWaitingVideoInfoBindingV28Impl;
import binding.LiveZeroInteractionPostEventBindingImpl;
import binding.MeetCallMigratedScreenBindingImpl;
import binding.MeetEndedMigratedScreenBindingImpl;
import binding.MeetIncomingCallMigratedScreenBindingImpl;
import binding.MeetIncomingVoiceCallScreenBindingImpl;
import binding.SlEventFeedbackViewMatchesBindingImpl;
import binding.SmsHistoryBindingImpl;
import binding.StackItemMatchesProfileBindingImpl;
import binding.StackNoResultCaseBindingImpl;
import binding.StackProfileCardViewBindingImpl;
import binding.ThankYouOrderItemListItemBindingImpl;
import binding.ToolbarChatBindingImpl;
import binding.ToolbarSearchViewBindingImpl;
import binding.VerifyOtpLayoutBindingImpl;
import binding.VideoVoiceCallPermissionBannerBindingImpl;
import binding.ViewChatListBindingImpl;
import binding.ViewConnectedProfilesCounterBindingImpl;
import binding.ViewDrConfirmEmailCtaBindingImpl;
import binding.ViewFinancialStatusBindingImpl;
import binding.ViewHobbiesCategoryBindingImpl;
import binding.ViewLayerConfirmEmailCtaBindingImpl;
import binding.ViewLoaderSubmissionCtaBindingImpl;
import binding.ViewLoaderSubmissionSubtextCtaBindingImpl;
import binding.ViewMatchesPremiumCarouselProfileCardBindingImpl;
import binding.ViewNotificationPermissionNudgeBindingImpl;
import binding.ViewProfileChatListItemBindingImpl;
import binding.VoiceCallEndedScreenBindingImpl;
import binding.VoiceMigratedCallScreenBindingImpl;

/**
 * Resolves a layout id and the root view's tag to the binding class for that layout. The id
 * selects the layout and the tag selects the resource variant the view came from, so both must
 * agree or the lookup fails. Each class is imported explicitly, so a layout added to this range
 * needs its import as well as a case.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 1201 to 1250 to their generated binding classes, checking each layout tag first.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Ids 1201 to 1250 run in alphabetical order of layout name, one case per layout. An id inside
    // this range always ends in either a new binding or an IllegalArgumentException. An id outside
    // it falls through to the null return at the end.
    switch(internalId) {
      case 1201: {
        // The string literal is the receiver of equals, so a null tag does not raise a
        // NullPointerException. It fails the match and reaches the exception below, whose message
        // then reads "Received: null".
        if ("layout/zalvara_live_pre_event_premium_view_0".equals(tag)) {
          // A new binding object is built on every call and nothing is cached, so two calls for
          // the same view give two separate instances.
          return new LivePreEventPremiumViewBindingImpl(component, view);
        }
        // This throws instead of returning null because the id already names the layout. A tag
        // that differs means the view came from another layout or variant, and building this class
        // over it would pair the binding with the wrong view tree. The message carries the
        // received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for zalvara_live_pre_event_premium_view is invalid. Received: " + tag);
      }
      case 1202: {
        if ("layout/zalvara_live_real_time_banner_live_scene_0".equals(tag)) {
          return new LiveRealTimeBannerLiveSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_real_time_banner_live_scene is invalid. Received: " + tag);
      }
      case 1203: {
        if ("layout/zalvara_live_real_time_banner_pre_event_scene_0".equals(tag)) {
          return new LiveRealTimeBannerPreEventSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_real_time_banner_pre_event_scene is invalid. Received: " + tag);
      }
      case 1204: {
        if ("layout/zalvara_live_real_time_event_card_0".equals(tag)) {
          return new LiveRealTimeEventCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_real_time_event_card is invalid. Received: " + tag);
      }
      case 1205: {
        if ("layout/zalvara_live_real_time_event_live_scene_0".equals(tag)) {
          return new LiveRealTimeEventLiveSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_real_time_event_live_scene is invalid. Received: " + tag);
      }
      case 1206: {
        if ("layout/zalvara_live_real_time_fragment_0".equals(tag)) {
          return new LiveRealTimeFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_real_time_fragment is invalid. Received: " + tag);
      }
      case 1207: {
        // The tag must equal the layout's resource name exactly as spelled here. Renaming the
        // layout file means changing this literal, the message below and the binding class name
        // together, or every view from it will throw.
        if ("layout/zalvara_live_real_time_premuim_pre_event_banner_0".equals(tag)) {
          return new LiveRealTimePremuimPreEventBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_real_time_premuim_pre_event_banner is invalid. Received: " + tag);
      }
      case 1208: {
        if ("layout/zalvara_live_real_time_premuim_pre_event_stack_banner_0".equals(tag)) {
          return new LiveRealTimePremuimPreEventStackBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_real_time_premuim_pre_event_stack_banner is invalid. Received: " + tag);
      }
      case 1209: {
        if ("layout/zalvara_live_real_time_stack_banner_live_scene_0".equals(tag)) {
          return new LiveRealTimeStackBannerLiveSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_real_time_stack_banner_live_scene is invalid. Received: " + tag);
      }
      case 1210: {
        if ("layout/zalvara_live_real_time_stack_banner_pre_event_scene_0".equals(tag)) {
          return new LiveRealTimeStackBannerPreEventSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_real_time_stack_banner_pre_event_scene is invalid. Received: " + tag);
      }
      case 1211: {
        if ("layout/zalvara_live_settings_activity_0".equals(tag)) {
          return new LiveSettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_settings_activity is invalid. Received: " + tag);
      }
      case 1212: {
        if ("layout/zalvara_live_static_detail_fragment_0".equals(tag)) {
          return new LiveStaticDetailFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_static_detail_fragment is invalid. Received: " + tag);
      }
      case 1213: {
        // This layout has a layout-v28 resource as well as the default one, and each has its own
        // binding class. The tag records which folder the view was inflated from, and Android
        // picks the v28 folder only on API 28 and above. So the v28 class is built only for views
        // from that resource. The two tags never match each other, so the order of the checks does
        // not change the result. Both checks must stay, though: without either one, every view
        // from that folder would throw.
        if ("layout-v28/zalvara_live_static_info_0".equals(tag)) {
          return new LiveStaticInfoBindingV28Impl(component, view);
        }
        // Default-folder variant, used on devices below API 28 and whenever the v28 resource is
        // not the one inflated.
        if ("layout/zalvara_live_static_info_0".equals(tag)) {
          return new LiveStaticInfoBindingImpl(component, view);
        }
        // The message lists only the layout name, so a tag from either folder that fails both
        // checks ends up here.
        throw new IllegalArgumentException("The tag for zalvara_live_static_info is invalid. Received: " + tag);
      }
      case 1214: {
        // Same two-variant rule as id 1213. The v28 tag picks the v28 class, and the plain tag
        // picks the default class.
        if ("layout-v28/zalvara_live_static_info_item_0".equals(tag)) {
          return new LiveStaticInfoItemBindingV28Impl(component, view);
        }
        if ("layout/zalvara_live_static_info_item_0".equals(tag)) {
          return new LiveStaticInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_static_info_item is invalid. Received: " + tag);
      }
      case 1215: {
        if ("layout/zalvara_live_stoppage_activity_0".equals(tag)) {
          return new LiveStoppageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_stoppage_activity is invalid. Received: " + tag);
      }
      case 1216: {
        if ("layout/zalvara_live_stoppage_item_0".equals(tag)) {
          return new LiveStoppageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_stoppage_item is invalid. Received: " + tag);
      }
      case 1217: {
        if ("layout/zalvara_live_tip_onboarding_item_0".equals(tag)) {
          return new LiveTipOnboardingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_tip_onboarding_item is invalid. Received: " + tag);
      }
      case 1218: {
        // Same two-variant rule as id 1213. Keep both tag checks if either layout file changes.
        if ("layout-v28/zalvara_live_tips_delegate_0".equals(tag)) {
          return new LiveTipsDelegateBindingV28Impl(component, view);
        }
        if ("layout/zalvara_live_tips_delegate_0".equals(tag)) {
          return new LiveTipsDelegateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_tips_delegate is invalid. Received: " + tag);
      }
      case 1219: {
        if ("layout/zalvara_live_waiting_fragment_0".equals(tag)) {
          return new LiveWaitingFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_waiting_fragment is invalid. Received: " + tag);
      }
      case 1220: {
        // Same two-variant rule as id 1213. The v28 and default bindings must each match the view
        // tree of their own folder's layout.
        if ("layout-v28/zalvara_live_waiting_matches_container_0".equals(tag)) {
          return new LiveWaitingMatchesContainerBindingV28Impl(component, view);
        }
        if ("layout/zalvara_live_waiting_matches_container_0".equals(tag)) {
          return new LiveWaitingMatchesContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_waiting_matches_container is invalid. Received: " + tag);
      }
      case 1221: {
        if ("layout/zalvara_live_waiting_top_bar_0".equals(tag)) {
          return new LiveWaitingTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_waiting_top_bar is invalid. Received: " + tag);
      }
      case 1222: {
        // Same two-variant rule as id 1213. Of the cases in this range, only 1213, 1214, 1218,
        // 1220 and 1222 have a v28 variant.
        if ("layout-v28/zalvara_live_waiting_video_info_0".equals(tag)) {
          return new LiveWaitingVideoInfoBindingV28Impl(component, view);
        }
        if ("layout/zalvara_live_waiting_video_info_0".equals(tag)) {
          return new LiveWaitingVideoInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_waiting_video_info is invalid. Received: " + tag);
      }
      case 1223: {
        if ("layout/zalvara_live_zero_interaction_post_event_0".equals(tag)) {
          return new LiveZeroInteractionPostEventBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_live_zero_interaction_post_event is invalid. Received: " + tag);
      }
      case 1224: {
        if ("layout/zalvara_meet_call_migrated_screen_0".equals(tag)) {
          return new MeetCallMigratedScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_meet_call_migrated_screen is invalid. Received: " + tag);
      }
      case 1225: {
        if ("layout/zalvara_meet_ended_migrated_screen_0".equals(tag)) {
          return new MeetEndedMigratedScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_meet_ended_migrated_screen is invalid. Received: " + tag);
      }
      case 1226: {
        if ("layout/zalvara_meet_incoming_call_migrated_screen_0".equals(tag)) {
          return new MeetIncomingCallMigratedScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_meet_incoming_call_migrated_screen is invalid. Received: " + tag);
      }
      case 1227: {
        if ("layout/zalvara_meet_incoming_voice_call_screen_0".equals(tag)) {
          return new MeetIncomingVoiceCallScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_meet_incoming_voice_call_screen is invalid. Received: " + tag);
      }
      case 1228: {
        // This layout does not follow the live and meet prefix of its neighbours, but it still
        // sits here because the order is alphabetical by full layout name.
        if ("layout/zalvara_video_voice_call_permission_banner_0".equals(tag)) {
          return new VideoVoiceCallPermissionBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_video_voice_call_permission_banner is invalid. Received: " + tag);
      }
      case 1229: {
        if ("layout/zalvara_voice_call_ended_screen_0".equals(tag)) {
          return new VoiceCallEndedScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_voice_call_ended_screen is invalid. Received: " + tag);
      }
      case 1230: {
        if ("layout/zalvara_voice_migrated_call_screen_0".equals(tag)) {
          return new VoiceMigratedCallScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for zalvara_voice_migrated_call_screen is invalid. Received: " + tag);
      }
      case 1231: {
        // From here to 1250 the layouts have no common prefix. Alphabetical order by resource name
        // alone decides their ids.
        if ("layout/sl_event_feedback_view_matches_0".equals(tag)) {
          return new SlEventFeedbackViewMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sl_event_feedback_view_matches is invalid. Received: " + tag);
      }
      case 1232: {
        if ("layout/sms_history_0".equals(tag)) {
          return new SmsHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sms_history is invalid. Received: " + tag);
      }
      case 1233: {
        if ("layout/stack_item_matches_profile_0".equals(tag)) {
          return new StackItemMatchesProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stack_item_matches_profile is invalid. Received: " + tag);
      }
      case 1234: {
        if ("layout/stack_no_result_case_0".equals(tag)) {
          return new StackNoResultCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stack_no_result_case is invalid. Received: " + tag);
      }
      case 1235: {
        if ("layout/stack_profile_card_view_0".equals(tag)) {
          return new StackProfileCardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for stack_profile_card_view is invalid. Received: " + tag);
      }
      case 1236: {
        if ("layout/thank_you_order_item_list_item_0".equals(tag)) {
          return new ThankYouOrderItemListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for thank_you_order_item_list_item is invalid. Received: " + tag);
      }
      case 1237: {
        if ("layout/toolbar_chat_0".equals(tag)) {
          return new ToolbarChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_chat is invalid. Received: " + tag);
      }
      case 1238: {
        if ("layout/toolbar_search_view_0".equals(tag)) {
          return new ToolbarSearchViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_search_view is invalid. Received: " + tag);
      }
      case 1239: {
        if ("layout/verify_otp_layout_0".equals(tag)) {
          return new VerifyOtpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_otp_layout is invalid. Received: " + tag);
      }
      case 1240: {
        if ("layout/view_chat_list_0".equals(tag)) {
          return new ViewChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_chat_list is invalid. Received: " + tag);
      }
      case 1241: {
        if ("layout/view_connected_profiles_counter_0".equals(tag)) {
          return new ViewConnectedProfilesCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_connected_profiles_counter is invalid. Received: " + tag);
      }
      case 1242: {
        if ("layout/view_dr_confirm_email_cta_0".equals(tag)) {
          return new ViewDrConfirmEmailCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_dr_confirm_email_cta is invalid. Received: " + tag);
      }
      case 1243: {
        if ("layout/view_financial_status_0".equals(tag)) {
          return new ViewFinancialStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_financial_status is invalid. Received: " + tag);
      }
      case 1244: {
        if ("layout/view_hobbies_category_0".equals(tag)) {
          return new ViewHobbiesCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_hobbies_category is invalid. Received: " + tag);
      }
      case 1245: {
        if ("layout/view_layer_confirm_email_cta_0".equals(tag)) {
          return new ViewLayerConfirmEmailCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_layer_confirm_email_cta is invalid. Received: " + tag);
      }
      case 1246: {
        if ("layout/view_loader_submission_cta_0".equals(tag)) {
          return new ViewLoaderSubmissionCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loader_submission_cta is invalid. Received: " + tag);
      }
      case 1247: {
        if ("layout/view_loader_submission_subtext_cta_0".equals(tag)) {
          return new ViewLoaderSubmissionSubtextCtaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loader_submission_subtext_cta is invalid. Received: " + tag);
      }
      case 1248: {
        if ("layout/view_matches_premium_carousel_profile_card_0".equals(tag)) {
          return new ViewMatchesPremiumCarouselProfileCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_matches_premium_carousel_profile_card is invalid. Received: " + tag);
      }
      case 1249: {
        if ("layout/view_notification_permission_nudge_0".equals(tag)) {
          return new ViewNotificationPermissionNudgeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_notification_permission_nudge is invalid. Received: " + tag);
      }
      case 1250: {
        if ("layout/view_profile_chat_list_item_0".equals(tag)) {
          return new ViewProfileChatListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_profile_chat_list_item is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 1201 to 1250, since every case inside the switch returns or
    // throws. Callers must treat null as "not handled here" and not as a tag mismatch.
    return null;
  }

}
