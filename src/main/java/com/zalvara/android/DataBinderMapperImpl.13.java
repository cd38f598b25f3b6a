package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.LayoutMatchesPreferencesRefineNearMeOptionsBindingImpl;
import databinding.LayoutMatchesPreferencesRefineOptionsBindingImpl;
import databinding.LayoutMatchesPreferencesRefineOptionsV2BindingImpl;
import databinding.LayoutMatchesSearchByCriteriaHeaderDelegateBindingImpl;
import databinding.LayoutMatchesSearchResultToolbarBindingImpl;
import databinding.LayoutMatchesStackFilterBarBindingImpl;
import databinding.LayoutMatchesStackInboxRecievedContactedCtaBindingImpl;
import databinding.LayoutMatchesStackInboxRecievedVipCtaBindingImpl;
import databinding.LayoutMatchesStackMemberHiddenCtaBindingImpl;
import databinding.LayoutMatchesStackNotContactedCtaBindingImpl;
import databinding.LayoutMatchesStackNotContactedSuperConnectCtaBindingImpl;
import databinding.LayoutMatchesStackNotContactedVipSuperConnectCtaBindingImpl;
import databinding.LayoutMatchesStackRecentlyJoinedCtaBindingImpl;
import databinding.LayoutMatchesStackRefineDelegateBindingImpl;
import databinding.LayoutMatchesStackVipCtaBindingImpl;
import databinding.LayoutMatchpoolNriPreferenceBindingImpl;
import databinding.LayoutMatchpoolSaveChangesBottomSheetBindingImpl;
import databinding.LayoutMatchpoolWarningBottomSheetBindingImpl;
import databinding.LayoutMeetFragmentBindingImpl;
import databinding.LayoutMeetLogMoreBindingImpl;
import databinding.LayoutMeetLogMoreItemBindingImpl;
import databinding.LayoutMeetSettingsBottomsheet1BindingImpl;
import databinding.LayoutMeetSettingsBottomsheet2BindingImpl;
import databinding.LayoutMeetSettingsFreeAllSetBindingImpl;
import databinding.LayoutMeetSettingsFreeSuccessContentBindingImpl;
import databinding.LayoutMeetSettingsNewUsersBindingImpl;
import databinding.LayoutMeetSettingsPremiumAllSetBindingImpl;
import databinding.LayoutMeetSettingsStoppageContentBindingImpl;
import databinding.LayoutMeetSettingsSuccessBindingImpl;
import databinding.LayoutMeetSettingsSuccessNewUsersBindingImpl;
import databinding.LayoutMeetSetttingsStoppageBindingImpl;
import databinding.LayoutMeetStoppageNewUsersBindingImpl;
import databinding.LayoutMeetStoppageSetupBindingImpl;
import databinding.LayoutMemberAcceptedVipBindingImpl;
import databinding.LayoutMemberAcceptedVipCtaFreeBindingImpl;
import databinding.LayoutMemberAcceptedVipCtaFreeDrBindingImpl;
import databinding.LayoutMemberAcceptedVipCtaFreeProfileViewBindingImpl;
import databinding.LayoutMemberAcceptedVipCtaPremiumBindingImpl;
import databinding.LayoutMemberAcceptedVipPremiumBindingImpl;
import databinding.LayoutMemberAcceptedVipWhatsappCtaPremiumDrBindingImpl;
import databinding.LayoutMemberAcceptedVipWhatsappCtaPremiumProfileViewBindingImpl;
import databinding.LayoutMemberBlockedBindingImpl;
import databinding.LayoutMemberCancelled2BindingImpl;
import databinding.LayoutMemberCancelledBindingImpl;
import databinding.LayoutMemberCancelledProfileView2BindingImpl;
import databinding.LayoutMemberCancelledSuperConnectMatchesListingsBindingImpl;
import databinding.LayoutMemberCancelledSuperConnectProfileViewBindingImpl;
import databinding.LayoutMemberContacted2BindingImpl;
import databinding.LayoutMemberContactedFreeAccessAlbumView2BindingImpl;
import databinding.LayoutMemberContactedFreeAlbumView2BindingImpl;

/**
 * Maps one slice of integer layout indices to their binding classes. Each index is tied to exactly
 * one root-view tag string and one binding class, and all three must stay in step. A view whose
 * tag does not match its index is rejected rather than bound with the wrong class. This slice
 * covers indices 651 to 700, one layout per index.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for the given internal layout index after checking the root view's tag.
    private final ViewDataBinding createBindingByLayoutId(DataBindingComponent mBindingComponent, View mRoot, int mLayoutId, Object tag) {
        // Java rejects duplicate case labels at compile time, so one index can never be claimed by
        // two layouts. The same layout must also not be given a second index here, or the two
        // entries could diverge. Each call builds a new binding object around mRoot, and nothing
        // shown keeps or reuses it.
        switch (mLayoutId) {
            // Example of the pairing: index 651 is accepted only when the root tag reads
            // "layout/layout_matches_preferences_refine_near_me_options_0". Any other tag for 651
            // throws, even the tag that belongs to 652.
            case 651:
                // The literal is the receiver of equals, so a null tag does not raise a
                // NullPointerException. It simply fails the test and falls through to the throw
                // below. The comparison is exact and case sensitive, and it covers the whole
                // string, including the "layout/" prefix and the "_0" suffix. A tag with any other
                // suffix for the same layout is rejected. The tag is checked before the
                // constructor runs, so a binding is never built over a view tree that belongs to
                // another layout.
                if ("layout/layout_matches_preferences_refine_near_me_options_0".equals(tag)) {
                    return new LayoutMatchesPreferencesRefineNearMeOptionsBindingImpl(mBindingComponent, mRoot);
                }
                // Throwing here, instead of returning null, keeps a wrong tag apart from an
                // unknown index. Null means "not handled", while this exception means the index
                // and the view disagree. String concatenation prints a null tag as the text
                // "null", so the message still shows what was received. Every case below follows
                // this same check-then-throw shape, and a new case should copy it exactly.
                throw new IllegalArgumentException("The tag for layout_matches_preferences_refine_near_me_options is invalid. Received: " + tag);
            case 652:
                if ("layout/layout_matches_preferences_refine_options_0".equals(tag)) {
                    return new LayoutMatchesPreferencesRefineOptionsBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_matches_preferences_refine_options is invalid. Received: " + tag);
            case 653:
                if ("layout/layout_matches_preferences_refine_options_v2_0".equals(tag)) {
                    return new LayoutMatchesPreferencesRefineOptionsV2BindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_matches_preferences_refine_options_v2 is invalid. Received: " + tag);
            case 654:
                if ("layout/layout_matches_search_by_criteria_header_delegate_0".equals(tag)) {
                    return new LayoutMatchesSearchByCriteriaHeaderDelegateBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_matches_search_by_criteria_header_delegate is invalid. Received: " + tag);
            case 655:
                if ("layout/layout_matches_search_result_toolbar_0".equals(tag)) {
                    return new LayoutMatchesSearchResultToolbarBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_matches_search_result_toolbar is invalid. Received: " + tag);
            case 656:
                if ("layout/layout_matches_stack_filter_bar_0".equals(tag)) {
                    return new LayoutMatchesStackFilterBarBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_matches_stack_filter_bar is invalid. Received: " + tag);
            case 657:
                if ("layout/layout_matches_stack_inbox_recieved_contacted_cta_0".equals(tag)) {
                    return new LayoutMatchesStackInboxRecievedContactedCtaBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_matches_stack_inbox_recieved_contacted_cta is invalid. Received: " + tag);
            case 658:
                if ("layout/layout_matches_stack_inbox_recieved_vip_cta_0".equals(tag)) {
                    return new LayoutMatchesStackInboxRecievedVipCtaBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_matches_stack_inbox_recieved_vip_cta is invalid. Received: " + tag);
            case 659:
                if ("layout/layout_matches_stack_member_hidden_cta_0".equals(tag)) {
                    return new LayoutMatchesStackMemberHiddenCtaBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_matches_stack_member_hidden_cta is invalid. Received: " + tag);
            case 660:
                if ("layout/layout_matches_stack_not_contacted_cta_0".equals(tag)) {
                    return new LayoutMatchesStackNotContactedCtaBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_matches_stack_not_contacted_cta is invalid. Received: " + tag);
            case 661:
                if ("layout/layout_matches_stack_not_contacted_super_connect_cta_0".equals(tag)) {
                    return new LayoutMatchesStackNotContactedSuperConnectCtaBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_matches_stack_not_contacted_super_connect_cta is invalid. Received: " + tag);
            case 662:
                if ("layout/layout_matches_stack_not_contacted_vip_super_connect_cta_0".equals(tag)) {
                    return new LayoutMatchesStackNotContactedVipSuperConnectCtaBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_matches_stack_not_contacted_vip_super_connect_cta is invalid. Received: " + tag);
            case 663:
                if ("layout/layout_matches_stack_recently_joined_cta_0".equals(tag)) {
                    return new LayoutMatchesStackRecentlyJoinedCtaBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_matches_stack_recently_joined_cta is invalid. Received: " + tag);
            case 664:
                if ("layout/layout_matches_stack_refine_delegate_0".equals(tag)) {
                    return new LayoutMatchesStackRefineDelegateBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_matches_stack_refine_delegate is invalid. Received: " + tag);
            case 665:
                if ("layout/layout_matches_stack_vip_cta_0".equals(tag)) {
                    return new LayoutMatchesStackVipCtaBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_matches_stack_vip_cta is invalid. Received: " + tag);
            case 666:
                if ("layout/layout_rensato_nri_preference_0".equals(tag)) {
                    return new LayoutMatchpoolNriPreferenceBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_rensato_nri_preference is invalid. Received: " + tag);
            case 667:
                if ("layout/layout_rensato_save_changes_bottom_sheet_0".equals(tag)) {
                    return new LayoutMatchpoolSaveChangesBottomSheetBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_rensato_save_changes_bottom_sheet is invalid. Received: " + tag);
            case 668:
                if ("layout/layout_rensato_warning_bottom_sheet_0".equals(tag)) {
                    return new LayoutMatchpoolWarningBottomSheetBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_rensato_warning_bottom_sheet is invalid. Received: " + tag);
            case 669:
                if ("layout/layout_meet_fragment_0".equals(tag)) {
                    return new LayoutMeetFragmentBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_meet_fragment is invalid. Received: " + tag);
            case 670:
                if ("layout/layout_meet_log_more_0".equals(tag)) {
                    return new LayoutMeetLogMoreBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_meet_log_more is invalid. Received: " + tag);
            case 671:
                if ("layout/layout_meet_log_more_item_0".equals(tag)) {
                    return new LayoutMeetLogMoreItemBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_meet_log_more_item is invalid. Received: " + tag);
            case 672:
                if ("layout/layout_meet_settings_bottomsheet_1_0".equals(tag)) {
                    return new LayoutMeetSettingsBottomsheet1BindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_meet_settings_bottomsheet_1 is invalid. Received: " + tag);
            case 673:
                if ("layout/layout_meet_settings_bottomsheet_2_0".equals(tag)) {
                    return new LayoutMeetSettingsBottomsheet2BindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_meet_settings_bottomsheet_2 is invalid. Received: " + tag);
            case 674:
                if ("layout/layout_meet_settings_free_all_set_0".equals(tag)) {
                    return new LayoutMeetSettingsFreeAllSetBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_meet_settings_free_all_set is invalid. Received: " + tag);
            case 675:
                if ("layout/layout_meet_settings_free_success_content_0".equals(tag)) {
                    return new LayoutMeetSettingsFreeSuccessContentBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_meet_settings_free_success_content is invalid. Received: " + tag);
            case 676:
                if ("layout/layout_meet_settings_new_users_0".equals(tag)) {
                    return new LayoutMeetSettingsNewUsersBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_meet_settings_new_users is invalid. Received: " + tag);
            case 677:
                if ("layout/layout_meet_settings_premium_all_set_0".equals(tag)) {
                    return new LayoutMeetSettingsPremiumAllSetBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_meet_settings_premium_all_set is invalid. Received: " + tag);
            case 678:
                if ("layout/layout_meet_settings_stoppage_content_0".equals(tag)) {
                    return new LayoutMeetSettingsStoppageContentBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_meet_settings_stoppage_content is invalid. Received: " + tag);
            case 679:
                if ("layout/layout_meet_settings_success_0".equals(tag)) {
                    return new LayoutMeetSettingsSuccessBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_meet_settings_success is invalid. Received: " + tag);
            case 680:
                // The "_new_users" variant has its own index, tag and class, apart from 679. Each
                // string has to be matched to its own layout, because swapping the tags between
                // these two would send each view through the throw.
                if ("layout/layout_meet_settings_success_new_users_0".equals(tag)) {
                    return new LayoutMeetSettingsSuccessNewUsersBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_meet_settings_success_new_users is invalid. Received: " + tag);
            case 681:
                // The tag spells "setttings" exactly as written. It differs from the "settings"
                // spelling used by cases 672 to 680, and the string has to stay character for
                // character as it is. If it no longer matches the view's tag, every inflation of
                // this layout reaches the throw. Note that 681 and 678 are separate entries with
                // separate tags and classes, despite their similar names.
                if ("layout/layout_meet_setttings_stoppage_0".equals(tag)) {
                    return new LayoutMeetSetttingsStoppageBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_meet_setttings_stoppage is invalid. Received: " + tag);
            case 682:
                if ("layout/layout_meet_stoppage_new_users_0".equals(tag)) {
                    return new LayoutMeetStoppageNewUsersBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_meet_stoppage_new_users is invalid. Received: " + tag);
            case 683:
                if ("layout/layout_meet_stoppage_setup_0".equals(tag)) {
                    return new LayoutMeetStoppageSetupBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_meet_stoppage_setup is invalid. Received: " + tag);
            case 684:
                if ("layout/layout_member_accepted_vip_0".equals(tag)) {
                    return new LayoutMemberAcceptedVipBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_accepted_vip is invalid. Received: " + tag);
            case 685:
                if ("layout/layout_member_accepted_vip_cta_free_0".equals(tag)) {
                    return new LayoutMemberAcceptedVipCtaFreeBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_accepted_vip_cta_free is invalid. Received: " + tag);
            case 686:
                if ("layout/layout_member_accepted_vip_cta_free_dr_0".equals(tag)) {
                    return new LayoutMemberAcceptedVipCtaFreeDrBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_accepted_vip_cta_free_dr is invalid. Received: " + tag);
            case 687:
                // Four layouts near here share the "layout_member_accepted_vip_cta" prefix: the
                // bare one and the "_free", "_free_dr" and "_free_profile_view" variants. Only the
                // full string tells them apart. A tag that matches the prefix but not the whole
                // string is rejected.
                if ("layout/layout_member_accepted_vip_cta_free_profile_view_0".equals(tag)) {
                    return new LayoutMemberAcceptedVipCtaFreeProfileViewBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_accepted_vip_cta_free_profile_view is invalid. Received: " + tag);
            case 688:
                if ("layout/layout_member_accepted_vip_cta_premium_0".equals(tag)) {
                    return new LayoutMemberAcceptedVipCtaPremiumBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_accepted_vip_cta_premium is invalid. Received: " + tag);
            case 689:
                if ("layout/layout_member_accepted_vip_premium_0".equals(tag)) {
                    return new LayoutMemberAcceptedVipPremiumBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_accepted_vip_premium is invalid. Received: " + tag);
            case 690:
                if ("layout/layout_member_accepted_vip_whatsapp_cta_premium_dr_0".equals(tag)) {
                    return new LayoutMemberAcceptedVipWhatsappCtaPremiumDrBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_accepted_vip_whatsapp_cta_premium_dr is invalid. Received: " + tag);
            case 691:
                if ("layout/layout_member_accepted_vip_whatsapp_cta_premium_profile_view_0".equals(tag)) {
                    return new LayoutMemberAcceptedVipWhatsappCtaPremiumProfileViewBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_accepted_vip_whatsapp_cta_premium_profile_view is invalid. Received: " + tag);
            case 692:
                if ("layout/layout_member_blocked_0".equals(tag)) {
                    return new LayoutMemberBlockedBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_blocked is invalid. Received: " + tag);
            case 693:
                if ("layout/layout_member_cancelled_0".equals(tag)) {
                    return new LayoutMemberCancelledBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_cancelled is invalid. Received: " + tag);
            case 694:
                // The "_2" variant is a separate layout from case 693, with its own tag and class.
                // The "_2" comes before the "_0" suffix, giving "layout_member_cancelled_2_0". If
                // only one "_0" were used, it would not match.
                if ("layout/layout_member_cancelled_2_0".equals(tag)) {
                    return new LayoutMemberCancelled2BindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_cancelled_2 is invalid. Received: " + tag);
            case 695:
                // Here, too, "_2" is part of the layout name. The tag string has to keep both the
                // "_2" and the trailing "_0".
                if ("layout/layout_member_cancelled_profile_view_2_0".equals(tag)) {
                    return new LayoutMemberCancelledProfileView2BindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_cancelled_profile_view_2 is invalid. Received: " + tag);
            case 696:
                // This string is longer than most, but it is still compared whole. A tag cut short
                // or with extra characters fails the check and throws.
                if ("layout/layout_member_cancelled_super_connect_matches_listings_0".equals(tag)) {
                    return new LayoutMemberCancelledSuperConnectMatchesListingsBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_cancelled_super_connect_matches_listings is invalid. Received: " + tag);
            case 697:
                if ("layout/layout_member_cancelled_super_connect_profile_view_0".equals(tag)) {
                    return new LayoutMemberCancelledSuperConnectProfileViewBindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_cancelled_super_connect_profile_view is invalid. Received: " + tag);
            case 698:
                if ("layout/layout_member_contacted_2_0".equals(tag)) {
                    return new LayoutMemberContacted2BindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_2 is invalid. Received: " + tag);
            case 699:
                if ("layout/layout_member_contacted_free_access_album_view_2_0".equals(tag)) {
                    return new LayoutMemberContactedFreeAccessAlbumView2BindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_free_access_album_view_2 is invalid. Received: " + tag);
            case 700:
                // This is the top of the range. Index 701 and above fall to the default branch and
                // return null. A new layout that takes the next index needs its own case added in
                // this same form.
                if ("layout/layout_member_contacted_free_album_view_2_0".equals(tag)) {
                    return new LayoutMemberContactedFreeAlbumView2BindingImpl(mBindingComponent, mRoot);
                }
                throw new IllegalArgumentException("The tag for layout_member_contacted_free_album_view_2 is invalid. Received: " + tag);
            // Any index outside 651 to 700 lands here, including zero, negative numbers and values
            // past the end. Null signals that this method has no binding for that index; it is not
            // an error. A new layout gets a binding only after a case is added for its index, with
            // its tag string and class.
            default:
                // The caller must check for null before using the result, because this path never
                // throws.
                return null;
        }
    }
}
