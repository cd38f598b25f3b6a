package com.zalvara.android;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import bindings.CarouselItemMemberPhotoFullScreenBindingImpl;
import bindings.CarouselProfileCardBindingImpl;
import bindings.ChatMessageSectionV2BindingImpl;
import bindings.ComplimentHobbiesInterestChipBindingImpl;
import bindings.ContactDetailsBindingImpl;
import bindings.ContactDetailsViewBindingImpl;
import bindings.ContactNotAvailableBindingImpl;
import bindings.CreditCardModeDummyBindingImpl;
import bindings.DebitCardModeDummyBindingImpl;
import bindings.DialogBlueTickWelcomeOfferBindingImpl;
import bindings.DialogBottomSheetUpiAppsBindingImpl;
import bindings.DialogConnectGatingUpgradeLayerBindingImpl;
import bindings.DialogContactDetailsConfirmationBindingImpl;
import bindings.DialogContactDetailsContainerBindingImpl;
import bindings.DialogContactDetailsContentBindingImpl;
import bindings.DialogContactDetailsLoadingBindingImpl;
import bindings.DialogJustJoinedPremiumPitchBindingImpl;
import bindings.DialogNumberVerificationSuccessBindingImpl;
import bindings.DialogNumberVerificationSuccessBindingV28Impl;
import bindings.DialogProgressBindingImpl;
import bindings.DialogRegNoPhotosBindingImpl;
import bindings.DialogRetryPhotoUploadBindingImpl;
import bindings.DialogSettingsConnectsBindingImpl;
import bindings.DialogSettingsEmailEditBindingImpl;
import bindings.DialogSettingsEmailEditEmailBindingImpl;
import bindings.DialogSettingsEmailForgotPasswordMessageBindingImpl;
import bindings.DialogSettingsEmailUpdateCompletedBindingImpl;
import bindings.DrNoMoreMatchesBindingImpl;
import bindings.DrNoRecommendationsBindingImpl;
import bindings.DrProfilePageCardNewBindingImpl;
import bindings.DrStackBlueTickVerificationAddOnBindingImpl;
import bindings.DraftSettingsActivityBindingImpl;
import bindings.EditNumberVerificationLayoutBindingImpl;
import bindings.EmiCreditCardRowBindingImpl;
import bindings.EmiOrderSummaryRowBindingImpl;
import bindings.EmptyCaseBindingImpl;
import bindings.EmptyRefineDelegateForNearMeBindingImpl;
import bindings.EventActionsTopBarBindingImpl;
import bindings.FragmentAadhaarVerificationBindingImpl;
import bindings.FragmentAccountDeleteAddPhotoBottomsheetBindingImpl;
import bindings.FragmentAccountDeleteAppRatingBottomsheetBindingImpl;
import bindings.FragmentAccountSettingsBindingImpl;
import bindings.FragmentActiveChatBindingImpl;
import bindings.FragmentAddIdDetailsBindingImpl;
import bindings.FragmentAddPersonalityTagsBindingImpl;
import bindings.FragmentAdvanceSearchByCriteriaBindingImpl;
import bindings.FragmentAlbumBindingImpl;
import bindings.FragmentAlbumGamificationBindingImpl;
import bindings.FragmentAlbumPremiumisingV2BindingImpl;
import bindings.FragmentAlbumPrivacySettingDialogBindingImpl;
import bindings.FragmentBecomeVerifiedMemberLayerBindingImpl;

/**
 * Maps a layout id plus the root view's tag to the matching ViewDataBinding implementation. The id
 * selects the layout, and the tag must confirm which resource file the view came from; both have
 * to agree before a binding is built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Handles layout ids 101 through 150, one case per layout. For an id in that range, the tag must
   * equal exactly "layout/<name>_0" (and for id 118 "layout-v28/<name>_0" as well), or
   * IllegalArgumentException is thrown. No case falls through to the next. For an id outside the
   * range it returns null instead of throwing. Each successful call constructs a new binding
   * object over the given view and component.
   */
  private final ViewDataBinding createBindingForLayout3(
      DataBindingComponent component, View view, int layoutId, Object tag) {
    // Each number stands for exactly one layout name. Changing the id a layout uses without
    // changing its case here would either pair the id with the wrong binding class or make a
    // correct tag fail the check.
    switch(layoutId) {
      case 101: {
        // Calling equals on the literal, not on tag, means a null tag causes no
        // NullPointerException. It simply fails the match and reaches the throw below, with
        // "Received: null" in the message.
        if ("layout/carousel_item_member_photo_full_screen_0".equals(tag)) {
          return new CarouselItemMemberPhotoFullScreenBindingImpl(component, view);
        }
        // A known id with an unexpected tag is treated as an error rather than a null result. A
        // view that does not belong to this layout therefore fails at this point instead of being
        // bound with the wrong class. The message gives the layout name without folder prefix or
        // suffix.
        throw new IllegalArgumentException("The tag for carousel_item_member_photo_full_screen is invalid. Received: " + tag);
      }
      case 102: {
        // Example: id 102 with tag "layout/carousel_profile_card_0" returns a
        // CarouselProfileCardBindingImpl. The same id with "layout/carousel_profile_card_1", or
        // with the tag of any other layout, throws.
        if ("layout/carousel_profile_card_0".equals(tag)) {
          return new CarouselProfileCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for carousel_profile_card is invalid. Received: " + tag);
      }
      case 103: {
        if ("layout/chat_message_section_v2_0".equals(tag)) {
          return new ChatMessageSectionV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_message_section_v2 is invalid. Received: " + tag);
      }
      case 104: {
        if ("layout/compliment_hobbies_interest_chip_0".equals(tag)) {
          return new ComplimentHobbiesInterestChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compliment_hobbies_interest_chip is invalid. Received: " + tag);
      }
      case 105: {
        if ("layout/contact_details_0".equals(tag)) {
          return new ContactDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_details is invalid. Received: " + tag);
      }
      case 106: {
        if ("layout/contact_details_view_0".equals(tag)) {
          return new ContactDetailsViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_details_view is invalid. Received: " + tag);
      }
      case 107: {
        if ("layout/contact_not_available_0".equals(tag)) {
          return new ContactNotAvailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for contact_not_available is invalid. Received: " + tag);
      }
      case 108: {
        if ("layout/credit_card_mode_dummy_0".equals(tag)) {
          return new CreditCardModeDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for credit_card_mode_dummy is invalid. Received: " + tag);
      }
      case 109: {
        if ("layout/debit_card_mode_dummy_0".equals(tag)) {
          return new DebitCardModeDummyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for debit_card_mode_dummy is invalid. Received: " + tag);
      }
      case 110: {
        if ("layout/dialog_blue_tick_welcome_offer_0".equals(tag)) {
          return new DialogBlueTickWelcomeOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_blue_tick_welcome_offer is invalid. Received: " + tag);
      }
      case 111: {
        if ("layout/dialog_bottom_sheet_upi_apps_0".equals(tag)) {
          return new DialogBottomSheetUpiAppsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_sheet_upi_apps is invalid. Received: " + tag);
      }
      case 112: {
        if ("layout/dialog_connect_gating_upgrade_layer_0".equals(tag)) {
          return new DialogConnectGatingUpgradeLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_connect_gating_upgrade_layer is invalid. Received: " + tag);
      }
      case 113: {
        if ("layout/dialog_contact_details_confirmation_0".equals(tag)) {
          return new DialogContactDetailsConfirmationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_details_confirmation is invalid. Received: " + tag);
      }
      case 114: {
        if ("layout/dialog_contact_details_container_0".equals(tag)) {
          return new DialogContactDetailsContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_details_container is invalid. Received: " + tag);
      }
      case 115: {
        if ("layout/dialog_contact_details_content_0".equals(tag)) {
          return new DialogContactDetailsContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_details_content is invalid. Received: " + tag);
      }
      case 116: {
        if ("layout/dialog_contact_details_loading_0".equals(tag)) {
          return new DialogContactDetailsLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_contact_details_loading is invalid. Received: " + tag);
      }
      case 117: {
        if ("layout/dialog_just_joined_premium_pitch_0".equals(tag)) {
          return new DialogJustJoinedPremiumPitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_just_joined_premium_pitch is invalid. Received: " + tag);
      }
      // The only case in this method that accepts two tags, one for each resource folder this
      // layout is defined in.
      case 118: {
        if ("layout/dialog_number_verification_success_0".equals(tag)) {
          return new DialogNumberVerificationSuccessBindingImpl(component, view);
        }
        // A view inflated from the layout-v28 resource carries this folder prefix in its tag and
        // gets the V28 binding class instead. The two tags differ, so at most one check can match,
        // and swapping the order of the two checks would not change which class is built.
        if ("layout-v28/dialog_number_verification_success_0".equals(tag)) {
          return new DialogNumberVerificationSuccessBindingV28Impl(component, view);
        }
        // Any other tag is rejected, including the same name under a different folder qualifier.
        throw new IllegalArgumentException("The tag for dialog_number_verification_success is invalid. Received: " + tag);
      }
      case 119: {
        if ("layout/dialog_progress_0".equals(tag)) {
          return new DialogProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
      }
      case 120: {
        if ("layout/dialog_reg_no_photos_0".equals(tag)) {
          return new DialogRegNoPhotosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_reg_no_photos is invalid. Received: " + tag);
      }
      case 121: {
        if ("layout/dialog_retry_photo_upload_0".equals(tag)) {
          return new DialogRetryPhotoUploadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_retry_photo_upload is invalid. Received: " + tag);
      }
      case 122: {
        if ("layout/dialog_settings_connects_0".equals(tag)) {
          return new DialogSettingsConnectsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_connects is invalid. Received: " + tag);
      }
      case 123: {
        if ("layout/dialog_settings_email_edit_0".equals(tag)) {
          return new DialogSettingsEmailEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_email_edit is invalid. Received: " + tag);
      }
      case 124: {
        if ("layout/dialog_settings_email_edit_email_0".equals(tag)) {
          return new DialogSettingsEmailEditEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_email_edit_email is invalid. Received: " + tag);
      }
      case 125: {
        if ("layout/dialog_settings_email_forgot_password_message_0".equals(tag)) {
          return new DialogSettingsEmailForgotPasswordMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_email_forgot_password_message is invalid. Received: " + tag);
      }
      case 126: {
        if ("layout/dialog_settings_email_update_completed_0".equals(tag)) {
          return new DialogSettingsEmailUpdateCompletedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_settings_email_update_completed is invalid. Received: " + tag);
      }
      case 127: {
        if ("layout/dr_no_more_matches_0".equals(tag)) {
          return new DrNoMoreMatchesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dr_no_more_matches is invalid. Received: " + tag);
      }
      case 128: {
        if ("layout/dr_no_recommendations_0".equals(tag)) {
          return new DrNoRecommendationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dr_no_recommendations is invalid. Received: " + tag);
      }
      case 129: {
        if ("layout/dr_profile_page_card_new_0".equals(tag)) {
          return new DrProfilePageCardNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dr_profile_page_card_new is invalid. Received: " + tag);
      }
      case 130: {
        if ("layout/dr_stack_blue_tick_verification_add_on_0".equals(tag)) {
          return new DrStackBlueTickVerificationAddOnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dr_stack_blue_tick_verification_add_on is invalid. Received: " + tag);
      }
      case 131: {
        if ("layout/draft_settings_activity_0".equals(tag)) {
          return new DraftSettingsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for draft_settings_activity is invalid. Received: " + tag);
      }
      case 132: {
        if ("layout/edit_number_verification_layout_0".equals(tag)) {
          return new EditNumberVerificationLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for edit_number_verification_layout is invalid. Received: " + tag);
      }
      case 133: {
        if ("layout/emi_credit_card_row_0".equals(tag)) {
          return new EmiCreditCardRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emi_credit_card_row is invalid. Received: " + tag);
      }
      case 134: {
        if ("layout/emi_order_summary_row_0".equals(tag)) {
          return new EmiOrderSummaryRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for emi_order_summary_row is invalid. Received: " + tag);
      }
      case 135: {
        if ("layout/empty_case_0".equals(tag)) {
          return new EmptyCaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_case is invalid. Received: " + tag);
      }
      case 136: {
        if ("layout/empty_refine_delegate_for_near_me_0".equals(tag)) {
          return new EmptyRefineDelegateForNearMeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_refine_delegate_for_near_me is invalid. Received: " + tag);
      }
      case 137: {
        if ("layout/event_actions_top_bar_0".equals(tag)) {
          return new EventActionsTopBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_actions_top_bar is invalid. Received: " + tag);
      }
      case 138: {
        if ("layout/fragment_aadhaar_verification_0".equals(tag)) {
          return new FragmentAadhaarVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aadhaar_verification is invalid. Received: " + tag);
      }
      case 139: {
        if ("layout/fragment_account_delete_add_photo_bottomsheet_0".equals(tag)) {
          return new FragmentAccountDeleteAddPhotoBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_delete_add_photo_bottomsheet is invalid. Received: " + tag);
      }
      case 140: {
        if ("layout/fragment_account_delete_app_rating_bottomsheet_0".equals(tag)) {
          return new FragmentAccountDeleteAppRatingBottomsheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_delete_app_rating_bottomsheet is invalid. Received: " + tag);
      }
      case 141: {
        if ("layout/fragment_account_settings_0".equals(tag)) {
          return new FragmentAccountSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + tag);
      }
      case 142: {
        if ("layout/fragment_active_chat_0".equals(tag)) {
          return new FragmentActiveChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_active_chat is invalid. Received: " + tag);
      }
      case 143: {
        if ("layout/fragment_add_id_details_0".equals(tag)) {
          return new FragmentAddIdDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_id_details is invalid. Received: " + tag);
      }
      case 144: {
        if ("layout/fragment_add_personality_tags_0".equals(tag)) {
          return new FragmentAddPersonalityTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_personality_tags is invalid. Received: " + tag);
      }
      case 145: {
        if ("layout/fragment_advance_search_by_criteria_0".equals(tag)) {
          return new FragmentAdvanceSearchByCriteriaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_advance_search_by_criteria is invalid. Received: " + tag);
      }
      case 146: {
        if ("layout/fragment_album_0".equals(tag)) {
          return new FragmentAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album is invalid. Received: " + tag);
      }
      case 147: {
        if ("layout/fragment_album_gamification_0".equals(tag)) {
          return new FragmentAlbumGamificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_gamification is invalid. Received: " + tag);
      }
      case 148: {
        if ("layout/fragment_album_premiumising_v2_0".equals(tag)) {
          return new FragmentAlbumPremiumisingV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_premiumising_v2 is invalid. Received: " + tag);
      }
      case 149: {
        if ("layout/fragment_album_privacy_setting_dialog_0".equals(tag)) {
          return new FragmentAlbumPrivacySettingDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_album_privacy_setting_dialog is invalid. Received: " + tag);
      }
      case 150: {
        if ("layout/fragment_become_verified_member_layer_0".equals(tag)) {
          return new FragmentBecomeVerifiedMemberLayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_become_verified_member_layer is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the cases above, because every matched case
    // either returns or throws. Callers must therefore handle null for unknown ids, while a known
    // id with a bad tag never yields null.
    return null;
  }

}
