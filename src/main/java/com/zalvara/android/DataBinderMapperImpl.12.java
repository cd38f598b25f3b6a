package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;
import bindings.LayoutInboxCardWhatsappCtaVipBinding;
import bindings.LayoutInboxCardWhatsappCtaVipFreeInboxBinding;
import bindings.LayoutInboxDeletedRefineBottomsheetBinding;
import bindings.LayoutInboxFilterBarBinding;
import bindings.LayoutInboxListCardBinding;
import app.binding2.InboxProfileCardBindingImpl;
import bindings.LayoutInboxListingBinding;
import bindings.LayoutInboxRefineBottomsheetBinding;
import bindings.LayoutInboxRefineSortingBinding;
import bindings.LayoutInboxRefineSortingV2Binding;
import bindings.LayoutInboxSentRefineBottomsheetBinding;
import bindings.LayoutInboxShimmerBinding;
import bindings.LayoutInboxShimmerItemBinding;
import bindings.LayoutItemAddonsListInPremiumBottomNavBinding;
import bindings.LayoutItemFilterSectionBinding;
import bindings.LayoutItemHeaderBinding;
import bindings.LayoutItemHeaderV2Binding;
import bindings.LayoutItemOrderSummaryBenefitsBinding;
import bindings.LayoutItemPremiumAccessBannerBinding;
import bindings.LayoutItemPremiumAccessBannerImageBinding;
import bindings.LayoutItemPremiumAccessContactsBinding;
import bindings.LayoutItemPremiumAccessFutureMembershipStatusBinding;
import bindings.LayoutItemPremiumAccessFutureMembershipStatusV28Binding;
import bindings.LayoutItemPremiumAccessMembershipStatusBinding;
import bindings.LayoutItemPremiumAccessMembershipStatusV28Binding;
import bindings.LayoutItemPremiumAccessPremiumAssistBinding;
import bindings.LayoutItemPremiumAccessPremiumAssistV28Binding;
import bindings.LayoutItemShaadiExpiredEventIntermediaryStateViewBinding;
import bindings.LayoutItemShaadiGenericInfoViewBinding;
import bindings.LayoutItemShaadiLiveAttendingEventTipsBannerBinding;
import bindings.LayoutItemShaadiLiveAttendingViewBinding;
import bindings.LayoutItemShaadiLiveDidntAttendViewBinding;
import bindings.LayoutItemShaadiLiveEventCardBinding;
import bindings.LayoutItemShaadiLiveEventCardV28Binding;
import bindings.LayoutItemShaadiLiveEventCardLoadingBinding;
import bindings.LayoutItemShaadiLiveEventListingEmptyStateBinding;
import bindings.LayoutItemShaadiLiveEventLiveViewBinding;
import bindings.LayoutItemShaadiLiveEventLiveViewV28Binding;
import bindings.LayoutItemShaadiLiveFaqsBinding;
import bindings.LayoutItemShaadiLiveFaqsV28Binding;
import bindings.LayoutItemShaadiLiveHelpBinding;
import bindings.LayoutItemShaadiLivePastEventGlimpseBinding;
import bindings.LayoutItemShaadiLivePostEventViewBinding;
import bindings.LayoutItemShaadiLivePostEventViewV28Binding;
import bindings.LayoutItemShaadiLiveUpcomingViewBinding;
import bindings.LayoutItemShaadiLiveUpcomingViewV28Binding;
import bindings.LayoutItemShaadiLiveUpgradeNowBannerBinding;
import bindings.LayoutLeaveEventBinding;
import bindings.LayoutLeaveEventOnboardingBinding;
import bindings.LayoutLocationBasedToMyMatchesBinding;
import bindings.LayoutMatchFoundProfileBinding;
import bindings.LayoutMatchesBasedOnPreferenceStickyHeaderBinding;
import bindings.LayoutMatchesFromAnotherCityIndicatorBinding;
import bindings.LayoutMatchesInactiveIndicatorStickyHeaderBinding;
import bindings.LayoutMatchesListingNearMeBinding;
import bindings.LayoutMatchesListingNearMeNoResultBinding;
import bindings.LayoutMatchesListingRefineDelegateBinding;
import bindings.LayoutMatchesListingSeparatorTransitioningBannerBinding;

/**
 * Maps a numeric layout id plus the view's tag to the binding class that wraps that view. The id
 * and the tag must agree: the id picks the case, and the tag picks the class within it. A tag that
 * belongs to a different id is rejected, even if its own layout appears elsewhere in this switch.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Layout ids 601 to 650; a "layout-v28/" tag selects the API 28 variant where one exists.
    private final ViewDataBinding createBindingForLayout(DataBindingComponent component,
                                                              View view, int layoutId, Object tag){
        // Every id from 601 to 650 has exactly one case. Ids 622, 623, 624, 630, 633, 634, 637 and
        // 638 accept two tags; all others accept exactly one.
        switch(layoutId) {
            case 601: {
                // The literal is the receiver of equals, so a null tag fails the comparison and
                // reaches the throw below instead of raising a NullPointerException. The match is
                // exact and case-sensitive, including the folder prefix and the trailing "_0". A
                // tag that differs by any character is rejected.
                if ("layout/layout_inbox_card_whatsapp_cta_vip_0".equals(tag)) {
                    return new LayoutInboxCardWhatsappCtaVipBinding(component, view);
                }
                // Every tag that is not the one accepted string ends here, null included. The tag
                // is concatenated into the message, so a null tag shows as "Received: null". Each
                // case in this switch ends in a return or a throw, so control never falls through
                // into the next id.
                throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta_vip is invalid. Received: " + tag);
            }
            case 602: {
                // This tag starts with the same name as the one for 601, but equals compares whole
                // strings. A view tagged for one of these two layouts is therefore always rejected
                // by the other id's case.
                if ("layout/layout_inbox_card_whatsapp_cta_vip_free_inbox_0".equals(tag)) {
                    return new LayoutInboxCardWhatsappCtaVipFreeInboxBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_card_whatsapp_cta_vip_free_inbox is invalid. Received: " + tag);
            }
            case 603: {
                if ("layout/layout_inbox_deleted_refine_bottomsheet_0".equals(tag)) {
                    return new LayoutInboxDeletedRefineBottomsheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_deleted_refine_bottomsheet is invalid. Received: " + tag);
            }
            case 604: {
                if ("layout/layout_inbox_filter_bar_0".equals(tag)) {
                    return new LayoutInboxFilterBarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_filter_bar is invalid. Received: " + tag);
            }
            case 605: {
                if ("layout/layout_inbox_list_card_0".equals(tag)) {
                    return new LayoutInboxListCardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_list_card is invalid. Received: " + tag);
            }
            case 606: {
                if ("layout/layout_inbox_list_card_v2_0".equals(tag)) {
                    // Unlike its neighbours, this id builds a class from the app.binding2 package
                    // whose name does not follow the layout name. If the layout or the class is
                    // renamed, this tag string and this constructor must be changed together.
                    return new InboxProfileCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_list_card_v2 is invalid. Received: " + tag);
            }
            case 607: {
                if ("layout/layout_inbox_listing_0".equals(tag)) {
                    return new LayoutInboxListingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_listing is invalid. Received: " + tag);
            }
            case 608: {
                if ("layout/layout_inbox_refine_bottomsheet_0".equals(tag)) {
                    return new LayoutInboxRefineBottomsheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_refine_bottomsheet is invalid. Received: " + tag);
            }
            case 609: {
                if ("layout/layout_inbox_refine_sorting_0".equals(tag)) {
                    return new LayoutInboxRefineSortingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_refine_sorting is invalid. Received: " + tag);
            }
            case 610: {
                if ("layout/layout_inbox_refine_sorting_v2_0".equals(tag)) {
                    return new LayoutInboxRefineSortingV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_refine_sorting_v2 is invalid. Received: " + tag);
            }
            case 611: {
                if ("layout/layout_inbox_sent_refine_bottomsheet_0".equals(tag)) {
                    return new LayoutInboxSentRefineBottomsheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_sent_refine_bottomsheet is invalid. Received: " + tag);
            }
            case 612: {
                if ("layout/layout_inbox_shimmer_0".equals(tag)) {
                    return new LayoutInboxShimmerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_shimmer is invalid. Received: " + tag);
            }
            case 613: {
                if ("layout/layout_inbox_shimmer_item_0".equals(tag)) {
                    return new LayoutInboxShimmerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_inbox_shimmer_item is invalid. Received: " + tag);
            }
            case 614: {
                if ("layout/layout_item_addons_list_in_premium_bottom_nav_0".equals(tag)) {
                    return new LayoutItemAddonsListInPremiumBottomNavBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_addons_list_in_premium_bottom_nav is invalid. Received: " + tag);
            }
            case 615: {
                if ("layout/layout_item_filter_section_0".equals(tag)) {
                    return new LayoutItemFilterSectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_filter_section is invalid. Received: " + tag);
            }
            case 616: {
                if ("layout/layout_item_header_0".equals(tag)) {
                    return new LayoutItemHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_header is invalid. Received: " + tag);
            }
            // The "_v2" here is part of the layout name, not a resource folder qualifier. This
            // layout has its own id and a "layout/" tag, unlike the "layout-v28/" variants, which
            // share an id with their plain layout.
            case 617: {
                if ("layout/layout_item_header_v2_0".equals(tag)) {
                    return new LayoutItemHeaderV2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_header_v2 is invalid. Received: " + tag);
            }
            case 618: {
                if ("layout/layout_item_order_summary_benefits_0".equals(tag)) {
                    return new LayoutItemOrderSummaryBenefitsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_order_summary_benefits is invalid. Received: " + tag);
            }
            case 619: {
                if ("layout/layout_item_premium_access_banner_0".equals(tag)) {
                    return new LayoutItemPremiumAccessBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_premium_access_banner is invalid. Received: " + tag);
            }
            case 620: {
                if ("layout/layout_item_premium_access_banner_image_0".equals(tag)) {
                    return new LayoutItemPremiumAccessBannerImageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_premium_access_banner_image is invalid. Received: " + tag);
            }
            case 621: {
                if ("layout/layout_item_premium_access_contacts_0".equals(tag)) {
                    return new LayoutItemPremiumAccessContactsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_premium_access_contacts is invalid. Received: " + tag);
            }
            case 622: {
                // For ids with two tags, the same layout id yields two different binding classes,
                // chosen only by the tag string; this method checks no API level itself. Callers
                // can rely only on the ViewDataBinding return type unless they test which class
                // came back. Swapping the two checks would not change which class is built, since
                // the strings differ.
                if("layout-v28/layout_item_premium_access_future_membership_status_0".equals(tag)) {
                    return new LayoutItemPremiumAccessFutureMembershipStatusV28Binding(component, view);
                }
                // A tag with any folder prefix other than these two matches neither check and
                // reaches the throw.
                if ("layout/layout_item_premium_access_future_membership_status_0".equals(tag)) {
                    return new LayoutItemPremiumAccessFutureMembershipStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_premium_access_future_membership_status is invalid. Received: " + tag);
            }
            case 623: {
                if("layout-v28/layout_item_premium_access_membership_status_0".equals(tag)) {
                    return new LayoutItemPremiumAccessMembershipStatusV28Binding(component, view);
                }
                if ("layout/layout_item_premium_access_membership_status_0".equals(tag)) {
                    return new LayoutItemPremiumAccessMembershipStatusBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_premium_access_membership_status is invalid. Received: " + tag);
            }
            case 624: {
                if("layout-v28/layout_item_premium_access_premium_assist_0".equals(tag)) {
                    return new LayoutItemPremiumAccessPremiumAssistV28Binding(component, view);
                }
                if ("layout/layout_item_premium_access_premium_assist_0".equals(tag)) {
                    return new LayoutItemPremiumAccessPremiumAssistBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_premium_access_premium_assist is invalid. Received: " + tag);
            }
            case 625: {
                if ("layout/layout_item_zalvara_expired_event_intermediary_state_view_0".equals(tag)) {
                    return new LayoutItemShaadiExpiredEventIntermediaryStateViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_zalvara_expired_event_intermediary_state_view is invalid. Received: " + tag);
            }
            case 626: {
                if ("layout/layout_item_zalvara_generic_info_view_0".equals(tag)) {
                    return new LayoutItemShaadiGenericInfoViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_zalvara_generic_info_view is invalid. Received: " + tag);
            }
            case 627: {
                if ("layout/layout_item_zalvara_live_attending_event_tips_banner_0".equals(tag)) {
                    return new LayoutItemShaadiLiveAttendingEventTipsBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_zalvara_live_attending_event_tips_banner is invalid. Received: " + tag);
            }
            case 628: {
                if ("layout/layout_item_zalvara_live_attending_view_0".equals(tag)) {
                    return new LayoutItemShaadiLiveAttendingViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_zalvara_live_attending_view is invalid. Received: " + tag);
            }
            case 629: {
                if ("layout/layout_item_zalvara_live_didnt_attend_view_0".equals(tag)) {
                    return new LayoutItemShaadiLiveDidntAttendViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_zalvara_live_didnt_attend_view is invalid. Received: " + tag);
            }
            case 630: {
                // This id checks the plain tag before the v28 one, the reverse of the other paired
                // ids. The order does not change the result: the two tags are distinct strings,
                // and equals matches at most one of them. A tag that matches neither still throws.
                if("layout/layout_item_zalvara_live_event_card_0".equals(tag)) {
                    return new LayoutItemShaadiLiveEventCardBinding(component, view);
                }
                if ("layout-v28/layout_item_zalvara_live_event_card_0".equals(tag)) {
                    return new LayoutItemShaadiLiveEventCardV28Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_zalvara_live_event_card is invalid. Received: " + tag);
            }
            case 631: {
                // The same whole-string rule keeps this tag apart from the event card tag for 630,
                // even though both start with the same name.
                if ("layout/layout_item_zalvara_live_event_card_loading_0".equals(tag)) {
                    return new LayoutItemShaadiLiveEventCardLoadingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_zalvara_live_event_card_loading is invalid. Received: " + tag);
            }
            case 632: {
                if ("layout/layout_item_zalvara_live_event_listing_empty_state_0".equals(tag)) {
                    return new LayoutItemShaadiLiveEventListingEmptyStateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_zalvara_live_event_listing_empty_state is invalid. Received: " + tag);
            }
            case 633: {
                if("layout-v28/layout_item_zalvara_live_event_live_view_0".equals(tag)) {
                    return new LayoutItemShaadiLiveEventLiveViewV28Binding(component, view);
                }
                if ("layout/layout_item_zalvara_live_event_live_view_0".equals(tag)) {
                    return new LayoutItemShaadiLiveEventLiveViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_zalvara_live_event_live_view is invalid. Received: " + tag);
            }
            case 634: {
                if("layout-v28/layout_item_zalvara_live_faqs_0".equals(tag)) {
                    return new LayoutItemShaadiLiveFaqsV28Binding(component, view);
                }
                if ("layout/layout_item_zalvara_live_faqs_0".equals(tag)) {
                    return new LayoutItemShaadiLiveFaqsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_zalvara_live_faqs is invalid. Received: " + tag);
            }
            case 635: {
                if ("layout/layout_item_zalvara_live_help_0".equals(tag)) {
                    return new LayoutItemShaadiLiveHelpBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_zalvara_live_help is invalid. Received: " + tag);
            }
            case 636: {
                if ("layout/layout_item_zalvara_live_past_event_glimpse_0".equals(tag)) {
                    return new LayoutItemShaadiLivePastEventGlimpseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_zalvara_live_past_event_glimpse is invalid. Received: " + tag);
            }
            case 637: {
                if("layout-v28/layout_item_zalvara_live_post_event_view_0".equals(tag)) {
                    return new LayoutItemShaadiLivePostEventViewV28Binding(component, view);
                }
                if ("layout/layout_item_zalvara_live_post_event_view_0".equals(tag)) {
                    return new LayoutItemShaadiLivePostEventViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_zalvara_live_post_event_view is invalid. Received: " + tag);
            }
            case 638: {
                if("layout-v28/layout_item_zalvara_live_upcoming_view_0".equals(tag)) {
                    return new LayoutItemShaadiLiveUpcomingViewV28Binding(component, view);
                }
                if ("layout/layout_item_zalvara_live_upcoming_view_0".equals(tag)) {
                    return new LayoutItemShaadiLiveUpcomingViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_zalvara_live_upcoming_view is invalid. Received: " + tag);
            }
            case 639: {
                if ("layout/layout_item_zalvara_live_upgrade_now_banner_0".equals(tag)) {
                    return new LayoutItemShaadiLiveUpgradeNowBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_zalvara_live_upgrade_now_banner is invalid. Received: " + tag);
            }
            case 640: {
                if ("layout/layout_leave_event_0".equals(tag)) {
                    return new LayoutLeaveEventBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_leave_event is invalid. Received: " + tag);
            }
            case 641: {
                if ("layout/layout_leave_event_onboarding_0".equals(tag)) {
                    return new LayoutLeaveEventOnboardingBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_leave_event_onboarding is invalid. Received: " + tag);
            }
            case 642: {
                if ("layout/layout_location_based_to_my_matches_0".equals(tag)) {
                    return new LayoutLocationBasedToMyMatchesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_location_based_to_my_matches is invalid. Received: " + tag);
            }
            case 643: {
                if ("layout/layout_match_found_profile_0".equals(tag)) {
                    return new LayoutMatchFoundProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_match_found_profile is invalid. Received: " + tag);
            }
            case 644: {
                if ("layout/layout_matches_based_on_preference_sticky_header_0".equals(tag)) {
                    return new LayoutMatchesBasedOnPreferenceStickyHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_matches_based_on_preference_sticky_header is invalid. Received: " + tag);
            }
            case 645: {
                if ("layout/layout_matches_from_another_city_indicator_0".equals(tag)) {
                    return new LayoutMatchesFromAnotherCityIndicatorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_matches_from_another_city_indicator is invalid. Received: " + tag);
            }
            case 646: {
                if ("layout/layout_matches_inactive_indicator_sticky_header_0".equals(tag)) {
                    return new LayoutMatchesInactiveIndicatorStickyHeaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_matches_inactive_indicator_sticky_header is invalid. Received: " + tag);
            }
            case 647: {
                if ("layout/layout_matches_listing_near_me_0".equals(tag)) {
                    return new LayoutMatchesListingNearMeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_matches_listing_near_me is invalid. Received: " + tag);
            }
            case 648: {
                if ("layout/layout_matches_listing_near_me_no_result_0".equals(tag)) {
                    return new LayoutMatchesListingNearMeNoResultBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_matches_listing_near_me_no_result is invalid. Received: " + tag);
            }
            case 649: {
                if ("layout/layout_matches_listing_refine_delegate_0".equals(tag)) {
                    return new LayoutMatchesListingRefineDelegateBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_matches_listing_refine_delegate is invalid. Received: " + tag);
            }
            case 650: {
                if ("layout/layout_matches_listing_separator_transitioning_banner_0".equals(tag)) {
                    return new LayoutMatchesListingSeparatorTransitioningBannerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_matches_listing_separator_transitioning_banner is invalid. Received: " + tag);
            }
        }
        // An id outside 601 to 650 matches no case and gets null back, not an exception. So a null
        // result means the id is not handled here, while an id inside the range with a wrong tag
        // always throws. A new layout needs its own case, or its id ends up here and returns null.
        return null;
    }

}
