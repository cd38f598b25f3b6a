package com.zalvara.android;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.nairshaadi.android.R;
import java.util.HashMap;

/**
 * Maps data-binding layout tags to layout resource ids through two static tables: layoutIds, keyed
 * by int, and LayoutKeyMap.idsByName, keyed by the tag string. Because both are static, one copy
 * serves every instance of this mapper. The ids come from the R class of the imported
 * com.nairshaadi.android package, not from this class's own package. An R.layout field that is
 * missing from that R class stops this file from compiling.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Sparse int-to-int table created with room for 1265 entries. That number is a starting
   * capacity, not a limit, because SparseIntArray grows when more keys are put. Its keys are kept
   * sorted and found by binary search, so a lookup costs O(log n), and putting a key smaller than
   * existing ones shifts the backing arrays. Being final fixes only the reference; the contents
   * can still change.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1265);

  /**
   * Keeps the tag-to-id table in its own static nested class. The JVM initializes this class's
   * static fields once, lazily, on its first active use, and not when the outer class loads. The
   * class is private, so only DataBinderMapperImpl and the class itself can reach idsByName.
   */
  private static class LayoutKeyMap {
    // Maps layout tags ("layout/<name>_0") to their layout resource ids.
    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(1291);

    /**
     * Fills idsByName with one entry per layout tag. idsByName is empty until this runs, so a get
     * on any tag before then returns null. The put order has no effect on lookups. Order matters
     * only when the same key is put twice, and then the later value wins. Running the method a
     * second time writes the same pairs again and leaves the map unchanged. Being private to a
     * nested class, it can be called only from LayoutKeyMap and from DataBinderMapperImpl.
     */
    private static void initLayoutIds() {

      // Each key is the folder name, a slash, the layout file name and the suffix "_0", and the
      // value is the matching R.layout id. Only the value is checked at compile time. A key with a
      // typo or a stale name still compiles, and a lookup of the real tag then returns null.
      // Renaming a layout file therefore means changing the string and the field reference
      // together.
      idsByName.put("layout/about_me_bottom_sheet_description_blank_0", R.layout.about_me_bottom_sheet_description_blank);
      idsByName.put("layout/about_me_bottom_sheet_description_suggestion_0", R.layout.about_me_bottom_sheet_description_suggestion);
      idsByName.put("layout/account_delete_found_a_match_screen_0", R.layout.account_delete_found_a_match_screen);
      idsByName.put("layout/account_delete_home_screen_0", R.layout.account_delete_home_screen);
      idsByName.put("layout/account_delete_otp_verification_0", R.layout.account_delete_otp_verification);
      idsByName.put("layout/account_delete_taking_break_revamped_0", R.layout.account_delete_taking_break_revamped);
      idsByName.put("layout/activity_account_delete_revamped_0", R.layout.activity_account_delete_revamped);
      idsByName.put("layout/activity_account_settings_0", R.layout.activity_account_settings);
      idsByName.put("layout/activity_add_banner_web_view_0", R.layout.activity_add_banner_web_view);
      idsByName.put("layout/activity_add_id_details_0", R.layout.activity_add_id_details);
      idsByName.put("layout/activity_advance_search_container_activity_0", R.layout.activity_advance_search_container_activity);
      idsByName.put("layout/activity_album_0", R.layout.activity_album);
      // A layout whose name already ends in a digit still gets "_0" appended. For example,
      // activity_album_2 becomes "layout/activity_album_2_0", which is distinct from
      // "layout/activity_album_0" on the line above. Code that turns a tag back into a layout name
      // must strip only the final "_0", not every trailing number.
      idsByName.put("layout/activity_album_2_0", R.layout.activity_album_2);
      idsByName.put("layout/activity_astro_settings_v2_0", R.layout.activity_astro_settings_v2);
      idsByName.put("layout/activity_auto_subscription_0", R.layout.activity_auto_subscription);
      idsByName.put("layout/activity_bulk_accept_0", R.layout.activity_bulk_accept);
      idsByName.put("layout/activity_card_details_0", R.layout.activity_card_details);
      idsByName.put("layout/activity_chat_full_imageview_0", R.layout.activity_chat_full_imageview);
      idsByName.put("layout/activity_consumption_help_and_support_0", R.layout.activity_consumption_help_and_support);
      idsByName.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
      idsByName.put("layout/activity_edit_email_0", R.layout.activity_edit_email);
      idsByName.put("layout/activity_emi_plans_0", R.layout.activity_emi_plans);
      idsByName.put("layout/activity_enter_otp_0", R.layout.activity_enter_otp);
      idsByName.put("layout/activity_family_details_page1_0", R.layout.activity_family_details_page1);
      idsByName.put("layout/activity_full_screen_call_0", R.layout.activity_full_screen_call);
      idsByName.put("layout/activity_improved_thank_you_0", R.layout.activity_improved_thank_you);
      idsByName.put("layout/activity_load_rog_overview_0", R.layout.activity_load_rog_overview);
      idsByName.put("layout/activity_match_pool_0", R.layout.activity_match_pool);
      idsByName.put("layout/activity_matches_2_0", R.layout.activity_matches_2);
      idsByName.put("layout/activity_matches_listing_0", R.layout.activity_matches_listing);
      idsByName.put("layout/activity_matches_redesigned_0", R.layout.activity_matches_redesigned);
      idsByName.put("layout/activity_missing_details_0", R.layout.activity_missing_details);
      idsByName.put("layout/activity_mobile_number_verification_0", R.layout.activity_mobile_number_verification);
      idsByName.put("layout/activity_more_matches_toggle_0", R.layout.activity_more_matches_toggle);
      idsByName.put("layout/activity_new_login_0", R.layout.activity_new_login);
      idsByName.put("layout/activity_new_splash_0", R.layout.activity_new_splash);
      idsByName.put("layout/activity_new_webview2_0", R.layout.activity_new_webview2);
      idsByName.put("layout/activity_number_verification_stoppage_layout_0", R.layout.activity_number_verification_stoppage_layout);
      idsByName.put("layout/activity_partner_preference_0", R.layout.activity_partner_preference);
      idsByName.put("layout/activity_photo_bottomsheet2_0", R.layout.activity_photo_bottomsheet2);
      idsByName.put("layout/activity_photo_scene_listing_0", R.layout.activity_photo_scene_listing);
      idsByName.put("layout/activity_photo_scene_no_photo_0", R.layout.activity_photo_scene_no_photo);
      idsByName.put("layout/activity_photo_scene_single_photo_0", R.layout.activity_photo_scene_single_photo);
      idsByName.put("layout/activity_pre_otp_email_or_phone_0", R.layout.activity_pre_otp_email_or_phone);
      idsByName.put("layout/activity_premium_bottom_nav_details_container_0", R.layout.activity_premium_bottom_nav_details_container);
      idsByName.put("layout/activity_refine_revamp_0", R.layout.activity_refine_revamp);
      idsByName.put("layout/activity_reg_digital_id_verification_0", R.layout.activity_reg_digital_id_verification);
      idsByName.put("layout/activity_registration_intro_scene_0", R.layout.activity_registration_intro_scene);
      idsByName.put("layout/activity_registration_page1_0", R.layout.activity_registration_page1);
      idsByName.put("layout/activity_registration_page2_0", R.layout.activity_registration_page2);
      idsByName.put("layout/activity_registration_page2_case_b_0", R.layout.activity_registration_page2_case_b);
      idsByName.put("layout/activity_registration_page_blue_tick_rat_0", R.layout.activity_registration_page_blue_tick_rat);
      idsByName.put("layout/activity_registration_redesign_page2_0", R.layout.activity_registration_redesign_page2);
      idsByName.put("layout/activity_registration_reg_scene_0", R.layout.activity_registration_reg_scene);
      idsByName.put("layout/activity_reset_password_0", R.layout.activity_reset_password);
      idsByName.put("layout/activity_rog_selfie_verification_0", R.layout.activity_rog_selfie_verification);
      idsByName.put("layout/activity_search_0", R.layout.activity_search);
      idsByName.put("layout/activity_zalvara_live_event_0", R.layout.activity_zalvara_live_event);
      idsByName.put("layout/activity_zalvara_live_event_page_0", R.layout.activity_zalvara_live_event_page);
      idsByName.put("layout/activity_zalvara_live_multi_event_listing_0", R.layout.activity_zalvara_live_multi_event_listing);
      idsByName.put("layout/activity_zalvara_live_onboarding_0", R.layout.activity_zalvara_live_onboarding);
      idsByName.put("layout/activity_zalvara_meet_settings_0", R.layout.activity_zalvara_meet_settings);
      idsByName.put("layout/activity_zalvara_voip_settings_0", R.layout.activity_zalvara_voip_settings);
      idsByName.put("layout/activity_splash_achievement_0", R.layout.activity_splash_achievement);
      idsByName.put("layout/activity_super_connect_onboarding_animation_0", R.layout.activity_super_connect_onboarding_animation);
      idsByName.put("layout/activity_vip_ad_event_page_0", R.layout.activity_vip_ad_event_page);
      idsByName.put("layout/activity_voice_call_0", R.layout.activity_voice_call);
      idsByName.put("layout/add_banner_item_delegate_0", R.layout.add_banner_item_delegate);
      idsByName.put("layout/addon_item_premium_bottom_nav_0", R.layout.addon_item_premium_bottom_nav);
      idsByName.put("layout/alert_privacy_setting_0", R.layout.alert_privacy_setting);
      idsByName.put("layout/apprating_conclusion_screen_v2_0", R.layout.apprating_conclusion_screen_v2);
      idsByName.put("layout/apprating_unsatisfied_screen_v2_0", R.layout.apprating_unsatisfied_screen_v2);
      idsByName.put("layout/apprating_welcom_screen_v2_0", R.layout.apprating_welcom_screen_v2);
      idsByName.put("layout/astro_animation_0", R.layout.astro_animation);
      idsByName.put("layout/astro_compatibility_bottomsheet_0", R.layout.astro_compatibility_bottomsheet);
      idsByName.put("layout/astro_compatibility_main_0", R.layout.astro_compatibility_main);
      idsByName.put("layout/astro_green_tick_edit_completion_scene_0", R.layout.astro_green_tick_edit_completion_scene);
      idsByName.put("layout/astro_manglik_dosha_selection_0", R.layout.astro_manglik_dosha_selection);
      idsByName.put("layout/astro_nakshatra_selections_0", R.layout.astro_nakshatra_selections);
      idsByName.put("layout/astro_place_of_birth_0", R.layout.astro_place_of_birth);
      idsByName.put("layout/astro_rashi_selection_0", R.layout.astro_rashi_selection);
      idsByName.put("layout/astro_time_of_birth_picker_0", R.layout.astro_time_of_birth_picker);
      idsByName.put("layout/auto_renewal_disable_confirmation_dialog_layout_0", R.layout.auto_renewal_disable_confirmation_dialog_layout);
      idsByName.put("layout/auto_renewal_switch_dialog_layout_0", R.layout.auto_renewal_switch_dialog_layout);
      idsByName.put("layout/blue_tick_govt_id_disclaimer_bottomsheet_0", R.layout.blue_tick_govt_id_disclaimer_bottomsheet);
      idsByName.put("layout/blue_tick_terms_condition_bottomsheet_0", R.layout.blue_tick_terms_condition_bottomsheet);
      idsByName.put("layout/blue_tick_terms_condition_bottomsheet_fragment_0", R.layout.blue_tick_terms_condition_bottomsheet_fragment);
      idsByName.put("layout/blue_tick_terms_condition_item_0", R.layout.blue_tick_terms_condition_item);
      idsByName.put("layout/bottom_sheet_profile_option_0", R.layout.bottom_sheet_profile_option);
      idsByName.put("layout/bottomsheet_blue_tick_premium_feature_0", R.layout.bottomsheet_blue_tick_premium_feature);
      idsByName.put("layout/bottomsheet_congratulation_app_rating_0", R.layout.bottomsheet_congratulation_app_rating);
      idsByName.put("layout/bottomsheet_download_biodata_0", R.layout.bottomsheet_download_biodata);
      idsByName.put("layout/bottomsheet_female_privacy_0", R.layout.bottomsheet_female_privacy);
      idsByName.put("layout/bottomsheet_image_file_picker_chats_0", R.layout.bottomsheet_image_file_picker_chats);
      idsByName.put("layout/bulk_interest_activity_0", R.layout.bulk_interest_activity);
      idsByName.put("layout/bulk_interest_fragment_0", R.layout.bulk_interest_fragment);
      idsByName.put("layout/card_banner_persnonalized_main_0", R.layout.card_banner_persnonalized_main);
      idsByName.put("layout/card_banner_promote_my_profile_large_0", R.layout.card_banner_promote_my_profile_large);
      idsByName.put("layout/card_banner_promote_my_profile_small_0", R.layout.card_banner_promote_my_profile_small);
      idsByName.put("layout/carousel_arrows_redesign_dr_0", R.layout.carousel_arrows_redesign_dr);
      idsByName.put("layout/carousel_item_member_photo_full_screen_0", R.layout.carousel_item_member_photo_full_screen);
      idsByName.put("layout/carousel_profile_card_0", R.layout.carousel_profile_card);
      idsByName.put("layout/chat_message_section_v2_0", R.layout.chat_message_section_v2);
      idsByName.put("layout/compliment_hobbies_interest_chip_0", R.layout.compliment_hobbies_interest_chip);
      idsByName.put("layout/contact_details_0", R.layout.contact_details);
      idsByName.put("layout/contact_details_view_0", R.layout.contact_details_view);
      idsByName.put("layout/contact_not_available_0", R.layout.contact_not_available);
      idsByName.put("layout/credit_card_mode_dummy_0", R.layout.credit_card_mode_dummy);
      idsByName.put("layout/debit_card_mode_dummy_0", R.layout.debit_card_mode_dummy);
      idsByName.put("layout/dialog_blue_tick_welcome_offer_0", R.layout.dialog_blue_tick_welcome_offer);
      idsByName.put("layout/dialog_bottom_sheet_upi_apps_0", R.layout.dialog_bottom_sheet_upi_apps);
      idsByName.put("layout/dialog_connect_gating_upgrade_layer_0", R.layout.dialog_connect_gating_upgrade_layer);
      idsByName.put("layout/dialog_contact_details_confirmation_0", R.layout.dialog_contact_details_confirmation);
      idsByName.put("layout/dialog_contact_details_container_0", R.layout.dialog_contact_details_container);
      idsByName.put("layout/dialog_contact_details_content_0", R.layout.dialog_contact_details_content);
      idsByName.put("layout/dialog_contact_details_loading_0", R.layout.dialog_contact_details_loading);
      idsByName.put("layout/dialog_just_joined_premium_pitch_0", R.layout.dialog_just_joined_premium_pitch);
      idsByName.put("layout/dialog_number_verification_success_0", R.layout.dialog_number_verification_success);
      // A layout that exists in more than one resource folder gets one key per folder. Here
      // "layout/" and "layout-v28/" both map to R.layout.dialog_number_verification_success,
      // because the R id names the resource, not the folder variant. A lookup with either prefix
      // succeeds and returns the same id. Removing either line makes lookups with that prefix
      // return null, while the other prefix keeps working.
      idsByName.put("layout-v28/dialog_number_verification_success_0", R.layout.dialog_number_verification_success);
      idsByName.put("layout/dialog_progress_0", R.layout.dialog_progress);
      idsByName.put("layout/dialog_reg_no_photos_0", R.layout.dialog_reg_no_photos);
      idsByName.put("layout/dialog_retry_photo_upload_0", R.layout.dialog_retry_photo_upload);
      idsByName.put("layout/dialog_settings_connects_0", R.layout.dialog_settings_connects);
      idsByName.put("layout/dialog_settings_email_edit_0", R.layout.dialog_settings_email_edit);
      idsByName.put("layout/dialog_settings_email_edit_email_0", R.layout.dialog_settings_email_edit_email);
      idsByName.put("layout/dialog_settings_email_forgot_password_message_0", R.layout.dialog_settings_email_forgot_password_message);
      idsByName.put("layout/dialog_settings_email_update_completed_0", R.layout.dialog_settings_email_update_completed);
      idsByName.put("layout/dr_no_more_matches_0", R.layout.dr_no_more_matches);
      idsByName.put("layout/dr_no_recommendations_0", R.layout.dr_no_recommendations);
      idsByName.put("layout/dr_profile_page_card_new_0", R.layout.dr_profile_page_card_new);
      idsByName.put("layout/dr_stack_blue_tick_verification_add_on_0", R.layout.dr_stack_blue_tick_verification_add_on);
      idsByName.put("layout/draft_settings_activity_0", R.layout.draft_settings_activity);
      idsByName.put("layout/edit_number_verification_layout_0", R.layout.edit_number_verification_layout);
      idsByName.put("layout/emi_credit_card_row_0", R.layout.emi_credit_card_row);
      idsByName.put("layout/emi_order_summary_row_0", R.layout.emi_order_summary_row);
      idsByName.put("layout/empty_case_0", R.layout.empty_case);
      idsByName.put("layout/empty_refine_delegate_for_near_me_0", R.layout.empty_refine_delegate_for_near_me);
      idsByName.put("layout/event_actions_top_bar_0", R.layout.event_actions_top_bar);
      idsByName.put("layout/fragment_aadhaar_verification_0", R.layout.fragment_aadhaar_verification);
      idsByName.put("layout/fragment_account_delete_add_photo_bottomsheet_0", R.layout.fragment_account_delete_add_photo_bottomsheet);
      idsByName.put("layout/fragment_account_delete_app_rating_bottomsheet_0", R.layout.fragment_account_delete_app_rating_bottomsheet);
      idsByName.put("layout/fragment_account_settings_0", R.layout.fragment_account_settings);
      idsByName.put("layout/fragment_active_chat_0", R.layout.fragment_active_chat);
      idsByName.put("layout/fragment_add_id_details_0", R.layout.fragment_add_id_details);
      idsByName.put("layout/fragment_add_personality_tags_0", R.layout.fragment_add_personality_tags);
      idsByName.put("layout/fragment_advance_search_by_criteria_0", R.layout.fragment_advance_search_by_criteria);
      idsByName.put("layout/fragment_album_0", R.layout.fragment_album);
      idsByName.put("layout/fragment_album_gamification_0", R.layout.fragment_album_gamification);
      idsByName.put("layout/fragment_album_premiumising_v2_0", R.layout.fragment_album_premiumising_v2);
      idsByName.put("layout/fragment_album_privacy_setting_dialog_0", R.layout.fragment_album_privacy_setting_dialog);
      idsByName.put("layout/fragment_become_verified_member_layer_0", R.layout.fragment_become_verified_member_layer);
      idsByName.put("layout/fragment_blue_tick_paid_verified_congratulations_photo_upload_0", R.layout.fragment_blue_tick_paid_verified_congratulations_photo_upload);
      idsByName.put("layout/fragment_blue_tick_paid_verified_exclusive_benifits_0", R.layout.fragment_blue_tick_paid_verified_exclusive_benifits);
      idsByName.put("layout/fragment_bottomsheet_paywalling_0", R.layout.fragment_bottomsheet_paywalling);
      idsByName.put("layout/fragment_bulk_accept_0", R.layout.fragment_bulk_accept);
      idsByName.put("layout/fragment_chat_container_0", R.layout.fragment_chat_container);
      idsByName.put("layout/fragment_chat_upgrade_stoppage_0", R.layout.fragment_chat_upgrade_stoppage);
      idsByName.put("layout/fragment_chat_window_v2_0", R.layout.fragment_chat_window_v2);
      idsByName.put("layout/fragment_compliments_onboarding_bottom_sheet_0", R.layout.fragment_compliments_onboarding_bottom_sheet);
      idsByName.put("layout/fragment_compliments_personal_note_bottom_sheet_0", R.layout.fragment_compliments_personal_note_bottom_sheet);
      idsByName.put("layout/fragment_compliments_premium_proposal_bottom_sheet_0", R.layout.fragment_compliments_premium_proposal_bottom_sheet);
      idsByName.put("layout/fragment_contact_filters_v2_0", R.layout.fragment_contact_filters_v2);
      idsByName.put("layout/fragment_contextual_nudge_bottom_sheet_0", R.layout.fragment_contextual_nudge_bottom_sheet);
      idsByName.put("layout/fragment_customer_satisfation_free_0", R.layout.fragment_customer_satisfation_free);
      idsByName.put("layout/fragment_dialog_astro_privacy_settings_0", R.layout.fragment_dialog_astro_privacy_settings);
      idsByName.put("layout/fragment_dr_0", R.layout.fragment_dr);
      idsByName.put("layout/fragment_dr_blue_tick_verification_0", R.layout.fragment_dr_blue_tick_verification);
      idsByName.put("layout/fragment_dr_container_0", R.layout.fragment_dr_container);
      idsByName.put("layout/fragment_dr_digital_id_verification_0", R.layout.fragment_dr_digital_id_verification);
      idsByName.put("layout/fragment_dr_email_verification_0", R.layout.fragment_dr_email_verification);
      idsByName.put("layout/fragment_dr_select_banner_0", R.layout.fragment_dr_select_banner);
      idsByName.put("layout/fragment_dr_stack_component_0", R.layout.fragment_dr_stack_component);
      idsByName.put("layout/fragment_dr_v2_0", R.layout.fragment_dr_v2);
      idsByName.put("layout/fragment_dr_vip_banner_0", R.layout.fragment_dr_vip_banner);
      idsByName.put("layout/fragment_dr_with_swipe_0", R.layout.fragment_dr_with_swipe);
      idsByName.put("layout/fragment_edit_email_0", R.layout.fragment_edit_email);
      idsByName.put("layout/fragment_email_verification_layer_0", R.layout.fragment_email_verification_layer);
      idsByName.put("layout/fragment_event_join_0", R.layout.fragment_event_join);
      idsByName.put("layout/fragment_event_new_join_video_off_0", R.layout.fragment_event_new_join_video_off);
      idsByName.put("layout/fragment_family_details_page1_0", R.layout.fragment_family_details_page1);
      idsByName.put("layout/fragment_family_details_page2_0", R.layout.fragment_family_details_page2);
      idsByName.put("layout/fragment_id_verification_success_0", R.layout.fragment_id_verification_success);
      idsByName.put("layout/fragment_image_picker_options_0", R.layout.fragment_image_picker_options);
      idsByName.put("layout/fragment_improved_thank_you_0", R.layout.fragment_improved_thank_you);
      idsByName.put("layout/fragment_inbox_container_0", R.layout.fragment_inbox_container);
      idsByName.put("layout/fragment_layout_daily_recommendations_container_0", R.layout.fragment_layout_daily_recommendations_container);
      idsByName.put("layout/fragment_layout_profile_page_pager_0", R.layout.fragment_layout_profile_page_pager);
      idsByName.put("layout/fragment_load_rog_overview_0", R.layout.fragment_load_rog_overview);
      idsByName.put("layout/fragment_location_permission_denied_bottom_sheet_0", R.layout.fragment_location_permission_denied_bottom_sheet);
      idsByName.put("layout/fragment_match_pool_income_range_0", R.layout.fragment_match_pool_income_range);
      idsByName.put("layout/fragment_match_pool_income_selection_0", R.layout.fragment_match_pool_income_selection);
      idsByName.put("layout/fragment_match_pool_range_selection_0", R.layout.fragment_match_pool_range_selection);
      idsByName.put("layout/fragment_match_pool_selection2_0", R.layout.fragment_match_pool_selection2);
      idsByName.put("layout/fragment_match_pool_selections_0", R.layout.fragment_match_pool_selections);
      idsByName.put("layout/fragment_match_pool_selections_redesign_0", R.layout.fragment_match_pool_selections_redesign);
      idsByName.put("layout/fragment_matches_0", R.layout.fragment_matches);
      idsByName.put("layout/fragment_matches_listing_0", R.layout.fragment_matches_listing);
      idsByName.put("layout/fragment_matches_near_me_0", R.layout.fragment_matches_near_me);
      idsByName.put("layout/fragment_matches_stack_component_0", R.layout.fragment_matches_stack_component);
      idsByName.put("layout/fragment_matches_switcher_0", R.layout.fragment_matches_switcher);
      idsByName.put("layout/fragment_meet_availability_dialog_0", R.layout.fragment_meet_availability_dialog);
      idsByName.put("layout/fragment_meet_feedback_0", R.layout.fragment_meet_feedback);
      idsByName.put("layout/fragment_meet_preferences_dialog_0", R.layout.fragment_meet_preferences_dialog);
      idsByName.put("layout/fragment_meet_settings_confirmation_bottomsheet_0", R.layout.fragment_meet_settings_confirmation_bottomsheet);
      idsByName.put("layout/fragment_member_photo_0", R.layout.fragment_member_photo);
      idsByName.put("layout/fragment_member_photo_full_screen_carousel_0", R.layout.fragment_member_photo_full_screen_carousel);
      idsByName.put("layout/fragment_missing_details_0", R.layout.fragment_missing_details);
      idsByName.put("layout/fragment_mobile_country_code_options_layer_0", R.layout.fragment_mobile_country_code_options_layer);
      idsByName.put("layout/fragment_mobile_number_verification_0", R.layout.fragment_mobile_number_verification);
      idsByName.put("layout/fragment_more_l2_tabs_0", R.layout.fragment_more_l2_tabs);
      idsByName.put("layout/fragment_more_matches_0", R.layout.fragment_more_matches);
      idsByName.put("layout/fragment_more_matches_listing_container_0", R.layout.fragment_more_matches_listing_container);
      idsByName.put("layout/fragment_my_zalvara_hamburger_menu_0", R.layout.fragment_my_zalvara_hamburger_menu);
      // This layout is listed only under "layout-v24/". The key
      // "layout/fragment_near_me_permission_layer_0" has no entry, and a get with it returns null.
      // If a plain-folder copy of this file is added, it needs its own put with the "layout/"
      // prefix.
      idsByName.put("layout-v24/fragment_near_me_permission_layer_0", R.layout.fragment_near_me_permission_layer);
      idsByName.put("layout/fragment_notification_center_0", R.layout.fragment_notification_center);
      idsByName.put("layout/fragment_notification_permission_on_dr_landing_0", R.layout.fragment_notification_permission_on_dr_landing);
      idsByName.put("layout/fragment_notification_permission_on_interest_sent_0", R.layout.fragment_notification_permission_on_interest_sent);
      idsByName.put("layout/fragment_order_summary_bottom_sheet_dialog_0", R.layout.fragment_order_summary_bottom_sheet_dialog);
      idsByName.put("layout/fragment_partner_preference_0", R.layout.fragment_partner_preference);
      idsByName.put("layout/fragment_partner_preference_income_selection_0", R.layout.fragment_partner_preference_income_selection);
      idsByName.put("layout/fragment_partner_preference_multi_selection_0", R.layout.fragment_partner_preference_multi_selection);
      idsByName.put("layout/fragment_partner_preference_range_selection_0", R.layout.fragment_partner_preference_range_selection);
      idsByName.put("layout/fragment_partner_preference_single_selection_0", R.layout.fragment_partner_preference_single_selection);
      idsByName.put("layout/fragment_phone_varified_0", R.layout.fragment_phone_varified);
      // Here the "layout-v28/" key comes before the plain "layout/" key, the reverse of the
      // dialog_number_verification_success pair. The two keys differ, so neither put overwrites
      // the other, and this order has no effect.
      idsByName.put("layout-v28/fragment_phone_verify_gamification_0", R.layout.fragment_phone_verify_gamification);
      idsByName.put("layout/fragment_phone_verify_gamification_0", R.layout.fragment_phone_verify_gamification);
      idsByName.put("layout/fragment_phonebook_tab_container_0", R.layout.fragment_phonebook_tab_container);
      idsByName.put("layout/fragment_photo_album_premiumisation_0", R.layout.fragment_photo_album_premiumisation);
      idsByName.put("layout/fragment_photo_privacy_setting_dialog_0", R.layout.fragment_photo_privacy_setting_dialog);
      idsByName.put("layout/fragment_premium_bottom_nav_about_lapsed_0", R.layout.fragment_premium_bottom_nav_about_lapsed);
      idsByName.put("layout/fragment_premium_bottom_nav_container_0", R.layout.fragment_premium_bottom_nav_container);
      idsByName.put("layout/fragment_premium_bottom_nav_lapsed_0", R.layout.fragment_premium_bottom_nav_lapsed);
      idsByName.put("layout/fragment_premium_bottom_nav_premium_0", R.layout.fragment_premium_bottom_nav_premium);
      idsByName.put("layout/fragment_premium_bottom_nav_vip_0", R.layout.fragment_premium_bottom_nav_vip);
      idsByName.put("layout/fragment_premium_contacts_viewed_you_0", R.layout.fragment_premium_contacts_viewed_you);
      idsByName.put("layout/fragment_premium_stop_page_0", R.layout.fragment_premium_stop_page);
      idsByName.put("layout/fragment_privacy_setting_dialog_0", R.layout.fragment_privacy_setting_dialog);
      idsByName.put("layout/fragment_profile_detail_pager_dr_v2_0", R.layout.fragment_profile_detail_pager_dr_v2);
      idsByName.put("layout/fragment_profile_detail_pager_v2_0", R.layout.fragment_profile_detail_pager_v2);
      idsByName.put("layout/fragment_profile_detail_v2_0", R.layout.fragment_profile_detail_v2);
      idsByName.put("layout/fragment_profile_list_container_0", R.layout.fragment_profile_list_container);
      idsByName.put("layout/fragment_received_l2_tabs_0", R.layout.fragment_received_l2_tabs);
      idsByName.put("layout/fragment_recent_chat_0", R.layout.fragment_recent_chat);
      idsByName.put("layout/fragment_redesigned_bulk_accept_0", R.layout.fragment_redesigned_bulk_accept);
      idsByName.put("layout/fragment_refine_revamp_screen_0", R.layout.fragment_refine_revamp_screen);
      idsByName.put("layout/fragment_refine_selections_0", R.layout.fragment_refine_selections);
      idsByName.put("layout/fragment_registration_blue_tick_0", R.layout.fragment_registration_blue_tick);
      idsByName.put("layout/fragment_registration_blue_tick_order_summary_0", R.layout.fragment_registration_blue_tick_order_summary);
      // fragment_registration_page1_1 through page1_4 differ only in their last digit. Each key
      // keeps that digit in front of the "_0". For example,
      // "layout/fragment_registration_page1_3_0" maps to R.layout.fragment_registration_page1_3.
      idsByName.put("layout/fragment_registration_page1_1_0", R.layout.fragment_registration_page1_1);
      idsByName.put("layout/fragment_registration_page1_2_0", R.layout.fragment_registration_page1_2);
      idsByName.put("layout/fragment_registration_page1_3_0", R.layout.fragment_registration_page1_3);
      idsByName.put("layout/fragment_registration_page1_4_0", R.layout.fragment_registration_page1_4);
      idsByName.put("layout/fragment_registration_page2_1_0", R.layout.fragment_registration_page2_1);
      idsByName.put("layout/fragment_registration_page2_2_0", R.layout.fragment_registration_page2_2);
      // The "_case_b" variant is a separate layout with its own key and id. It does not replace
      // fragment_registration_page2_2 on the line above, and both must stay listed for both tags
      // to resolve.
      idsByName.put("layout/fragment_registration_page2_2_case_b_0", R.layout.fragment_registration_page2_2_case_b);
      idsByName.put("layout/fragment_registration_page2_3_0", R.layout.fragment_registration_page2_3);
      idsByName.put("layout/fragment_registration_page2_3_case_b_0", R.layout.fragment_registration_page2_3_case_b);
      idsByName.put("layout/fragment_registration_redesign_page2_1_0", R.layout.fragment_registration_redesign_page2_1);
      idsByName.put("layout/fragment_registration_redesign_page2_2_0", R.layout.fragment_registration_redesign_page2_2);
      idsByName.put("layout/fragment_registration_redesign_page2_3_0", R.layout.fragment_registration_redesign_page2_3);
      idsByName.put("layout/fragment_registration_redesign_page2_3_case_b_0", R.layout.fragment_registration_redesign_page2_3_case_b);
      idsByName.put("layout/fragment_registration_redesign_page2_4_0", R.layout.fragment_registration_redesign_page2_4);
      idsByName.put("layout/fragment_registration_redesign_page2_5_0", R.layout.fragment_registration_redesign_page2_5);
      idsByName.put("layout/fragment_report_misuse_profile_new_0", R.layout.fragment_report_misuse_profile_new);
      idsByName.put("layout/fragment_rog_dead_end_fragment_0", R.layout.fragment_rog_dead_end_fragment);
      idsByName.put("layout/fragment_rog_id_proof_0", R.layout.fragment_rog_id_proof);
      idsByName.put("layout/fragment_search_layer_0", R.layout.fragment_search_layer);
      idsByName.put("layout/fragment_select_id_to_verify_layer_0", R.layout.fragment_select_id_to_verify_layer);
      idsByName.put("layout/fragment_zalvara_live_0", R.layout.fragment_zalvara_live);
      idsByName.put("layout/fragment_zalvara_live_call_log_0", R.layout.fragment_zalvara_live_call_log);
      idsByName.put("layout/fragment_zalvara_live_cancel_participation_confirmation_bottom_sheet_0", R.layout.fragment_zalvara_live_cancel_participation_confirmation_bottom_sheet);
      idsByName.put("layout/fragment_zalvara_live_container_0", R.layout.fragment_zalvara_live_container);
      idsByName.put("layout/fragment_zalvara_live_event_card_widget_stub_0", R.layout.fragment_zalvara_live_event_card_widget_stub);
      idsByName.put("layout/fragment_zalvara_live_event_listing_0", R.layout.fragment_zalvara_live_event_listing);
      idsByName.put("layout/fragment_zalvara_live_event_onboarding_container_0", R.layout.fragment_zalvara_live_event_onboarding_container);
      idsByName.put("layout/fragment_zalvara_live_help_0", R.layout.fragment_zalvara_live_help);
      idsByName.put("layout/fragment_zalvara_live_new_container_0", R.layout.fragment_zalvara_live_new_container);
      idsByName.put("layout/fragment_zalvara_live_opt_in_success_bottom_sheet_0", R.layout.fragment_zalvara_live_opt_in_success_bottom_sheet);
      idsByName.put("layout/fragment_zalvara_live_past_reasons_submission_bottom_sheet_0", R.layout.fragment_zalvara_live_past_reasons_submission_bottom_sheet);
      idsByName.put("layout/fragment_zalvara_live_payment_info_bottom_sheet_0", R.layout.fragment_zalvara_live_payment_info_bottom_sheet);
      idsByName.put("layout/fragment_zalvara_live_premium_pitch_0", R.layout.fragment_zalvara_live_premium_pitch);
      idsByName.put("layout/fragment_zalvara_live_tips_0", R.layout.fragment_zalvara_live_tips);
      idsByName.put("layout/fragment_zalvara_live_video_playback_with_controls_0", R.layout.fragment_zalvara_live_video_playback_with_controls);
      idsByName.put("layout/fragment_zalvara_meet_settings_bottomsheet_0", R.layout.fragment_zalvara_meet_settings_bottomsheet);
      idsByName.put("layout/fragment_zalvara_video_playback_0", R.layout.fragment_zalvara_video_playback);
      idsByName.put("layout/fragment_signup_with_mobile_0", R.layout.fragment_signup_with_mobile);
      idsByName.put("layout/fragment_super_connect_premium_proposal_bottom_sheet_0", R.layout.fragment_super_connect_premium_proposal_bottom_sheet);
      idsByName.put("layout/fragment_swipe_matches_container_0", R.layout.fragment_swipe_matches_container);
      idsByName.put("layout/fragment_swipe_matches_onboarding_0", R.layout.fragment_swipe_matches_onboarding);
      idsByName.put("layout/fragment_switcher_listing_stack_0", R.layout.fragment_switcher_listing_stack);
      idsByName.put("layout/fragment_third_nudge_with_photo_bottom_sheet_0", R.layout.fragment_third_nudge_with_photo_bottom_sheet);
      idsByName.put("layout/fragment_third_nudge_without_photo_bottom_sheet_0", R.layout.fragment_third_nudge_without_photo_bottom_sheet);
      idsByName.put("layout/fragment_verify_profile_0", R.layout.fragment_verify_profile);
      idsByName.put("layout/fragment_welcome_layer_screen_0", R.layout.fragment_welcome_layer_screen);
      idsByName.put("layout/full_screen_blue_tick_verify_pitch_1_0", R.layout.full_screen_blue_tick_verify_pitch_1);
      idsByName.put("layout/hobbies_section_header_0", R.layout.hobbies_section_header);
      idsByName.put("layout/id_selection_layout_0", R.layout.id_selection_layout);
      idsByName.put("layout/id_selection_layout_new_0", R.layout.id_selection_layout_new);
      idsByName.put("layout/inbox_sent_promo_banner_delegate_0", R.layout.inbox_sent_promo_banner_delegate);
      idsByName.put("layout/include_simple_footer_0", R.layout.include_simple_footer);
      idsByName.put("layout/include_simple_footer_v2_0", R.layout.include_simple_footer_v2);
      idsByName.put("layout/include_simple_list_section_data_astro_v2_0", R.layout.include_simple_list_section_data_astro_v2);
      idsByName.put("layout/include_simple_list_section_data_match_pool_0", R.layout.include_simple_list_section_data_match_pool);
      idsByName.put("layout/include_simple_list_section_data_v2_0", R.layout.include_simple_list_section_data_v2);
      idsByName.put("layout/include_suggestion_chips_match_pool_0", R.layout.include_suggestion_chips_match_pool);
      idsByName.put("layout/include_toolbar_0", R.layout.include_toolbar);
      idsByName.put("layout/item_astro_compatibility_0", R.layout.item_astro_compatibility);
      idsByName.put("layout/item_astro_member_details_0", R.layout.item_astro_member_details);
      idsByName.put("layout/item_country_code_option_0", R.layout.item_country_code_option);
      idsByName.put("layout/item_icon_chip_0", R.layout.item_icon_chip);
      idsByName.put("layout/item_icon_chip_small_fixed_selection_0", R.layout.item_icon_chip_small_fixed_selection);
      idsByName.put("layout/item_meet_log_0", R.layout.item_meet_log);
      idsByName.put("layout/item_meet_log_collapsed_0", R.layout.item_meet_log_collapsed);
      idsByName.put("layout/item_myphoto_large_0", R.layout.item_myphoto_large);
      idsByName.put("layout/item_myphoto_small_0", R.layout.item_myphoto_small);
      idsByName.put("layout/item_online_meet_profiles_v2_0", R.layout.item_online_meet_profiles_v2);
      idsByName.put("layout/item_payment_benefit_c_0", R.layout.item_payment_benefit_c);
      idsByName.put("layout/item_photolite_profile_status_0", R.layout.item_photolite_profile_status);
      idsByName.put("layout/item_privacy_setting_0", R.layout.item_privacy_setting);
      idsByName.put("layout/item_profile_detail_page_0", R.layout.item_profile_detail_page);
      idsByName.put("layout/item_raashi_astro_0", R.layout.item_raashi_astro);
      idsByName.put("layout/item_refine_0", R.layout.item_refine);
      idsByName.put("layout/item_search_drawer_0", R.layout.item_search_drawer);
      idsByName.put("layout/item_search_drawer_header_0", R.layout.item_search_drawer_header);
      idsByName.put("layout/item_zalvara_live_during_event_tips_0", R.layout.item_zalvara_live_during_event_tips);
      idsByName.put("layout/item_zalvara_meet_permission_0", R.layout.item_zalvara_meet_permission);
      idsByName.put("layout/item_similar_profiles_v2_0", R.layout.item_similar_profiles_v2);
      idsByName.put("layout/item_stackcard_pending_profile_v4_0", R.layout.item_stackcard_pending_profile_v4);
      // Listed only under "layout-v21/". A lookup must use that prefix; the "layout/" form of this
      // tag has no entry.
      idsByName.put("layout-v21/item_stackcard_shimmer_0", R.layout.item_stackcard_shimmer);
      idsByName.put("layout/layout_about_me_helper_dialog_0", R.layout.layout_about_me_helper_dialog);
      idsByName.put("layout/layout_accept_gating_inbox_card_listing_banner_0", R.layout.layout_accept_gating_inbox_card_listing_banner);
      idsByName.put("layout/layout_accept_gating_profile_details_fragment_0", R.layout.layout_accept_gating_profile_details_fragment);
      // Listed only under "layout-v24/". A lookup with the "layout/" prefix for this name returns
      // null.
      idsByName.put("layout-v24/layout_accepted_request_banner_0", R.layout.layout_accepted_request_banner);
      idsByName.put("layout/layout_achievement_inputs_container_0", R.layout.layout_achievement_inputs_container);
      idsByName.put("layout/layout_add_personality_shimmer_item_0", R.layout.layout_add_personality_shimmer_item);
      idsByName.put("layout/layout_album_accept_free_access_0", R.layout.layout_album_accept_free_access);
      idsByName.put("layout/layout_album_member_contacted_0", R.layout.layout_album_member_contacted);
      idsByName.put("layout/layout_album_not_contacted_0", R.layout.layout_album_not_contacted);
      idsByName.put("layout/layout_album_not_contacted_premium_0", R.layout.layout_album_not_contacted_premium);
      idsByName.put("layout/layout_album_not_contacted_premium_super_connect_0", R.layout.layout_album_not_contacted_premium_super_connect);
      idsByName.put("layout/layout_album_not_contacted_recently_joined_0", R.layout.layout_album_not_contacted_recently_joined);
      idsByName.put("layout/layout_album_not_contacted_super_connect_0", R.layout.layout_album_not_contacted_super_connect);
      idsByName.put("layout/layout_album_not_contacted_vip_0", R.layout.layout_album_not_contacted_vip);
      idsByName.put("layout/layout_album_profile_contacted_super_connect_0", R.layout.layout_album_profile_contacted_super_connect);
      idsByName.put("layout/layout_blue_tick_activity_0", R.layout.layout_blue_tick_activity);
      idsByName.put("layout/layout_blue_tick_benefit_item_0", R.layout.layout_blue_tick_benefit_item);
      idsByName.put("layout/layout_blue_tick_offer_0", R.layout.layout_blue_tick_offer);
      idsByName.put("layout/layout_blue_tick_order_summary_new_0", R.layout.layout_blue_tick_order_summary_new);
      idsByName.put("layout/layout_blue_tick_payment_successful_bottomsheet_0", R.layout.layout_blue_tick_payment_successful_bottomsheet);
      idsByName.put("layout/layout_blue_tick_terms_and_conditions_0", R.layout.layout_blue_tick_terms_and_conditions);
      idsByName.put("layout/layout_blue_tick_verification_successful_0", R.layout.layout_blue_tick_verification_successful);
      idsByName.put("layout/layout_blue_tick_verify_id_fragment_0", R.layout.layout_blue_tick_verify_id_fragment);
      idsByName.put("layout/layout_bottomsheet_avatar_case_0", R.layout.layout_bottomsheet_avatar_case);
      idsByName.put("layout/layout_bottomsheet_avatar_view_0", R.layout.layout_bottomsheet_avatar_view);
      idsByName.put("layout/layout_bottomsheet_empty_case_0", R.layout.layout_bottomsheet_empty_case);
      idsByName.put("layout/layout_bottomsheet_empty_case_onboarding_0", R.layout.layout_bottomsheet_empty_case_onboarding);
      idsByName.put("layout/layout_bottomsheet_opened_case_0", R.layout.layout_bottomsheet_opened_case);
      idsByName.put("layout/layout_bul_connect_bottomsheet_0", R.layout.layout_bul_connect_bottomsheet);
      idsByName.put("layout/layout_bul_connect_premium_bottomsheet_0", R.layout.layout_bul_connect_premium_bottomsheet);
      idsByName.put("layout/layout_bulk_accept_item_card_0", R.layout.layout_bulk_accept_item_card);
      idsByName.put("layout/layout_bulk_interest_free_pitch_0", R.layout.layout_bulk_interest_free_pitch);
      idsByName.put("layout/layout_bulk_interest_item_0", R.layout.layout_bulk_interest_item);
      idsByName.put("layout/layout_bulk_interest_item_heading_0", R.layout.layout_bulk_interest_item_heading);
      idsByName.put("layout/layout_bulk_interest_item_loader_0", R.layout.layout_bulk_interest_item_loader);
      idsByName.put("layout/layout_bulk_interest_loader_animation_in_reg_0", R.layout.layout_bulk_interest_loader_animation_in_reg);
      idsByName.put("layout/layout_bulk_interest_shimmer_0", R.layout.layout_bulk_interest_shimmer);
      idsByName.put("layout/layout_bulk_interest_shimmer_item_0", R.layout.layout_bulk_interest_shimmer_item);
      idsByName.put("layout/layout_bulk_not_contacted_0", R.layout.layout_bulk_not_contacted);
      idsByName.put("layout/layout_bulk_onboarding_confirmation_bottomsheet_0", R.layout.layout_bulk_onboarding_confirmation_bottomsheet);
      idsByName.put("layout/layout_bulk_whatsapp_cta_0", R.layout.layout_bulk_whatsapp_cta);
      idsByName.put("layout/layout_call_log_card_info_status_0", R.layout.layout_call_log_card_info_status);
      idsByName.put("layout/layout_call_log_item_0", R.layout.layout_call_log_item);
      idsByName.put("layout/layout_call_log_member_declined_0", R.layout.layout_call_log_member_declined);
      idsByName.put("layout/layout_call_log_profile_contacted_0", R.layout.layout_call_log_profile_contacted);
      idsByName.put("layout/layout_call_log_share_feedback_0", R.layout.layout_call_log_share_feedback);
      idsByName.put("layout/layout_call_log_unhide_member_header_0", R.layout.layout_call_log_unhide_member_header);
      idsByName.put("layout/layout_call_log_vip_whatsapp_cta_0", R.layout.layout_call_log_vip_whatsapp_cta);
      idsByName.put("layout/layout_call_reason_end_0", R.layout.layout_call_reason_end);
      idsByName.put("layout/layout_camera_preview_0", R.layout.layout_camera_preview);
      idsByName.put("layout/layout_cannot_meet_bottom_sheet_0", R.layout.layout_cannot_meet_bottom_sheet);
      idsByName.put("layout/layout_chat_free_member_meet_ended_v2_0", R.layout.layout_chat_free_member_meet_ended_v2);
      idsByName.put("layout/layout_chat_free_member_missed_meet_v2_0", R.layout.layout_chat_free_member_missed_meet_v2);
      idsByName.put("layout/layout_chat_premium_meet_ended_2_v2_0", R.layout.layout_chat_premium_meet_ended_2_v2);
      idsByName.put("layout/layout_chat_premium_meet_ended_v2_0", R.layout.layout_chat_premium_meet_ended_v2);
      idsByName.put("layout/layout_chat_premium_member_missed_meet_v2_0", R.layout.layout_chat_premium_member_missed_meet_v2);
      idsByName.put("layout/layout_chat_premium_no_answer_or_cancelled_missed_meet_v2_0", R.layout.layout_chat_premium_no_answer_or_cancelled_missed_meet_v2);
      idsByName.put("layout/layout_connect_card_multiple_0", R.layout.layout_connect_card_multiple);
      // The sibling on the line above lives in the plain folder, but this layout is listed only
      // under "layout-v24/". The two need different prefixes on lookup, and
      // "layout/layout_connect_card_single_0" returns null.
      idsByName.put("layout-v24/layout_connect_card_single_0", R.layout.layout_connect_card_single);
      idsByName.put("layout/layout_connected_list_card_0", R.layout.layout_connected_list_card);
      idsByName.put("layout/layout_connected_list_member_cancelled_0", R.layout.layout_connected_list_member_cancelled);
      idsByName.put("layout/layout_connected_upgrade_pitch_avatar_three_0", R.layout.layout_connected_upgrade_pitch_avatar_three);
      idsByName.put("layout/layout_connected_upgrade_pitch_avatar_three_plus_0", R.layout.layout_connected_upgrade_pitch_avatar_three_plus);
      idsByName.put("layout/layout_connected_upgrade_pitch_avatar_two_0", R.layout.layout_connected_upgrade_pitch_avatar_two);
      idsByName.put("layout/layout_contact_call_0", R.layout.layout_contact_call);
      idsByName.put("layout/layout_contact_filter_section_list_0", R.layout.layout_contact_filter_section_list);
      idsByName.put("layout/layout_contact_filter_section_list_redesign_0", R.layout.layout_contact_filter_section_list_redesign);
      idsByName.put("layout/layout_contact_full_state_0", R.layout.layout_contact_full_state);
      idsByName.put("layout/layout_contact_hidden_or_visible_on_accept_state_0", R.layout.layout_contact_hidden_or_visible_on_accept_state);
      idsByName.put("layout/layout_contact_hidden_or_visible_on_accept_state_whatsapp_dos_donts_0", R.layout.layout_contact_hidden_or_visible_on_accept_state_whatsapp_dos_donts);
      idsByName.put("layout/layout_contact_not_available_state_0", R.layout.layout_contact_not_available_state);
      idsByName.put("layout/layout_contact_whatsapp_0", R.layout.layout_contact_whatsapp);
      idsByName.put("layout/layout_contact_whatsapp_is_not_installed_state_0", R.layout.layout_contact_whatsapp_is_not_installed_state);
      idsByName.put("layout/layout_contextual_photo_0", R.layout.layout_contextual_photo);
      idsByName.put("layout/layout_cta_revamp_accept_free_access_0", R.layout.layout_cta_revamp_accept_free_access);
      idsByName.put("layout/layout_cta_revamp_album_empty_view_0", R.layout.layout_cta_revamp_album_empty_view);
      idsByName.put("layout/layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_2_0", R.layout.layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_2);
      // Long tags work as keys without trouble. String hashing covers every character, so this tag
      // and the "_dr_2" variant below it, which share a long prefix, still hash and compare as
      // different keys.
      idsByName.put("layout/layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_profile_view_2_0", R.layout.layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2_0", R.layout.layout_cta_revamp_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2);
      idsByName.put("layout/layout_cta_revamp_inbox_card_info_status_0", R.layout.layout_cta_revamp_inbox_card_info_status);
      idsByName.put("layout/layout_cta_revamp_inbox_card_member_cancelled_0", R.layout.layout_cta_revamp_inbox_card_member_cancelled);
      idsByName.put("layout/layout_cta_revamp_inbox_card_member_declined_0", R.layout.layout_cta_revamp_inbox_card_member_declined);
      idsByName.put("layout/layout_cta_revamp_inbox_card_member_hidden_0", R.layout.layout_cta_revamp_inbox_card_member_hidden);
      idsByName.put("layout/layout_cta_revamp_inbox_card_profile_contacted_0", R.layout.layout_cta_revamp_inbox_card_profile_contacted);
      idsByName.put("layout/layout_cta_revamp_inbox_card_whatsapp_cta_0", R.layout.layout_cta_revamp_inbox_card_whatsapp_cta);
      idsByName.put("layout/layout_cta_revamp_inbox_card_whatsapp_cta_vip_0", R.layout.layout_cta_revamp_inbox_card_whatsapp_cta_vip);
      idsByName.put("layout/layout_cta_revamp_inbox_card_whatsapp_cta_vip_free_inbox_0", R.layout.layout_cta_revamp_inbox_card_whatsapp_cta_vip_free_inbox);
      idsByName.put("layout/layout_cta_revamp_member_accepted_vip_cta_free_0", R.layout.layout_cta_revamp_member_accepted_vip_cta_free);
      idsByName.put("layout/layout_cta_revamp_member_accepted_vip_cta_free_dr_0", R.layout.layout_cta_revamp_member_accepted_vip_cta_free_dr);
      idsByName.put("layout/layout_cta_revamp_member_accepted_vip_cta_free_profile_view_0", R.layout.layout_cta_revamp_member_accepted_vip_cta_free_profile_view);
      idsByName.put("layout/layout_cta_revamp_member_accepted_vip_cta_premium_0", R.layout.layout_cta_revamp_member_accepted_vip_cta_premium);
      idsByName.put("layout/layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_dr_0", R.layout.layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_dr);
      idsByName.put("layout/layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_profile_view_0", R.layout.layout_cta_revamp_member_accepted_vip_whatsapp_cta_premium_profile_view);
      idsByName.put("layout/layout_cta_revamp_member_blocked_0", R.layout.layout_cta_revamp_member_blocked);
      idsByName.put("layout/layout_cta_revamp_member_cancelled_2_0", R.layout.layout_cta_revamp_member_cancelled_2);
      idsByName.put("layout/layout_cta_revamp_member_cancelled_profile_view_2_0", R.layout.layout_cta_revamp_member_cancelled_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_member_cancelled_super_connect_matches_listings_0", R.layout.layout_cta_revamp_member_cancelled_super_connect_matches_listings);
      idsByName.put("layout/layout_cta_revamp_member_cancelled_super_connect_profile_view_0", R.layout.layout_cta_revamp_member_cancelled_super_connect_profile_view);
      idsByName.put("layout/layout_cta_revamp_member_contacted_0", R.layout.layout_cta_revamp_member_contacted);
      idsByName.put("layout/layout_cta_revamp_member_contacted_2_0", R.layout.layout_cta_revamp_member_contacted_2);
      idsByName.put("layout/layout_cta_revamp_member_contacted_compliment_0", R.layout.layout_cta_revamp_member_contacted_compliment);
      idsByName.put("layout/layout_cta_revamp_member_contacted_profile_view_2_0", R.layout.layout_cta_revamp_member_contacted_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_member_contacted_profile_view_dr_2_0", R.layout.layout_cta_revamp_member_contacted_profile_view_dr_2);
      idsByName.put("layout/layout_cta_revamp_member_contacted_remind_2_0", R.layout.layout_cta_revamp_member_contacted_remind_2);
      idsByName.put("layout/layout_cta_revamp_member_contacted_remind_active_2_0", R.layout.layout_cta_revamp_member_contacted_remind_active_2);
      idsByName.put("layout/layout_cta_revamp_member_contacted_remind_active_profile_view_2_0", R.layout.layout_cta_revamp_member_contacted_remind_active_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_member_contacted_remind_active_profile_view_dr_2_0", R.layout.layout_cta_revamp_member_contacted_remind_active_profile_view_dr_2);
      idsByName.put("layout/layout_cta_revamp_member_contacted_remind_free_access_2_0", R.layout.layout_cta_revamp_member_contacted_remind_free_access_2);
      idsByName.put("layout/layout_cta_revamp_member_contacted_remind_free_access_profile_view_2_0", R.layout.layout_cta_revamp_member_contacted_remind_free_access_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_member_contacted_remind_free_access_profile_view_dr_2_0", R.layout.layout_cta_revamp_member_contacted_remind_free_access_profile_view_dr_2);
      idsByName.put("layout/layout_cta_revamp_member_contacted_remind_profile_view_2_0", R.layout.layout_cta_revamp_member_contacted_remind_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_member_contacted_remind_profile_view_dr_2_0", R.layout.layout_cta_revamp_member_contacted_remind_profile_view_dr_2);
      idsByName.put("layout/layout_cta_revamp_member_contacted_vip_cta_free_0", R.layout.layout_cta_revamp_member_contacted_vip_cta_free);
      idsByName.put("layout/layout_cta_revamp_member_contacted_vip_cta_premium_0", R.layout.layout_cta_revamp_member_contacted_vip_cta_premium);
      idsByName.put("layout/layout_cta_revamp_member_contacted_vip_premium_whatsapp_cta_profile_view_0", R.layout.layout_cta_revamp_member_contacted_vip_premium_whatsapp_cta_profile_view);
      idsByName.put("layout/layout_cta_revamp_member_contacted_vip_reminder_inactive_2_0", R.layout.layout_cta_revamp_member_contacted_vip_reminder_inactive_2);
      idsByName.put("layout/layout_cta_revamp_member_contacted_vip_reminder_inactive_profile_view_2_0", R.layout.layout_cta_revamp_member_contacted_vip_reminder_inactive_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_member_contacted_vip_reminder_inactive_profile_view_dr_2_0", R.layout.layout_cta_revamp_member_contacted_vip_reminder_inactive_profile_view_dr_2);
      idsByName.put("layout/layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_dr_0", R.layout.layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_dr);
      idsByName.put("layout/layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_profile_view_0", R.layout.layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_profile_view);
      idsByName.put("layout/layout_cta_revamp_member_contacted_vip_whatsapp_cta_profile_view_0", R.layout.layout_cta_revamp_member_contacted_vip_whatsapp_cta_profile_view);
      idsByName.put("layout/layout_cta_revamp_member_contacted_whatsapp_cta_vip_consultant_0", R.layout.layout_cta_revamp_member_contacted_whatsapp_cta_vip_consultant);
      idsByName.put("layout/layout_cta_revamp_member_contacted_whatsapp_cta_vip_premium_0", R.layout.layout_cta_revamp_member_contacted_whatsapp_cta_vip_premium);
      idsByName.put("layout/layout_cta_revamp_member_declined_2_0", R.layout.layout_cta_revamp_member_declined_2);
      idsByName.put("layout/layout_cta_revamp_member_declined_profile_view_2_0", R.layout.layout_cta_revamp_member_declined_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_member_filtered_contacted_profile_view_dr_2_0", R.layout.layout_cta_revamp_member_filtered_contacted_profile_view_dr_2);
      idsByName.put("layout/layout_cta_revamp_member_hidden_2_updated_0", R.layout.layout_cta_revamp_member_hidden_2_updated);
      idsByName.put("layout/layout_cta_revamp_member_hidden_profile_view_2_0", R.layout.layout_cta_revamp_member_hidden_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_member_ignored_2_0", R.layout.layout_cta_revamp_member_ignored_2);
      idsByName.put("layout/layout_cta_revamp_member_ignored_premium_profile_view_2_0", R.layout.layout_cta_revamp_member_ignored_premium_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_member_ignored_profile_view_2_0", R.layout.layout_cta_revamp_member_ignored_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_member_ignored_profile_view_dr_2_0", R.layout.layout_cta_revamp_member_ignored_profile_view_dr_2);
      idsByName.put("layout/layout_cta_revamp_member_ignored_super_connect_profile_view_0", R.layout.layout_cta_revamp_member_ignored_super_connect_profile_view);
      idsByName.put("layout/layout_cta_revamp_member_premium_ignored_2_0", R.layout.layout_cta_revamp_member_premium_ignored_2);
      idsByName.put("layout/layout_cta_revamp_member_vip_cta_free_dr_0", R.layout.layout_cta_revamp_member_vip_cta_free_dr);
      idsByName.put("layout/layout_cta_revamp_member_vip_cta_free_profile_view_0", R.layout.layout_cta_revamp_member_vip_cta_free_profile_view);
      idsByName.put("layout/layout_cta_revamp_mini_card_member_contacted_0", R.layout.layout_cta_revamp_mini_card_member_contacted);
      idsByName.put("layout/layout_cta_revamp_mini_card_not_contacted_0", R.layout.layout_cta_revamp_mini_card_not_contacted);
      idsByName.put("layout/layout_cta_revamp_mini_card_not_contacted_recently_joined_0", R.layout.layout_cta_revamp_mini_card_not_contacted_recently_joined);
      idsByName.put("layout/layout_cta_revamp_mini_card_profile_contacted_0", R.layout.layout_cta_revamp_mini_card_profile_contacted);
      idsByName.put("layout/layout_cta_revamp_mini_card_status_0", R.layout.layout_cta_revamp_mini_card_status);
      idsByName.put("layout/layout_cta_revamp_not_contacted_0", R.layout.layout_cta_revamp_not_contacted);
      idsByName.put("layout/layout_cta_revamp_not_contacted_2_0", R.layout.layout_cta_revamp_not_contacted_2);
      idsByName.put("layout/layout_cta_revamp_not_contacted_compliment_0", R.layout.layout_cta_revamp_not_contacted_compliment);
      idsByName.put("layout/layout_cta_revamp_not_contacted_compliment_super_connect_0", R.layout.layout_cta_revamp_not_contacted_compliment_super_connect);
      idsByName.put("layout/layout_cta_revamp_not_contacted_compliment_vip_0", R.layout.layout_cta_revamp_not_contacted_compliment_vip);
      idsByName.put("layout/layout_cta_revamp_not_contacted_compliment_vip_super_connect_0", R.layout.layout_cta_revamp_not_contacted_compliment_vip_super_connect);
      idsByName.put("layout/layout_cta_revamp_not_contacted_dr_0", R.layout.layout_cta_revamp_not_contacted_dr);
      idsByName.put("layout/layout_cta_revamp_not_contacted_dr_alnelix_0", R.layout.layout_cta_revamp_not_contacted_dr_alnelix);
      idsByName.put("layout/layout_cta_revamp_not_contacted_premium_0", R.layout.layout_cta_revamp_not_contacted_premium);
      idsByName.put("layout/layout_cta_revamp_not_contacted_premium_super_connect_0", R.layout.layout_cta_revamp_not_contacted_premium_super_connect);
      idsByName.put("layout/layout_cta_revamp_not_contacted_profile_view_2_0", R.layout.layout_cta_revamp_not_contacted_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_not_contacted_profile_view_vip_2_0", R.layout.layout_cta_revamp_not_contacted_profile_view_vip_2);
      idsByName.put("layout/layout_cta_revamp_not_contacted_recently_joined_0", R.layout.layout_cta_revamp_not_contacted_recently_joined);
      idsByName.put("layout/layout_cta_revamp_not_contacted_super_connect_0", R.layout.layout_cta_revamp_not_contacted_super_connect);
      idsByName.put("layout/layout_cta_revamp_not_contacted_super_connect_matches_listings_0", R.layout.layout_cta_revamp_not_contacted_super_connect_matches_listings);
      idsByName.put("layout/layout_cta_revamp_not_contacted_super_connect_profile_view_0", R.layout.layout_cta_revamp_not_contacted_super_connect_profile_view);
      idsByName.put("layout/layout_cta_revamp_not_contacted_vip_0", R.layout.layout_cta_revamp_not_contacted_vip);
      idsByName.put("layout/layout_cta_revamp_not_contacted_vip_2_0", R.layout.layout_cta_revamp_not_contacted_vip_2);
      idsByName.put("layout/layout_cta_revamp_not_contacted_vip_dr_0", R.layout.layout_cta_revamp_not_contacted_vip_dr);
      idsByName.put("layout/layout_cta_revamp_not_contacted_vip_premium_2_redesign_0", R.layout.layout_cta_revamp_not_contacted_vip_premium_2_redesign);
      idsByName.put("layout/layout_cta_revamp_not_contacted_vip_premium_profile_view_2_redesign_0", R.layout.layout_cta_revamp_not_contacted_vip_premium_profile_view_2_redesign);
      idsByName.put("layout/layout_cta_revamp_not_contacted_vip_super_connect_0", R.layout.layout_cta_revamp_not_contacted_vip_super_connect);
      idsByName.put("layout/layout_cta_revamp_not_contacted_vip_super_connect_album_view_0", R.layout.layout_cta_revamp_not_contacted_vip_super_connect_album_view);
      idsByName.put("layout/layout_cta_revamp_not_contacted_vip_super_connect_matches_listings_0", R.layout.layout_cta_revamp_not_contacted_vip_super_connect_matches_listings);
      idsByName.put("layout/layout_cta_revamp_premium_carousel_card_connect_block_0", R.layout.layout_cta_revamp_premium_carousel_card_connect_block);
      idsByName.put("layout/layout_cta_revamp_premium_carousel_card_status_0", R.layout.layout_cta_revamp_premium_carousel_card_status);
      idsByName.put("layout/layout_cta_revamp_premium_carousel_member_contacted_0", R.layout.layout_cta_revamp_premium_carousel_member_contacted);
      idsByName.put("layout/layout_cta_revamp_premium_carousel_member_contacted_vip_0", R.layout.layout_cta_revamp_premium_carousel_member_contacted_vip);
      idsByName.put("layout/layout_cta_revamp_premium_carousel_not_contacted_0", R.layout.layout_cta_revamp_premium_carousel_not_contacted);
      // A new tag can go anywhere in this method, since order does not affect lookups. However,
      // the previous value that put returns is discarded here. A key that already appears earlier
      // is therefore overwritten without any warning, so search the list for a key before adding
      // it.
      idsByName.put("layout/layout_cta_revamp_premium_member_contacted_0", R.layout.layout_cta_revamp_premium_member_contacted);
    }
  }
}
