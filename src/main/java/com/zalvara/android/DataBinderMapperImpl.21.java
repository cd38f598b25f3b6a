package com.zalvara.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ListItemDelegateProfileCompletionCarouselBindingImpl;
import databinding.ListItemDelegateProfileMiniCardBindingImpl;
import databinding.ListItemDelegateProfileMiniCardLoaderBindingImpl;
import databinding.ListItemDelegateProfileMiniCardLoaderMainBindingImpl;
import databinding.ListItemDelegateProfileWithoutEducationDetailsBindingImpl;
import databinding.ListItemDelegateProfileWithoutEmployerDetailsBindingImpl;
import databinding.ListItemDelegateProfileWithoutEmploymentDetailsBindingImpl;
import databinding.ListItemDelegateRefineSubValueBindingImpl;
import databinding.ListItemDelegateRequestsV3BindingImpl;
import databinding.ListItemDelegateShowMoreBindingImpl;
import databinding.ListItemDelegateSimpleListMatchPoolBindingImpl;
import databinding.ListItemDelegateSimpleListV3BindingImpl;
import databinding.ListItemDelegateSingleOptionIncomeSelectionBindingImpl;
import databinding.ListItemDelegateSingleSelectionBindingImpl;
import databinding.ListItemDelegateSingleSelectionOptionBindingImpl;
import databinding.ListItemDelegateSingleSelectionPlaceHolderBindingImpl;
import databinding.ListItemDelegateUpgradeCardBindingImpl;
import databinding.ListItemEmptyViewBindingImpl;
import databinding.ListItemLoadingCarouselBindingImpl;
import databinding.ListItemMatchPoolAdvancedPreferencesBindingImpl;
import databinding.ListItemMatchPoolDelegateSubHeaderBindingImpl;
import databinding.ListItemMatchesCardLoadingStateBindingImpl;
import databinding.ListItemMatchesHeaderLoadingStateBindingImpl;
import databinding.ListItemMatchesPoolImageTextBindingImpl;
import databinding.ListItemMoreMatchRowBindingImpl;
import databinding.ListItemMultiSelectionBindingImpl;
import databinding.ListItemNotificationCenterV2BindingImpl;
import databinding.ListItemNotificationLoadingStateBindingImpl;
import databinding.ListItemPartnerPreferenceSelectedPreferencesChipBlueBindingImpl;
import databinding.ListItemPartnerPreferenceSelectedPreferencesChipBlueBindingV28Impl;
import databinding.ListItemPartnerPreferenceSuggestionChipsBindingImpl;
import databinding.ListItemPhotoPrivacyBindingImpl;
import databinding.ListItemPlaceHolderBindingImpl;
import databinding.ListItemProfileOptionBindingImpl;
import databinding.ListItemRefineScreenDelegateBindingImpl;
import databinding.ListItemSearchHeaderBindingImpl;
import databinding.ListItemSearchOptionBindingImpl;
import databinding.ListItemSectionChipsProfileIdRowV2BindingImpl;
import databinding.ListItemSectionChipsRowV2BindingImpl;
import databinding.ListItemSectionChipsTickRowV2BindingImpl;
import databinding.ListItemSectionDetailsV2BindingImpl;
import databinding.ListItemSectionImageTextDeclineValueRowBindingImpl;
import databinding.ListItemSectionImageTextOnlyValueRowV2BindingImpl;
import databinding.ListItemSectionImageTextRedirectionArrowBindingImpl;
import databinding.ListItemSectionImageTextRowV2BindingImpl;
import databinding.ListItemSectionInterestsChipsBindingImpl;
import databinding.ListItemSectionLoadingStateV3BindingImpl;
import databinding.ListItemSectionMessageStateV3BindingImpl;
import databinding.ListItemSectionOnlyTextRowPartnerPrefsBindingImpl;
import databinding.ListItemSectionOnlyTextRowPartnerPrefsSubHeaderBindingImpl;
import databinding.ListItemSectionOnlyTextRowV2BindingImpl;

/**
 * Maps a layout id, plus the tag found on an inflated root view, to the binding class for that
 * layout. The method below covers ids 1001 to 1050. Each id names exactly one layout. Id 1029 is
 * the only one that can yield either of two binding classes, because its layout exists in two
 * resource folders.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for layout ids 1001 to 1050 after checking the view's layout tag.
    private final ViewDataBinding createBindingForLayouts1001To1050(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        // Dispatch is on layoutId alone, and the tag is only read inside the matched case, so a
        // correct tag paired with the wrong id still fails. Each hit builds a new binding over the
        // given view, with bindingComponent passed through unchanged. Nothing is cached here, so
        // two calls for the same view create two binding objects.
        switch (layoutId) {
            case 1001:
                // The tag must equal the full literal, including the "layout/" folder prefix and
                // the "_0" suffix. Calling equals on the literal rather than on tag means a null
                // tag simply fails the check and lands on the throw below, instead of raising
                // NullPointerException.
                if ("layout/list_item_delegate_profile_completion_carousel_0".equals(tag)) {
                    return new ListItemDelegateProfileCompletionCarouselBindingImpl(bindingComponent, view);
                }
                // Reached when the view carries no tag, a tag from a different layout, or a tag
                // from a different resource folder. The message names the layout this id expects
                // and echoes the received value, which prints as "null" when the tag is missing.
                // Failing here keeps a binding class from being attached to a view tree it was not
                // written for.
                throw new IllegalArgumentException("The tag for list_item_delegate_profile_completion_carousel is invalid. Received: " + tag);
            case 1002:
                if ("layout/list_item_delegate_profile_mini_card_0".equals(tag)) {
                    return new ListItemDelegateProfileMiniCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_profile_mini_card is invalid. Received: " + tag);
            case 1003:
                if ("layout/list_item_delegate_profile_mini_card_loader_0".equals(tag)) {
                    return new ListItemDelegateProfileMiniCardLoaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_profile_mini_card_loader is invalid. Received: " + tag);
            case 1004:
                if ("layout/list_item_delegate_profile_mini_card_loader_main_0".equals(tag)) {
                    return new ListItemDelegateProfileMiniCardLoaderMainBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_profile_mini_card_loader_main is invalid. Received: " + tag);
            case 1005:
                if ("layout/list_item_delegate_profile_without_education_details_0".equals(tag)) {
                    return new ListItemDelegateProfileWithoutEducationDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_profile_without_education_details is invalid. Received: " + tag);
            case 1006:
                if ("layout/list_item_delegate_profile_without_employer_details_0".equals(tag)) {
                    return new ListItemDelegateProfileWithoutEmployerDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_profile_without_employer_details is invalid. Received: " + tag);
            case 1007:
                if ("layout/list_item_delegate_profile_without_employment_details_0".equals(tag)) {
                    return new ListItemDelegateProfileWithoutEmploymentDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_profile_without_employment_details is invalid. Received: " + tag);
            case 1008:
                if ("layout/list_item_delegate_refine_sub_value_0".equals(tag)) {
                    return new ListItemDelegateRefineSubValueBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_refine_sub_value is invalid. Received: " + tag);
            case 1009:
                if ("layout/list_item_delegate_requests_v3_0".equals(tag)) {
                    return new ListItemDelegateRequestsV3BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_requests_v3 is invalid. Received: " + tag);
            case 1010:
                if ("layout/list_item_delegate_show_more_0".equals(tag)) {
                    return new ListItemDelegateShowMoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_show_more is invalid. Received: " + tag);
            case 1011:
                if ("layout/list_item_delegate_simple_list_match_pool_0".equals(tag)) {
                    return new ListItemDelegateSimpleListMatchPoolBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_simple_list_match_pool is invalid. Received: " + tag);
            case 1012:
                if ("layout/list_item_delegate_simple_list_v3_0".equals(tag)) {
                    return new ListItemDelegateSimpleListV3BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_simple_list_v3 is invalid. Received: " + tag);
            case 1013:
                if ("layout/list_item_delegate_single_option_income_selection_0".equals(tag)) {
                    return new ListItemDelegateSingleOptionIncomeSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_single_option_income_selection is invalid. Received: " + tag);
            case 1014:
                if ("layout/list_item_delegate_single_selection_0".equals(tag)) {
                    return new ListItemDelegateSingleSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_single_selection is invalid. Received: " + tag);
            case 1015:
                if ("layout/list_item_delegate_single_selection_option_0".equals(tag)) {
                    return new ListItemDelegateSingleSelectionOptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_single_selection_option is invalid. Received: " + tag);
            case 1016:
                if ("layout/list_item_delegate_single_selection_place_holder_0".equals(tag)) {
                    return new ListItemDelegateSingleSelectionPlaceHolderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_single_selection_place_holder is invalid. Received: " + tag);
            case 1017:
                if ("layout/list_item_delegate_upgrade_card_0".equals(tag)) {
                    return new ListItemDelegateUpgradeCardBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_delegate_upgrade_card is invalid. Received: " + tag);
            // Worked case: layoutId 1018 with tag "layout/list_item_empty_view_0" returns a
            // ListItemEmptyViewBindingImpl. The same id with "layout/list_item_place_holder_0"
            // throws, even though that tag is valid for id 1032.
            case 1018:
                if ("layout/list_item_empty_view_0".equals(tag)) {
                    return new ListItemEmptyViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_empty_view is invalid. Received: " + tag);
            case 1019:
                if ("layout/list_item_loading_carousel_0".equals(tag)) {
                    return new ListItemLoadingCarouselBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_loading_carousel is invalid. Received: " + tag);
            case 1020:
                if ("layout/list_item_match_pool_advanced_preferences_0".equals(tag)) {
                    return new ListItemMatchPoolAdvancedPreferencesBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_match_pool_advanced_preferences is invalid. Received: " + tag);
            case 1021:
                if ("layout/list_item_match_pool_delegate_sub_header_0".equals(tag)) {
                    return new ListItemMatchPoolDelegateSubHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_match_pool_delegate_sub_header is invalid. Received: " + tag);
            case 1022:
                if ("layout/list_item_matches_card_loading_state_0".equals(tag)) {
                    return new ListItemMatchesCardLoadingStateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_matches_card_loading_state is invalid. Received: " + tag);
            case 1023:
                if ("layout/list_item_matches_header_loading_state_0".equals(tag)) {
                    return new ListItemMatchesHeaderLoadingStateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_matches_header_loading_state is invalid. Received: " + tag);
            case 1024:
                if ("layout/list_item_matches_pool_image_text_0".equals(tag)) {
                    return new ListItemMatchesPoolImageTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_matches_pool_image_text is invalid. Received: " + tag);
            case 1025:
                if ("layout/list_item_more_match_row_0".equals(tag)) {
                    return new ListItemMoreMatchRowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_more_match_row is invalid. Received: " + tag);
            case 1026:
                if ("layout/list_item_multi_selection_0".equals(tag)) {
                    return new ListItemMultiSelectionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_multi_selection is invalid. Received: " + tag);
            case 1027:
                if ("layout/list_item_notification_center_v2_0".equals(tag)) {
                    return new ListItemNotificationCenterV2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_notification_center_v2 is invalid. Received: " + tag);
            case 1028:
                if ("layout/list_item_notification_loading_state_0".equals(tag)) {
                    return new ListItemNotificationLoadingStateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_notification_loading_state is invalid. Received: " + tag);
            // The tag records which folder the view was actually inflated from. So the binding
            // class chosen here follows the resource that Android selected for the device, not an
            // API level checked in code. A V28 binding is therefore only built over a view that
            // came from the v28 folder.
            case 1029:
                // This layout has a separate variant for API 28 and above.
                if ("layout-v28/list_item_partner_preference_selected_preferences_chip_blue_0".equals(tag)) {
                    // The two accepted tags are distinct literals and cannot both match, so the
                    // order of these checks does not change the result. The folder-qualified tag
                    // is just tested first.
                    return new ListItemPartnerPreferenceSelectedPreferencesChipBlueBindingV28Impl(bindingComponent, view);
                }
                // The unqualified tag must still be accepted for this id. A view inflated from the
                // plain layout folder, as on devices below API 28, carries this tag rather than
                // the v28 one.
                if ("layout/list_item_partner_preference_selected_preferences_chip_blue_0".equals(tag)) {
                    return new ListItemPartnerPreferenceSelectedPreferencesChipBlueBindingImpl(bindingComponent, view);
                }
                // Any other tag is rejected, including a v28-style tag for a different layout name
                // or a plain tag for another layout.
                throw new IllegalArgumentException("The tag for list_item_partner_preference_selected_preferences_chip_blue is invalid. Received: " + tag);
            case 1030:
                if ("layout/list_item_partner_preference_suggestion_chips_0".equals(tag)) {
                    return new ListItemPartnerPreferenceSuggestionChipsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_partner_preference_suggestion_chips is invalid. Received: " + tag);
            case 1031:
                if ("layout/list_item_photo_privacy_0".equals(tag)) {
                    return new ListItemPhotoPrivacyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_photo_privacy is invalid. Received: " + tag);
            case 1032:
                if ("layout/list_item_place_holder_0".equals(tag)) {
                    return new ListItemPlaceHolderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_place_holder is invalid. Received: " + tag);
            case 1033:
                if ("layout/list_item_profile_option_0".equals(tag)) {
                    return new ListItemProfileOptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_profile_option is invalid. Received: " + tag);
            case 1034:
                if ("layout/list_item_refine_screen_delegate_0".equals(tag)) {
                    return new ListItemRefineScreenDelegateBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_refine_screen_delegate is invalid. Received: " + tag);
            case 1035:
                if ("layout/list_item_search_header_0".equals(tag)) {
                    return new ListItemSearchHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_search_header is invalid. Received: " + tag);
            case 1036:
                if ("layout/list_item_search_option_0".equals(tag)) {
                    return new ListItemSearchOptionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_search_option is invalid. Received: " + tag);
            case 1037:
                if ("layout/list_item_section_chips_profile_id_row_v2_0".equals(tag)) {
                    return new ListItemSectionChipsProfileIdRowV2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_chips_profile_id_row_v2 is invalid. Received: " + tag);
            case 1038:
                if ("layout/list_item_section_chips_row_v2_0".equals(tag)) {
                    return new ListItemSectionChipsRowV2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_chips_row_v2 is invalid. Received: " + tag);
            case 1039:
                if ("layout/list_item_section_chips_tick_row_v2_0".equals(tag)) {
                    return new ListItemSectionChipsTickRowV2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_chips_tick_row_v2 is invalid. Received: " + tag);
            case 1040:
                if ("layout/list_item_section_details_v2_0".equals(tag)) {
                    return new ListItemSectionDetailsV2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_details_v2 is invalid. Received: " + tag);
            case 1041:
                if ("layout/list_item_section_image_text_decline_value_row_0".equals(tag)) {
                    return new ListItemSectionImageTextDeclineValueRowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_image_text_decline_value_row is invalid. Received: " + tag);
            case 1042:
                if ("layout/list_item_section_image_text_only_value_row_v2_0".equals(tag)) {
                    return new ListItemSectionImageTextOnlyValueRowV2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_image_text_only_value_row_v2 is invalid. Received: " + tag);
            case 1043:
                if ("layout/list_item_section_image_text_redirection_arrow_0".equals(tag)) {
                    return new ListItemSectionImageTextRedirectionArrowBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_image_text_redirection_arrow is invalid. Received: " + tag);
            case 1044:
                if ("layout/list_item_section_image_text_row_v2_0".equals(tag)) {
                    return new ListItemSectionImageTextRowV2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_image_text_row_v2 is invalid. Received: " + tag);
            case 1045:
                if ("layout/list_item_section_interests_chips_0".equals(tag)) {
                    return new ListItemSectionInterestsChipsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_interests_chips is invalid. Received: " + tag);
            case 1046:
                if ("layout/list_item_section_loading_state_v3_0".equals(tag)) {
                    return new ListItemSectionLoadingStateV3BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_loading_state_v3 is invalid. Received: " + tag);
            case 1047:
                if ("layout/list_item_section_message_state_v3_0".equals(tag)) {
                    return new ListItemSectionMessageStateV3BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_message_state_v3 is invalid. Received: " + tag);
            case 1048:
                if ("layout/list_item_section_only_text_row_partner_prefs_0".equals(tag)) {
                    return new ListItemSectionOnlyTextRowPartnerPrefsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_only_text_row_partner_prefs is invalid. Received: " + tag);
            case 1049:
                if ("layout/list_item_section_only_text_row_partner_prefs_sub_header_0".equals(tag)) {
                    return new ListItemSectionOnlyTextRowPartnerPrefsSubHeaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_only_text_row_partner_prefs_sub_header is invalid. Received: " + tag);
            // When a layout is added to this range, the case label, the tag literal and the
            // binding class must all name the same layout. A typo in the literal makes every
            // inflation of that layout throw. An id above 1050 does not belong in this switch,
            // since it would never be reached through this block's range.
            case 1050:
                if ("layout/list_item_section_only_text_row_v2_0".equals(tag)) {
                    return new ListItemSectionOnlyTextRowV2BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for list_item_section_only_text_row_v2 is invalid. Received: " + tag);
            // Ids outside 1001 to 1050 return null rather than throwing. Null therefore means only
            // that this block has no binding for the id. An exception is reserved for an id this
            // block knows paired with a tag it does not accept.
            default:
                return null;
        }
    }
}
