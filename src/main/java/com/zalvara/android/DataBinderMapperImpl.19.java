package com.zalvara.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import databinding.ListItemDelegateCarouselProfileCardBindingImpl;
import databinding.ListItemDelegateContactFilterSubValueBindingImpl;
import databinding.ListItemDelegateContactFilterSubValueChildrenBindingImpl;
import databinding.ListItemDelegateCountryFooterBindingImpl;
import databinding.ListItemDelegateCurrencySelectionBindingImpl;
import databinding.ListItemDelegateFamilyDetailsV3BindingImpl;
import databinding.ListItemDelegateFamilyDetailsV4BindingImpl;
import databinding.ListItemDelegateFrequentCountryHeaderBindingImpl;
import databinding.ListItemDelegateHobbiesInterestsBindingImpl;
import databinding.ListItemDelegateImageTextFooterV2BindingImpl;
import databinding.ListItemDelegateIncludeNotSpecifiedIncomeSelectionBindingImpl;
import databinding.ListItemDelegateIncomeSelectionBindingImpl;
import databinding.ListItemDelegateInterestsV3BindingImpl;
import databinding.ListItemDelegateLoaderBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenAddMoreBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenCountryFooterBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenFrequentCountryHeaderBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenHint2BindingImpl;
import databinding.ListItemDelegateMatchPoolScreenHintBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenIncomeSelectionBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenParentTitleBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenRangeBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenShowMoreBindingImpl;
import databinding.ListItemDelegateMatchPoolScreenSingleSelectionBindingImpl;
import databinding.ListItemDelegateMatchesBannerPersonalisedBindingImpl;
import databinding.ListItemDelegateMatchesBasedOnPreferenceSeparatorBindingImpl;
import databinding.ListItemDelegateMatchesEmptyCaseBindingImpl;
import databinding.ListItemDelegateMatchesFromAnotherCityBindingImpl;
import databinding.ListItemDelegateMatchesInactiveSeparatorBindingImpl;
import databinding.ListItemDelegateMatchesPremiumCarouselBindingImpl;
import databinding.ListItemDelegateMatchesPremiumCarouselCardBindingImpl;
import databinding.ListItemDelegateMatchesProfileCard2BindingImpl;
import databinding.ListItemDelegateMoreMatchesRowContainerBindingImpl;
import databinding.ListItemDelegateMultiFilterEmptyBindingImpl;
import databinding.ListItemDelegateMultiParentPlaceholderBindingImpl;
import databinding.ListItemDelegateMultiPlaceholderBindingImpl;
import databinding.ListItemDelegateMultiSelectionBindingImpl;
import databinding.ListItemDelegateMultiSelectionOpenToAllBindingImpl;
import databinding.ListItemDelegateMultiSelectionSelectedPreferencesBindingImpl;
import databinding.ListItemDelegateOldSectionDataV3BindingImpl;
import databinding.ListItemDelegatePartnerPreferenceAdvancedPreferencesBindingImpl;
import databinding.ListItemDelegatePartnerPreferenceHeaderBindingImpl;
import databinding.ListItemDelegatePartnerPreferenceListContainerBindingImpl;
import databinding.ListItemDelegatePartnerPreferenceNestedItemViewBindingImpl;
import databinding.ListItemDelegatePartnerPreferenceWithDetailsDrV3BindingImpl;
import databinding.ListItemDelegatePartnerPreferenceWithDetailsV3BindingImpl;
import databinding.ListItemDelegatePremiumPlusLoadMoreBindingImpl;
import databinding.ListItemDelegatePremiumPlusProfileCardContainerBindingImpl;
import databinding.ListItemDelegateProfileCardLoaderBindingImpl;
import databinding.ListItemDelegateProfileCardLoaderMainBindingImpl;

/**
 * Maps the layout ids 951 to 1000 to their list item binding classes. Each id accepts exactly one
 * tag string, and each tag string belongs to exactly one id. A layout is added by giving it a new
 * case, a tag literal, an implementing class and an import. Java rejects a repeated case label, so
 * a reused id fails at compile time rather than at runtime.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Builds a new binding for the view on every call, and nothing is cached here. The result
   * depends on both layoutId and tag. A known id with a wrong tag throws. An unknown id returns
   * null, so callers must tell those two outcomes apart.
   */
  private final ViewDataBinding createListItemDelegateBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // This is a switch on a plain int, so the order of the cases has no effect. Every case ends in
    // either a return or a throw, which means control never falls through to the next case.
    switch(layoutId) {
      // The braces give each case its own scope. Each case resolves the id by itself and never
      // consults a neighbouring case.
      case 951: {
        // The call runs equals on the literal rather than on tag. A null tag therefore reaches the
        // throw below instead of raising a NullPointerException. The match is exact and
        // case-sensitive, and a tag that is not a String never matches. The tag must keep both the
        // "layout/" prefix and the "_0" suffix.
        if ("layout/list_item_delegate_carousel_profile_card_0".equals(tag)) {
          return new ListItemDelegateCarouselProfileCardBindingImpl(component, view);
        }
        // The message names the layout without the "layout/" prefix or the "_0" suffix and shows
        // the tag exactly as received. A null tag prints as "Received: null".
        throw new IllegalArgumentException("The tag for list_item_delegate_carousel_profile_card is invalid. Received: " + tag);
      }
      case 952: {
        if ("layout/list_item_delegate_contact_filter_sub_value_0".equals(tag)) {
          return new ListItemDelegateContactFilterSubValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_contact_filter_sub_value is invalid. Received: " + tag);
      }
      case 953: {
        if ("layout/list_item_delegate_contact_filter_sub_value_children_0".equals(tag)) {
          return new ListItemDelegateContactFilterSubValueChildrenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_contact_filter_sub_value_children is invalid. Received: " + tag);
      }
      case 954: {
        if ("layout/list_item_delegate_country_footer_0".equals(tag)) {
          return new ListItemDelegateCountryFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_country_footer is invalid. Received: " + tag);
      }
      case 955: {
        if ("layout/list_item_delegate_currency_selection_0".equals(tag)) {
          return new ListItemDelegateCurrencySelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_currency_selection is invalid. Received: " + tag);
      }
      case 956: {
        if ("layout/list_item_delegate_family_details_v3_0".equals(tag)) {
          return new ListItemDelegateFamilyDetailsV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_family_details_v3 is invalid. Received: " + tag);
      }
      // Ids 956 and 957 carry separate v3 and v4 tags and classes. Passing the v3 tag with id 957
      // throws, even though the two names differ by one character.
      case 957: {
        if ("layout/list_item_delegate_family_details_v4_0".equals(tag)) {
          return new ListItemDelegateFamilyDetailsV4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_family_details_v4 is invalid. Received: " + tag);
      }
      case 958: {
        if ("layout/list_item_delegate_frequent_country_header_0".equals(tag)) {
          return new ListItemDelegateFrequentCountryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_frequent_country_header is invalid. Received: " + tag);
      }
      case 959: {
        if ("layout/list_item_delegate_hobbies_interests_0".equals(tag)) {
          return new ListItemDelegateHobbiesInterestsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_hobbies_interests is invalid. Received: " + tag);
      }
      case 960: {
        if ("layout/list_item_delegate_image_text_footer_v2_0".equals(tag)) {
          return new ListItemDelegateImageTextFooterV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_image_text_footer_v2 is invalid. Received: " + tag);
      }
      case 961: {
        if ("layout/list_item_delegate_include_not_specified_income_selection_0".equals(tag)) {
          return new ListItemDelegateIncludeNotSpecifiedIncomeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_include_not_specified_income_selection is invalid. Received: " + tag);
      }
      case 962: {
        if ("layout/list_item_delegate_income_selection_0".equals(tag)) {
          return new ListItemDelegateIncomeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_income_selection is invalid. Received: " + tag);
      }
      case 963: {
        if ("layout/list_item_delegate_interests_v3_0".equals(tag)) {
          return new ListItemDelegateInterestsV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_interests_v3 is invalid. Received: " + tag);
      }
      // For example, id 964 with tag "layout/list_item_delegate_loader_0" returns a
      // ListItemDelegateLoaderBindingImpl. The same id with "layout/list_item_delegate_loader_1"
      // throws IllegalArgumentException. An id of 1001 with any tag returns null.
      case 964: {
        if ("layout/list_item_delegate_loader_0".equals(tag)) {
          return new ListItemDelegateLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_loader is invalid. Received: " + tag);
      }
      case 965: {
        if ("layout/list_item_delegate_match_pool_screen_add_more_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenAddMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_add_more is invalid. Received: " + tag);
      }
      case 966: {
        if ("layout/list_item_delegate_match_pool_screen_country_footer_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenCountryFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_country_footer is invalid. Received: " + tag);
      }
      case 967: {
        if ("layout/list_item_delegate_match_pool_screen_frequent_country_header_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenFrequentCountryHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_frequent_country_header is invalid. Received: " + tag);
      }
      // The tags for 968 and 969 differ only by "_2" before the "_0" suffix. Because of the exact
      // match, the hint tag is accepted only with 968 and the hint_2 tag only with 969.
      case 968: {
        if ("layout/list_item_delegate_match_pool_screen_hint_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_hint is invalid. Received: " + tag);
      }
      case 969: {
        if ("layout/list_item_delegate_match_pool_screen_hint_2_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenHint2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_hint_2 is invalid. Received: " + tag);
      }
      case 970: {
        if ("layout/list_item_delegate_match_pool_screen_income_selection_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenIncomeSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_income_selection is invalid. Received: " + tag);
      }
      case 971: {
        if ("layout/list_item_delegate_match_pool_screen_parent_title_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenParentTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_parent_title is invalid. Received: " + tag);
      }
      case 972: {
        if ("layout/list_item_delegate_match_pool_screen_range_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_range is invalid. Received: " + tag);
      }
      case 973: {
        if ("layout/list_item_delegate_match_pool_screen_show_more_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenShowMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_show_more is invalid. Received: " + tag);
      }
      case 974: {
        if ("layout/list_item_delegate_match_pool_screen_single_selection_0".equals(tag)) {
          return new ListItemDelegateMatchPoolScreenSingleSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_match_pool_screen_single_selection is invalid. Received: " + tag);
      }
      case 975: {
        if ("layout/list_item_delegate_matches_banner_personalised_0".equals(tag)) {
          return new ListItemDelegateMatchesBannerPersonalisedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_matches_banner_personalised is invalid. Received: " + tag);
      }
      case 976: {
        if ("layout/list_item_delegate_matches_based_on_preference_separator_0".equals(tag)) {
          return new ListItemDelegateMatchesBasedOnPreferenceSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_matches_based_on_preference_separator is invalid. Received: " + tag);
      }
      case 977: {
        if ("layout/list_item_delegate_matches_empty_case_0".equals(tag)) {
          return new ListItemDelegateMatchesEmptyCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_matches_empty_case is invalid. Received: " + tag);
      }
      case 978: {
        if ("layout/list_item_delegate_matches_from_another_city_0".equals(tag)) {
          return new ListItemDelegateMatchesFromAnotherCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_matches_from_another_city is invalid. Received: " + tag);
      }
      case 979: {
        if ("layout/list_item_delegate_matches_inactive_separator_0".equals(tag)) {
          return new ListItemDelegateMatchesInactiveSeparatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_matches_inactive_separator is invalid. Received: " + tag);
      }
      case 980: {
        if ("layout/list_item_delegate_matches_premium_carousel_0".equals(tag)) {
          return new ListItemDelegateMatchesPremiumCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_matches_premium_carousel is invalid. Received: " + tag);
      }
      case 981: {
        if ("layout/list_item_delegate_matches_premium_carousel_card_0".equals(tag)) {
          return new ListItemDelegateMatchesPremiumCarouselCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_matches_premium_carousel_card is invalid. Received: " + tag);
      }
      // The "_2" here is part of the layout name, so the full tag ends in "_2_0". Dropping either
      // part makes the tag fail to match.
      case 982: {
        if ("layout/list_item_delegate_matches_profile_card_2_0".equals(tag)) {
          return new ListItemDelegateMatchesProfileCard2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_matches_profile_card_2 is invalid. Received: " + tag);
      }
      case 983: {
        if ("layout/list_item_delegate_more_matches_row_container_0".equals(tag)) {
          return new ListItemDelegateMoreMatchesRowContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_more_matches_row_container is invalid. Received: " + tag);
      }
      case 984: {
        if ("layout/list_item_delegate_multi_filter_empty_0".equals(tag)) {
          return new ListItemDelegateMultiFilterEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_multi_filter_empty is invalid. Received: " + tag);
      }
      case 985: {
        if ("layout/list_item_delegate_multi_parent_placeholder_0".equals(tag)) {
          return new ListItemDelegateMultiParentPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_multi_parent_placeholder is invalid. Received: " + tag);
      }
      case 986: {
        if ("layout/list_item_delegate_multi_placeholder_0".equals(tag)) {
          return new ListItemDelegateMultiPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_multi_placeholder is invalid. Received: " + tag);
      }
      case 987: {
        if ("layout/list_item_delegate_multi_selection_0".equals(tag)) {
          return new ListItemDelegateMultiSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_multi_selection is invalid. Received: " + tag);
      }
      case 988: {
        if ("layout/list_item_delegate_multi_selection_open_to_all_0".equals(tag)) {
          return new ListItemDelegateMultiSelectionOpenToAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_multi_selection_open_to_all is invalid. Received: " + tag);
      }
      case 989: {
        if ("layout/list_item_delegate_multi_selection_selected_preferences_0".equals(tag)) {
          return new ListItemDelegateMultiSelectionSelectedPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_multi_selection_selected_preferences is invalid. Received: " + tag);
      }
      case 990: {
        if ("layout/list_item_delegate_old_section_data_v3_0".equals(tag)) {
          return new ListItemDelegateOldSectionDataV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_old_section_data_v3 is invalid. Received: " + tag);
      }
      case 991: {
        if ("layout/list_item_delegate_partner_preference_advanced_preferences_0".equals(tag)) {
          return new ListItemDelegatePartnerPreferenceAdvancedPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_advanced_preferences is invalid. Received: " + tag);
      }
      case 992: {
        if ("layout/list_item_delegate_partner_preference_header_0".equals(tag)) {
          return new ListItemDelegatePartnerPreferenceHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_header is invalid. Received: " + tag);
      }
      case 993: {
        if ("layout/list_item_delegate_partner_preference_list_container_0".equals(tag)) {
          return new ListItemDelegatePartnerPreferenceListContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_list_container is invalid. Received: " + tag);
      }
      case 994: {
        if ("layout/list_item_delegate_partner_preference_nested_item_view_0".equals(tag)) {
          return new ListItemDelegatePartnerPreferenceNestedItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_nested_item_view is invalid. Received: " + tag);
      }
      case 995: {
        if ("layout/list_item_delegate_partner_preference_with_details_dr_v3_0".equals(tag)) {
          return new ListItemDelegatePartnerPreferenceWithDetailsDrV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_with_details_dr_v3 is invalid. Received: " + tag);
      }
      case 996: {
        if ("layout/list_item_delegate_partner_preference_with_details_v3_0".equals(tag)) {
          return new ListItemDelegatePartnerPreferenceWithDetailsV3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_partner_preference_with_details_v3 is invalid. Received: " + tag);
      }
      case 997: {
        if ("layout/list_item_delegate_premium_plus_load_more_0".equals(tag)) {
          return new ListItemDelegatePremiumPlusLoadMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_premium_plus_load_more is invalid. Received: " + tag);
      }
      case 998: {
        if ("layout/list_item_delegate_premium_plus_profile_card_container_0".equals(tag)) {
          return new ListItemDelegatePremiumPlusProfileCardContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_premium_plus_profile_card_container is invalid. Received: " + tag);
      }
      // The tags for 999 and 1000 share the "profile_card_loader" stem. The "_main" tag is
      // accepted only with 1000, so swapping the two ids throws.
      case 999: {
        if ("layout/list_item_delegate_profile_card_loader_0".equals(tag)) {
          return new ListItemDelegateProfileCardLoaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_profile_card_loader is invalid. Received: " + tag);
      }
      // 1000 is the highest id handled here. Any larger id, like any id below 951, misses every
      // case and reaches the null return.
      case 1000: {
        if ("layout/list_item_delegate_profile_card_loader_main_0".equals(tag)) {
          return new ListItemDelegateProfileCardLoaderMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_delegate_profile_card_loader_main is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case, because every matched case has already returned
    // or thrown. The tag is not examined on this path, so a valid tag paired with an unknown id
    // still yields null.
    return null;
  }
}
