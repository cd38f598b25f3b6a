package com.zalvara.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.NotContacted2Binding;
import app.binding2.NotContactedVip2Binding;
import app.binding2.OtherMessagesRevampedBinding;
import app.binding2.PostAlneLixSentOverlayBinding;
import app.binding2.NotContactedAlbumView2Binding;
import app.binding2.NotContactedVipBinding;
import app.binding2.OtherMessagesStackBinding;
import app.binding2.PostAlneLixSentProfileDetailsTagBinding;
import app.binding2.NotContactedAlbumViewPremium2Binding;
import app.binding2.NotContactedVipDrBinding;
import app.binding2.IxbeNorNriWarningBottomSheetBinding;
import app.binding2.NotContactedAlbumViewPremiumVip2Binding;
import app.binding2.NotContactedVipPremium2RedesignBinding;
import app.binding2.IxbeNorSaveChangesBottomSheetBinding;
import app.binding2.MorphButtonTickDrBinding;
import app.binding2.NotContactedAlbumViewVip2Binding;
import app.binding2.NotContactedVipPremiumProfileView2RedesignBinding;
import app.binding2.IxbeNorSelectionWarningBottomSheetBinding;
import app.binding2.MorphButtonTickFreeAccessDrBinding;
import app.binding2.NotContactedBinding2;
import app.binding2.NotContactedVipPremiumTwoCtaBinding;
import app.binding2.PaytmModeDummyBinding;
import app.binding2.NewPremiumPitch2Binding;
import app.binding2.NotContactedDrBinding;
import app.binding2.NotificationCenterNoResultCaseBinding;
import app.binding2.PersonalNoteEditTextBinding;
import app.binding2.NewPremiumPitch3Binding;
import app.binding2.NotContactedDrAlneLixBinding;
import app.binding2.NudgeBottomSheetBinding;
import app.binding2.PhonebookBinding;
import app.binding2.NewPremiumPitchBinding;
import app.binding2.NotContactedIgnoredVipBinding;
import app.binding2.OnboardingEventStartingLayerBinding;
import app.binding2.PhotoRequestStatusStackBinding;
import app.binding2.NewWaitExtendedSceneBinding;
import app.binding2.NotContactedProfileView2Binding;
import app.binding2.OnboardingFinalStepLayerBinding;
import app.binding2.PhotoStateVisibleOnUpgradeBinding;
import app.binding2.NoMoreMatchesBinding;
import app.binding2.NotContactedProfileViewVip2Binding;
import app.binding2.OnboardingTimerBinding;
import app.binding2.PhotoStatusRequestBinding;
import app.binding2.NoRecommendationBinding;
import app.binding2.NotContactedAlneLixMatchesListingsBinding;
import app.binding2.OnlineMemberSceneEmptyBinding;
import app.binding2.PostComplimentSentOverlayBinding;
import app.binding2.NoRecommendationWithSearchBinding;
import app.binding2.NotContactedAlneLixProfileViewBinding;
import app.binding2.OtherMessagesBinding;
import app.binding2.PostAlneLixSentDrTagBinding;

/**
 * Turns a layout id plus the tag on a view's root into the matching binding object. It handles ids
 * 751 through 800 in one unbroken run, one binding class per id. Adding a layout means a new case
 * with its own id, tag string and binding class, and the three must agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Precondition: tag must be exactly "layout/" + the layout name + "_0", as each case spells it
     * out. A layout id outside 751..800 is not an error here: it falls out of the switch and the
     * method returns null, so callers have to check for null themselves. A known id with the wrong
     * tag throws instead. Those two failures look different to a caller and should stay that way.
     */
    private final ViewDataBinding createBindingForLayout(DataBindingComponent component, View view, int layoutId,
            Object tag) {
        // Every case either returns or throws, so no case falls through into the next. A new case
        // must end the same way, or an id would drop into a neighbour's tag check and fail with
        // the wrong layout name. Java rejects two cases with the same id, so a clash shows up at
        // build time.
        switch(layoutId) {
            case  751: {
                // The literal sits on the left of equals so that a null tag gives false rather
                // than a NullPointerException. A null tag therefore reaches the throw below, and
                // the message reads "Received: null". The check is an exact, case-sensitive string
                // match. For example, "layout/layout_morph_button_tick_dr" without the trailing
                // "_0" is rejected, and so is a tag that differs only in letter case.
                if ("layout/layout_morph_button_tick_dr_0".equals(tag)) {
                    return new MorphButtonTickDrBinding(component, view);
                }
                // The message names the layout without the "layout/" prefix or the "_0" suffix. It
                // should use the same base name as the tag above, so the error points at the right
                // layout. The received value is joined into the text with string concatenation,
                // which prints null safely.
                throw new IllegalArgumentException("The tag for layout_morph_button_tick_dr is invalid. Received: " + tag);
            }
            case  752: {
                if ("layout/layout_morph_button_tick_free_access_dr_0".equals(tag)) {
                    return new MorphButtonTickFreeAccessDrBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_morph_button_tick_free_access_dr is invalid. Received: " + tag);
            }
            case  753: {
                if ("layout/layout_new_premium_pitch_0".equals(tag)) {
                    return new NewPremiumPitchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_premium_pitch is invalid. Received: " + tag);
            }
            case  754: {
                if ("layout/layout_new_premium_pitch2_0".equals(tag)) {
                    return new NewPremiumPitch2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_premium_pitch2 is invalid. Received: " + tag);
            }
            case  755: {
                if ("layout/layout_new_premium_pitch3_0".equals(tag)) {
                    return new NewPremiumPitch3Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_premium_pitch3 is invalid. Received: " + tag);
            }
            case  756: {
                if ("layout/layout_new_wait_extended_scene_0".equals(tag)) {
                    return new NewWaitExtendedSceneBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_new_wait_extended_scene is invalid. Received: " + tag);
            }
            case  757: {
                if ("layout/layout_no_more_matches_0".equals(tag)) {
                    return new NoMoreMatchesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_more_matches is invalid. Received: " + tag);
            }
            case  758: {
                if ("layout/layout_no_recommendation_0".equals(tag)) {
                    return new NoRecommendationBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_recommendation is invalid. Received: " + tag);
            }
            case  759: {
                if ("layout/layout_no_recommendation_with_search_0".equals(tag)) {
                    return new NoRecommendationWithSearchBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_recommendation_with_search is invalid. Received: " + tag);
            }
            // The class name here breaks the pattern the other cases follow. The tag
            // layout_not_contacted builds NotContactedBinding2, while the next case,
            // layout_not_contacted_2, builds NotContacted2Binding. The two names are easy to swap
            // when editing. Swapping them would build the wrong binding type without any error at
            // this point.
            case  760: {
                if ("layout/layout_not_contacted_0".equals(tag)) {
                    return new NotContactedBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted is invalid. Received: " + tag);
            }
            // This is the "_2" sibling of the case above. Its tag ends in "_2_0", where the first
            // "_2" is part of the layout name and the "_0" is the suffix every tag in this method
            // carries.
            case  761: {
                if ("layout/layout_not_contacted_2_0".equals(tag)) {
                    return new NotContacted2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_2 is invalid. Received: " + tag);
            }
            case  762: {
                if ("layout/layout_not_contacted_album_view_2_0".equals(tag)) {
                    return new NotContactedAlbumView2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_album_view_2 is invalid. Received: " + tag);
            }
            case  763: {
                if ("layout/layout_not_contacted_album_view_premium_2_0".equals(tag)) {
                    return new NotContactedAlbumViewPremium2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_album_view_premium_2 is invalid. Received: " + tag);
            }
            case  764: {
                if ("layout/layout_not_contacted_album_view_premium_vip_2_0".equals(tag)) {
                    return new NotContactedAlbumViewPremiumVip2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_album_view_premium_vip_2 is invalid. Received: " + tag);
            }
            case  765: {
                if ("layout/layout_not_contacted_album_view_vip_2_0".equals(tag)) {
                    return new NotContactedAlbumViewVip2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_album_view_vip_2 is invalid. Received: " + tag);
            }
            // From here the "dr" layouts and their variants each keep their own id. They must not
            // share one, even where the layout names differ only by a suffix such as
            // "_alnelix".
            case  766: {
                if ("layout/layout_not_contacted_dr_0".equals(tag)) {
                    return new NotContactedDrBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_dr is invalid. Received: " + tag);
            }
            case  767: {
                if ("layout/layout_not_contacted_dr_alnelix_0".equals(tag)) {
                    return new NotContactedDrAlneLixBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_dr_alnelix is invalid. Received: " + tag);
            }
            case  768: {
                // The layout name and the binding class list the words in the same order,
                // "ignored" before "vip". Keep that order when matching the tag.
                if ("layout/layout_not_contacted_ignored_vip_0".equals(tag)) {
                    return new NotContactedIgnoredVipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_ignored_vip is invalid. Received: " + tag);
            }
            case  769: {
                if ("layout/layout_not_contacted_profile_view_2_0".equals(tag)) {
                    return new NotContactedProfileView2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_profile_view_2 is invalid. Received: " + tag);
            }
            case  770: {
                if ("layout/layout_not_contacted_profile_view_vip_2_0".equals(tag)) {
                    return new NotContactedProfileViewVip2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_profile_view_vip_2 is invalid. Received: " + tag);
            }
            case  771: {
                if ("layout/layout_not_contacted_super_connect_matches_listings_0".equals(tag)) {
                    return new NotContactedAlneLixMatchesListingsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_super_connect_matches_listings is invalid. Received: " + tag);
            }
            case  772: {
                if ("layout/layout_not_contacted_super_connect_profile_view_0".equals(tag)) {
                    return new NotContactedAlneLixProfileViewBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_super_connect_profile_view is invalid. Received: " + tag);
            }
            case  773: {
                if ("layout/layout_not_contacted_vip_0".equals(tag)) {
                    return new NotContactedVipBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_vip is invalid. Received: " + tag);
            }
            case  774: {
                if ("layout/layout_not_contacted_vip_2_0".equals(tag)) {
                    return new NotContactedVip2Binding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_vip_2 is invalid. Received: " + tag);
            }
            case  775: {
                if ("layout/layout_not_contacted_vip_dr_0".equals(tag)) {
                    return new NotContactedVipDrBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_vip_dr is invalid. Received: " + tag);
            }
            // In this group of "vip_premium" layouts, each tag spells out the whole layout name,
            // including "redesign" or "two_cta". A shortened tag will not match.
            case  776: {
                if ("layout/layout_not_contacted_vip_premium_2_redesign_0".equals(tag)) {
                    return new NotContactedVipPremium2RedesignBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_vip_premium_2_redesign is invalid. Received: " + tag);
            }
            case  777: {
                if ("layout/layout_not_contacted_vip_premium_profile_view_2_redesign_0".equals(tag)) {
                    return new NotContactedVipPremiumProfileView2RedesignBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_vip_premium_profile_view_2_redesign is invalid. Received: " + tag);
            }
            case  778: {
                if ("layout/layout_not_contacted_vip_premium_two_cta_0".equals(tag)) {
                    return new NotContactedVipPremiumTwoCtaBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_not_contacted_vip_premium_two_cta is invalid. Received: " + tag);
            }
            case  779: {
                if ("layout/layout_notification_center_no_result_case_0".equals(tag)) {
                    return new NotificationCenterNoResultCaseBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_notification_center_no_result_case is invalid. Received: " + tag);
            }
            case  780: {
                if ("layout/layout_nudge_bottom_sheet_0".equals(tag)) {
                    return new NudgeBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_nudge_bottom_sheet is invalid. Received: " + tag);
            }
            case  781: {
                if ("layout/layout_onboarding_event_starting_layer_0".equals(tag)) {
                    return new OnboardingEventStartingLayerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_onboarding_event_starting_layer is invalid. Received: " + tag);
            }
            // This is one of three onboarding layouts, on ids 781 through 783. Each has its own
            // tag, so a view inflated from one of them cannot be bound as another.
            case  782: {
                if ("layout/layout_onboarding_final_step_layer_0".equals(tag)) {
                    return new OnboardingFinalStepLayerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_onboarding_final_step_layer is invalid. Received: " + tag);
            }
            case  783: {
                if ("layout/layout_onboarding_timer_0".equals(tag)) {
                    return new OnboardingTimerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_onboarding_timer is invalid. Received: " + tag);
            }
            case  784: {
                if ("layout/layout_online_member_scene_empty_0".equals(tag)) {
                    return new OnlineMemberSceneEmptyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_online_member_scene_empty is invalid. Received: " + tag);
            }
            case  785: {
                if ("layout/layout_other_messages_0".equals(tag)) {
                    return new OtherMessagesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_other_messages is invalid. Received: " + tag);
            }
            case  786: {
                if ("layout/layout_other_messages_revamped_0".equals(tag)) {
                    return new OtherMessagesRevampedBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_other_messages_revamped is invalid. Received: " + tag);
            }
            case  787: {
                if ("layout/layout_other_messages_stack_0".equals(tag)) {
                    return new OtherMessagesStackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_other_messages_stack is invalid. Received: " + tag);
            }
            // These three partner preference bottom sheets differ only by the middle word of the
            // tag: nri_warning, save_changes or selection_warning. The tag check is what keeps
            // them apart.
            case  788: {
                if ("layout/layout_partner_preference_nri_warning_bottom_sheet_0".equals(tag)) {
                    return new IxbeNorNriWarningBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_partner_preference_nri_warning_bottom_sheet is invalid. Received: " + tag);
            }
            case  789: {
                if ("layout/layout_partner_preference_save_changes_bottom_sheet_0".equals(tag)) {
                    return new IxbeNorSaveChangesBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_partner_preference_save_changes_bottom_sheet is invalid. Received: " + tag);
            }
            case  790: {
                if ("layout/layout_partner_preference_selection_warning_bottom_sheet_0".equals(tag)) {
                    return new IxbeNorSelectionWarningBottomSheetBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_partner_preference_selection_warning_bottom_sheet is invalid. Received: " + tag);
            }
            case  791: {
                if ("layout/layout_paytm_mode_dummy_0".equals(tag)) {
                    return new PaytmModeDummyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_paytm_mode_dummy is invalid. Received: " + tag);
            }
            case  792: {
                if ("layout/layout_personal_note_edit_text_0".equals(tag)) {
                    return new PersonalNoteEditTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_personal_note_edit_text is invalid. Received: " + tag);
            }
            case  793: {
                if ("layout/layout_phonebook_0".equals(tag)) {
                    return new PhonebookBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_phonebook is invalid. Received: " + tag);
            }
            case  794: {
                if ("layout/layout_photo_request_status_stack_0".equals(tag)) {
                    return new PhotoRequestStatusStackBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_photo_request_status_stack is invalid. Received: " + tag);
            }
            case  795: {
                if ("layout/layout_photo_state_visible_on_upgrade_0".equals(tag)) {
                    return new PhotoStateVisibleOnUpgradeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_photo_state_visible_on_upgrade is invalid. Received: " + tag);
            }
            case  796: {
                if ("layout/layout_photo_status_request_0".equals(tag)) {
                    return new PhotoStatusRequestBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_photo_status_request is invalid. Received: " + tag);
            }
            case  797: {
                if ("layout/layout_post_compliment_sent_overlay_0".equals(tag)) {
                    return new PostComplimentSentOverlayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_post_compliment_sent_overlay is invalid. Received: " + tag);
            }
            case  798: {
                if ("layout/layout_post_super_connect_sent_dr_tag_0".equals(tag)) {
                    return new PostAlneLixSentDrTagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_post_super_connect_sent_dr_tag is invalid. Received: " + tag);
            }
            case  799: {
                if ("layout/layout_post_super_connect_sent_overlay_0".equals(tag)) {
                    return new PostAlneLixSentOverlayBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_post_super_connect_sent_overlay is invalid. Received: " + tag);
            }
            // This is the last id this method handles. A layout given id 801 or above returns
            // null, not an exception, unless a case for it is added.
            case  800: {
                if ("layout/layout_post_super_connect_sent_profile_details_tag_0".equals(tag)) {
                    return new PostAlneLixSentProfileDetailsTagBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_post_super_connect_sent_profile_details_tag is invalid. Received: " + tag);
            }
        }
        // Reached only when layoutId matches no case. Every matched id has already returned a
        // binding or thrown, so null here always means an unknown id, never a bad tag.
        return null;
    }
}
