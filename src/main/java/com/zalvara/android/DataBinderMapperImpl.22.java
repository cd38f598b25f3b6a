package com.zalvara.android;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.binding2.ListItemSelectionDelegateBindingImpl;
import app.binding2.ListItemSelectionSubtitleDelegateBindingImpl;
import app.binding2.ListItemSpinnerCheckboxDelegateCfValueBindingImpl;
import app.binding2.ListItemSpinnerDelegateCfValueBindingImpl;
import app.binding2.ListItemSpinnerSuggestionDelegateCfValueBindingImpl;
import app.binding2.ListItemSuggestionChipsRensaToBindingImpl;
import app.binding2.ListItemSuggestionsRensaToBindingImpl;
import app.binding2.ListItemViewHorizontalLoaderSmallBindingImpl;
import app.binding2.ListItemViewRecentMyMatchesCarouselBindingImpl;
import app.binding2.LoginDialogBindingImpl;
import app.binding2.LoginSceneBindingImpl;
import app.binding2.RensaToPremiumBottomSheetBindingImpl;
import app.binding2.HamburgerMenuFooterDelegateBindingImpl;
import app.binding2.HamburgerMenuHeaderDelegateBindingImpl;
import app.binding2.HamburgerMenuItemLayoutBindingImpl;
import app.binding2.HamburgerMenuListItemDelegateContainerBindingImpl;
import app.binding2.ViewedItemsBindingImpl;
import app.binding2.NearMePrimingLayerFragmentBindingImpl;
import app.binding2.NetBankingModeDummyBindingImpl;
import app.binding2.NoLocationSearchResultsFoundLayoutBindingImpl;
import app.binding2.NoResultCaseBindingImpl;
import app.binding2.NoResultCaseNearMeLayoutBindingImpl;
import app.binding2.NoResultCaseSearchByCriteriaBindingImpl;
import app.binding2.NoResultInboxCaseDatabindingBindingImpl;
import app.binding2.NumberVerificationErrorLayoutBindingImpl;
import app.binding2.OrderSummaryItemBindingImpl;
import app.binding2.OrderVerificationProcessBottomsheetBindingImpl;
import app.binding2.PersonalizedBannerItemDelegateBindingImpl;
import app.binding2.PhotoStatusRequest2BindingImpl;
import app.binding2.PhotoStatusRequest3BindingImpl;
import app.binding2.PhotoStatusRequestCarouselItemBindingImpl;
import app.binding2.PhotoStatusRequestMiniBindingImpl;
import app.binding2.PhotoStatusRequestRevampedBindingImpl;
import app.binding2.PhotoStatusVisibleOnAccept2BindingImpl;
import app.binding2.PhotoStatusVisibleOnAccept3BindingImpl;
import app.binding2.PhotoStatusVisibleOnAcceptCarouselItemBindingImpl;
import app.binding2.PhotoStatusVisibleOnAcceptMiniBindingImpl;
import app.binding2.PhotoStatusVisibleOnAcceptRevampedBindingImpl;
import app.binding2.PhotoStatusVisibleOnUpgrade2BindingImpl;
import app.binding2.PhotoStatusVisibleOnUpgrade3BindingImpl;
import app.binding2.PhotoStatusVisibleOnUpgradeCarouselItemBindingImpl;
import app.binding2.PhotoStatusVisibleOnUpgradeMiniBindingImpl;
import app.binding2.PhotoStatusVisibleOnUpgradeRevampedBindingImpl;
import app.binding2.PhotoUploadStoppageFragmentBindingImpl;
import app.binding2.PostRegPhotoUploadBindingImpl;
import app.binding2.PowerOptimizeLayerBindingImpl;
import app.binding2.PremiumContactsViewedYouBlurredItemListBindingImpl;
import app.binding2.PremiumContactsViewedYouBottomSheetBindingImpl;
import app.binding2.PremiumNavOrderSummaryBasicItemBindingImpl;
import app.binding2.PremiumNavOrderSummarySelectableItemBindingImpl;

/**
 * Maps internal layout ids in one contiguous block to their binding classes. Each id has exactly
 * one expected root tag and one binding class, so a layout is bound only when the id and the tag
 * agree.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 1051..1100 after checking the root view's tag.
  private final ViewDataBinding createBindingForLayout4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The id picks the branch before the tag is looked at, so the tag is compared only against the
    // single layout that id stands for. Ids outside 1051..1100 match no case and fall through to
    // the null return below.
    switch (internalId) {
      case 1051: {
        // Calling equals on the literal means a null tag simply fails the test and reaches the
        // exception below, where the message shows "Received: null", instead of throwing a
        // NullPointerException here. The match is exact and case-sensitive, so the tag must carry
        // the "layout/" prefix and the trailing "_0" as written.
        if ("layout/list_item_selection_delegate_0".equals(tag)) {
          // The component and view go to the constructor unchanged; this method adds no state of
          // its own to the binding.
          return new ListItemSelectionDelegateBindingImpl(component, view);
        }
        // A tag that does not match means the view came from a different layout than the id
        // claims. Throwing here, with the received tag in the message, stops the wrong binding
        // class from being built over that view.
        throw new IllegalArgumentException("The tag for list_item_selection_delegate is invalid. Received: " + tag);
      }
      case 1052: {
        if ("layout/list_item_selection_subtitle_delegate_0".equals(tag)) {
          return new ListItemSelectionSubtitleDelegateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_selection_subtitle_delegate is invalid. Received: " + tag);
      }
      case 1053: {
        if ("layout/list_item_spinner_checkbox_delegate_cf_value_0".equals(tag)) {
          return new ListItemSpinnerCheckboxDelegateCfValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_spinner_checkbox_delegate_cf_value is invalid. Received: " + tag);
      }
      case 1054: {
        if ("layout/list_item_spinner_delegate_cf_value_0".equals(tag)) {
          return new ListItemSpinnerDelegateCfValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_spinner_delegate_cf_value is invalid. Received: " + tag);
      }
      case 1055: {
        if ("layout/list_item_spinner_suggestion_delegate_cf_value_0".equals(tag)) {
          return new ListItemSpinnerSuggestionDelegateCfValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_spinner_suggestion_delegate_cf_value is invalid. Received: " + tag);
      }
      case 1056: {
        if ("layout/list_item_suggestion_chips_match_pool_0".equals(tag)) {
          return new ListItemSuggestionChipsRensaToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggestion_chips_match_pool is invalid. Received: " + tag);
      }
      case 1057: {
        if ("layout/list_item_suggestions_match_pool_0".equals(tag)) {
          return new ListItemSuggestionsRensaToBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_suggestions_match_pool is invalid. Received: " + tag);
      }
      case 1058: {
        if ("layout/list_item_view_horizontal_loader_small_0".equals(tag)) {
          return new ListItemViewHorizontalLoaderSmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_view_horizontal_loader_small is invalid. Received: " + tag);
      }
      case 1059: {
        if ("layout/list_item_view_recent_my_matches_carousel_0".equals(tag)) {
          return new ListItemViewRecentMyMatchesCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_view_recent_my_matches_carousel is invalid. Received: " + tag);
      }
      case 1060: {
        if ("layout/login_dialog_0".equals(tag)) {
          return new LoginDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_dialog is invalid. Received: " + tag);
      }
      case 1061: {
        if ("layout/login_scene_0".equals(tag)) {
          return new LoginSceneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for login_scene is invalid. Received: " + tag);
      }
      case 1062: {
        if ("layout/match_pool_premium_bottom_sheet_0".equals(tag)) {
          return new RensaToPremiumBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for match_pool_premium_bottom_sheet is invalid. Received: " + tag);
      }
      // In this case and the next four (1063..1067), the layout name carries a prefix that the
      // binding class name does not. A search by class name alone will not find the layout, so
      // renaming either side means editing both the tag and the class here.
      case 1063: {
        if ("layout/my_zalvara_hamburger_menu_footer_delegate_0".equals(tag)) {
          return new HamburgerMenuFooterDelegateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_zalvara_hamburger_menu_footer_delegate is invalid. Received: " + tag);
      }
      case 1064: {
        if ("layout/my_zalvara_hamburger_menu_header_delegate_0".equals(tag)) {
          return new HamburgerMenuHeaderDelegateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_zalvara_hamburger_menu_header_delegate is invalid. Received: " + tag);
      }
      case 1065: {
        if ("layout/my_zalvara_hamburger_menu_item_layout_0".equals(tag)) {
          return new HamburgerMenuItemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_zalvara_hamburger_menu_item_layout is invalid. Received: " + tag);
      }
      case 1066: {
        if ("layout/my_zalvara_hamburger_menu_list_item_delegate_container_0".equals(tag)) {
          return new HamburgerMenuListItemDelegateContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_zalvara_hamburger_menu_list_item_delegate_container is invalid. Received: " + tag);
      }
      // The class name keeps only the viewed_items part of the layout name. The tag literal and
      // the exception text must still use the full layout name, or every valid view for this id
      // fails the check.
      case 1067: {
        if ("layout/dorvania_viewed_items_0".equals(tag)) {
          return new ViewedItemsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dorvania_viewed_items is invalid. Received: " + tag);
      }
      case 1068: {
        if ("layout/near_me_priming_layer_fragment_0".equals(tag)) {
          return new NearMePrimingLayerFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for near_me_priming_layer_fragment is invalid. Received: " + tag);
      }
      case 1069: {
        if ("layout/net_banking_mode_dummy_0".equals(tag)) {
          return new NetBankingModeDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for net_banking_mode_dummy is invalid. Received: " + tag);
      }
      case 1070: {
        if ("layout/no_location_search_results_found_layout_0".equals(tag)) {
          return new NoLocationSearchResultsFoundLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_location_search_results_found_layout is invalid. Received: " + tag);
      }
      case 1071: {
        if ("layout/no_result_case_0".equals(tag)) {
          return new NoResultCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_result_case is invalid. Received: " + tag);
      }
      case 1072: {
        if ("layout/no_result_case_near_me_layout_0".equals(tag)) {
          return new NoResultCaseNearMeLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_result_case_near_me_layout is invalid. Received: " + tag);
      }
      case 1073: {
        if ("layout/no_result_case_search_by_criteria_0".equals(tag)) {
          return new NoResultCaseSearchByCriteriaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_result_case_search_by_criteria is invalid. Received: " + tag);
      }
      case 1074: {
        if ("layout/no_result_inbox_case_databinding_0".equals(tag)) {
          return new NoResultInboxCaseDatabindingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_result_inbox_case_databinding is invalid. Received: " + tag);
      }
      case 1075: {
        if ("layout/number_verification_error_layout_0".equals(tag)) {
          return new NumberVerificationErrorLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for number_verification_error_layout is invalid. Received: " + tag);
      }
      // Ids 1076, 1099 and 1100 are separate layouts with separate binding classes, even though
      // their names overlap. Each tag must stay tied to its own id.
      case 1076: {
        if ("layout/order_summary_item_0".equals(tag)) {
          return new OrderSummaryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_summary_item is invalid. Received: " + tag);
      }
      case 1077: {
        if ("layout/order_verification_process_bottomsheet_0".equals(tag)) {
          return new OrderVerificationProcessBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_verification_process_bottomsheet is invalid. Received: " + tag);
      }
      case 1078: {
        if ("layout/personalized_banner_item_delegate_0".equals(tag)) {
          return new PersonalizedBannerItemDelegateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personalized_banner_item_delegate is invalid. Received: " + tag);
      }
      // From here to 1093, three families each come in "_2", "_3", carousel_item, mini and
      // revamped forms. The "_2"/"_3" belongs to the layout name and is separate from the trailing
      // "_0" of the tag. So "photo_status_request_2" gives the tag
      // "layout/photo_status_request_2_0", and confusing the two would swap bindings between
      // variants.
      case 1079: {
        if ("layout/photo_status_request_2_0".equals(tag)) {
          return new PhotoStatusRequest2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_status_request_2 is invalid. Received: " + tag);
      }
      case 1080: {
        if ("layout/photo_status_request_3_0".equals(tag)) {
          return new PhotoStatusRequest3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_status_request_3 is invalid. Received: " + tag);
      }
      case 1081: {
        if ("layout/photo_status_request_carousel_item_0".equals(tag)) {
          return new PhotoStatusRequestCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_status_request_carousel_item is invalid. Received: " + tag);
      }
      case 1082: {
        if ("layout/photo_status_request_mini_0".equals(tag)) {
          return new PhotoStatusRequestMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_status_request_mini is invalid. Received: " + tag);
      }
      case 1083: {
        if ("layout/photo_status_request_revamped_0".equals(tag)) {
          return new PhotoStatusRequestRevampedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_status_request_revamped is invalid. Received: " + tag);
      }
      // The accept family mirrors the request family case by case (1079..1083 and 1084..1088).
      // Adding a variant to one family does not add it to the others.
      case 1084: {
        if ("layout/photo_status_visible_on_accept_2_0".equals(tag)) {
          return new PhotoStatusVisibleOnAccept2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_status_visible_on_accept_2 is invalid. Received: " + tag);
      }
      case 1085: {
        if ("layout/photo_status_visible_on_accept_3_0".equals(tag)) {
          return new PhotoStatusVisibleOnAccept3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_status_visible_on_accept_3 is invalid. Received: " + tag);
      }
      case 1086: {
        if ("layout/photo_status_visible_on_accept_carousel_item_0".equals(tag)) {
          return new PhotoStatusVisibleOnAcceptCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_status_visible_on_accept_carousel_item is invalid. Received: " + tag);
      }
      case 1087: {
        if ("layout/photo_status_visible_on_accept_mini_0".equals(tag)) {
          return new PhotoStatusVisibleOnAcceptMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_status_visible_on_accept_mini is invalid. Received: " + tag);
      }
      case 1088: {
        if ("layout/photo_status_visible_on_accept_revamped_0".equals(tag)) {
          return new PhotoStatusVisibleOnAcceptRevampedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_status_visible_on_accept_revamped is invalid. Received: " + tag);
      }
      // The upgrade family follows the same five-variant order, at 1089..1093.
      case 1089: {
        if ("layout/photo_status_visible_on_upgrade_2_0".equals(tag)) {
          return new PhotoStatusVisibleOnUpgrade2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_status_visible_on_upgrade_2 is invalid. Received: " + tag);
      }
      case 1090: {
        if ("layout/photo_status_visible_on_upgrade_3_0".equals(tag)) {
          return new PhotoStatusVisibleOnUpgrade3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_status_visible_on_upgrade_3 is invalid. Received: " + tag);
      }
      case 1091: {
        if ("layout/photo_status_visible_on_upgrade_carousel_item_0".equals(tag)) {
          return new PhotoStatusVisibleOnUpgradeCarouselItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_status_visible_on_upgrade_carousel_item is invalid. Received: " + tag);
      }
      case 1092: {
        if ("layout/photo_status_visible_on_upgrade_mini_0".equals(tag)) {
          return new PhotoStatusVisibleOnUpgradeMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_status_visible_on_upgrade_mini is invalid. Received: " + tag);
      }
      case 1093: {
        if ("layout/photo_status_visible_on_upgrade_revamped_0".equals(tag)) {
          return new PhotoStatusVisibleOnUpgradeRevampedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_status_visible_on_upgrade_revamped is invalid. Received: " + tag);
      }
      case 1094: {
        if ("layout/photo_upload_stoppage_fragment_0".equals(tag)) {
          return new PhotoUploadStoppageFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for photo_upload_stoppage_fragment is invalid. Received: " + tag);
      }
      case 1095: {
        if ("layout/post_reg_photo_upload_0".equals(tag)) {
          return new PostRegPhotoUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for post_reg_photo_upload is invalid. Received: " + tag);
      }
      case 1096: {
        if ("layout/power_optimize_layer_0".equals(tag)) {
          return new PowerOptimizeLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for power_optimize_layer is invalid. Received: " + tag);
      }
      case 1097: {
        if ("layout/premium_contacts_viewed_you_blurred_item_list_0".equals(tag)) {
          return new PremiumContactsViewedYouBlurredItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_contacts_viewed_you_blurred_item_list is invalid. Received: " + tag);
      }
      case 1098: {
        if ("layout/premium_contacts_viewed_you_bottom_sheet_0".equals(tag)) {
          return new PremiumContactsViewedYouBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_contacts_viewed_you_bottom_sheet is invalid. Received: " + tag);
      }
      case 1099: {
        if ("layout/premium_nav_order_summary_basic_item_0".equals(tag)) {
          return new PremiumNavOrderSummaryBasicItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_nav_order_summary_basic_item is invalid. Received: " + tag);
      }
      // 1100 is the highest id handled here. A new layout id above it falls through to the null
      // return unless a case is added for it.
      case 1100: {
        if ("layout/premium_nav_order_summary_selectable_item_0".equals(tag)) {
          return new PremiumNavOrderSummarySelectableItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for premium_nav_order_summary_selectable_item is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. The caller gets null instead of an exception, so
    // a null result means "id not in this block", while a bad tag for a known id always throws.
    return null;
  }
}
