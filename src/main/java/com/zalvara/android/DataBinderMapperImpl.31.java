package com.zalvara.android;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.nairshaadi.android.R;
import java.util.HashMap;

/**
 * Maps data binding layout tags to layout ids through the androidx DataBinderMapper type. The
 * tables are static, so every instance shares them. The ids come from the R class in
 * com.nairshaadi.android, not from this class's own package, so key strings must follow that R's
 * layout names.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * 1265 is a starting capacity, not a limit. SparseIntArray grows past it when needed, and an
   * empty array is valid. Keys are kept sorted, so each lookup is a binary search, and inserting
   * keys out of ascending order shifts the backing arrays even when there is spare capacity.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1265);

  /** Maps data binding layout tags to their layout resource ids. */
  private static class LayoutKeyMap {
    /**
     * This map is created when LayoutKeyMap is first initialized, which the JVM does on first use
     * of the nested class, not when the outer class loads. The capacity of 1291 is only a hint.
     * HashMap rounds it up to a 2048-slot table and resizes only once size passes 2048 × 0.75 =
     * 1536, so up to 1536 keys fit without a rehash. There are more keys than distinct layouts,
     * because some layouts are listed under both a "layout/" and a "layout-v28/" key with the same
     * id.
     */
    static final HashMap<String, Integer> idsByName = new HashMap<>(1291);

    /**
     * Adds one entry per layout tag to the shared static map. HashMap.put replaces any earlier
     * value under the same key, so a repeated key keeps the later id without failing. Calling this
     * method twice leaves the map unchanged, since every put writes the same constant under the
     * same key. Entries are listed by name for reading only, because HashMap keeps no order.
     * HashMap is not synchronized, so these puts must be finished and published before another
     * thread reads idsByName.
     */
    private static void populateLayoutKeys2() {
      // Each key is the resource folder, a slash, the layout file name, then "_0". For example,
      // res/layout/list_item_delegate_multi_placeholder gives
      // "layout/list_item_delegate_multi_placeholder_0". Lookups compare the whole string exactly,
      // so the name inside the key must be spelled like the R.layout field beside it. The compiler
      // checks the R.layout field but not the string, so a key that differs from the file name
      // still compiles and simply never matches.
      idsByName.put("layout/list_item_delegate_multi_placeholder_0", R.layout.list_item_delegate_multi_placeholder);
      idsByName.put("layout/list_item_delegate_multi_selection_0", R.layout.list_item_delegate_multi_selection);
      idsByName.put("layout/list_item_delegate_multi_selection_open_to_all_0", R.layout.list_item_delegate_multi_selection_open_to_all);
      idsByName.put("layout/list_item_delegate_multi_selection_selected_preferences_0", R.layout.list_item_delegate_multi_selection_selected_preferences);
      idsByName.put("layout/list_item_delegate_old_section_data_v3_0", R.layout.list_item_delegate_old_section_data_v3);
      idsByName.put("layout/list_item_delegate_partner_preference_advanced_preferences_0", R.layout.list_item_delegate_partner_preference_advanced_preferences);
      idsByName.put("layout/list_item_delegate_partner_preference_header_0", R.layout.list_item_delegate_partner_preference_header);
      idsByName.put("layout/list_item_delegate_partner_preference_list_container_0", R.layout.list_item_delegate_partner_preference_list_container);
      idsByName.put("layout/list_item_delegate_partner_preference_nested_item_view_0", R.layout.list_item_delegate_partner_preference_nested_item_view);
      idsByName.put("layout/list_item_delegate_partner_preference_with_details_dr_v3_0", R.layout.list_item_delegate_partner_preference_with_details_dr_v3);
      idsByName.put("layout/list_item_delegate_partner_preference_with_details_v3_0", R.layout.list_item_delegate_partner_preference_with_details_v3);
      idsByName.put("layout/list_item_delegate_premium_plus_load_more_0", R.layout.list_item_delegate_premium_plus_load_more);
      idsByName.put("layout/list_item_delegate_premium_plus_profile_card_container_0", R.layout.list_item_delegate_premium_plus_profile_card_container);
      idsByName.put("layout/list_item_delegate_profile_card_loader_0", R.layout.list_item_delegate_profile_card_loader);
      idsByName.put("layout/list_item_delegate_profile_card_loader_main_0", R.layout.list_item_delegate_profile_card_loader_main);
      idsByName.put("layout/list_item_delegate_profile_completion_carousel_0", R.layout.list_item_delegate_profile_completion_carousel);
      idsByName.put("layout/list_item_delegate_profile_mini_card_0", R.layout.list_item_delegate_profile_mini_card);
      idsByName.put("layout/list_item_delegate_profile_mini_card_loader_0", R.layout.list_item_delegate_profile_mini_card_loader);
      idsByName.put("layout/list_item_delegate_profile_mini_card_loader_main_0", R.layout.list_item_delegate_profile_mini_card_loader_main);
      idsByName.put("layout/list_item_delegate_profile_without_education_details_0", R.layout.list_item_delegate_profile_without_education_details);
      idsByName.put("layout/list_item_delegate_profile_without_employer_details_0", R.layout.list_item_delegate_profile_without_employer_details);
      idsByName.put("layout/list_item_delegate_profile_without_employment_details_0", R.layout.list_item_delegate_profile_without_employment_details);
      idsByName.put("layout/list_item_delegate_refine_sub_value_0", R.layout.list_item_delegate_refine_sub_value);
      idsByName.put("layout/list_item_delegate_requests_v3_0", R.layout.list_item_delegate_requests_v3);
      idsByName.put("layout/list_item_delegate_show_more_0", R.layout.list_item_delegate_show_more);
      idsByName.put("layout/list_item_delegate_simple_list_match_pool_0", R.layout.list_item_delegate_simple_list_match_pool);
      idsByName.put("layout/list_item_delegate_simple_list_v3_0", R.layout.list_item_delegate_simple_list_v3);
      idsByName.put("layout/list_item_delegate_single_option_income_selection_0", R.layout.list_item_delegate_single_option_income_selection);
      idsByName.put("layout/list_item_delegate_single_selection_0", R.layout.list_item_delegate_single_selection);
      idsByName.put("layout/list_item_delegate_single_selection_option_0", R.layout.list_item_delegate_single_selection_option);
      idsByName.put("layout/list_item_delegate_single_selection_place_holder_0", R.layout.list_item_delegate_single_selection_place_holder);
      idsByName.put("layout/list_item_delegate_upgrade_card_0", R.layout.list_item_delegate_upgrade_card);
      idsByName.put("layout/list_item_empty_view_0", R.layout.list_item_empty_view);
      idsByName.put("layout/list_item_loading_carousel_0", R.layout.list_item_loading_carousel);
      idsByName.put("layout/list_item_match_pool_advanced_preferences_0", R.layout.list_item_match_pool_advanced_preferences);
      idsByName.put("layout/list_item_match_pool_delegate_sub_header_0", R.layout.list_item_match_pool_delegate_sub_header);
      idsByName.put("layout/list_item_matches_card_loading_state_0", R.layout.list_item_matches_card_loading_state);
      idsByName.put("layout/list_item_matches_header_loading_state_0", R.layout.list_item_matches_header_loading_state);
      idsByName.put("layout/list_item_matches_pool_image_text_0", R.layout.list_item_matches_pool_image_text);
      idsByName.put("layout/list_item_more_match_row_0", R.layout.list_item_more_match_row);
      idsByName.put("layout/list_item_multi_selection_0", R.layout.list_item_multi_selection);
      idsByName.put("layout/list_item_notification_center_v2_0", R.layout.list_item_notification_center_v2);
      idsByName.put("layout/list_item_notification_loading_state_0", R.layout.list_item_notification_loading_state);
      // A layout that exists in both res/layout-v28 and res/layout has a single R.layout id, and
      // Android picks which folder to inflate from by API level. Each folder's tag therefore needs
      // its own key, and both keys map to that same id. If either key is dropped, tags from that
      // folder stop matching and get returns null for them.
      idsByName.put("layout-v28/list_item_partner_preference_selected_preferences_chip_blue_0", R.layout.list_item_partner_preference_selected_preferences_chip_blue);
      idsByName.put("layout/list_item_partner_preference_selected_preferences_chip_blue_0", R.layout.list_item_partner_preference_selected_preferences_chip_blue);
      idsByName.put("layout/list_item_partner_preference_suggestion_chips_0", R.layout.list_item_partner_preference_suggestion_chips);
      idsByName.put("layout/list_item_photo_privacy_0", R.layout.list_item_photo_privacy);
      idsByName.put("layout/list_item_place_holder_0", R.layout.list_item_place_holder);
      idsByName.put("layout/list_item_profile_option_0", R.layout.list_item_profile_option);
      idsByName.put("layout/list_item_refine_screen_delegate_0", R.layout.list_item_refine_screen_delegate);
      idsByName.put("layout/list_item_search_header_0", R.layout.list_item_search_header);
      idsByName.put("layout/list_item_search_option_0", R.layout.list_item_search_option);
      idsByName.put("layout/list_item_section_chips_profile_id_row_v2_0", R.layout.list_item_section_chips_profile_id_row_v2);
      idsByName.put("layout/list_item_section_chips_row_v2_0", R.layout.list_item_section_chips_row_v2);
      idsByName.put("layout/list_item_section_chips_tick_row_v2_0", R.layout.list_item_section_chips_tick_row_v2);
      idsByName.put("layout/list_item_section_details_v2_0", R.layout.list_item_section_details_v2);
      idsByName.put("layout/list_item_section_image_text_decline_value_row_0", R.layout.list_item_section_image_text_decline_value_row);
      idsByName.put("layout/list_item_section_image_text_only_value_row_v2_0", R.layout.list_item_section_image_text_only_value_row_v2);
      idsByName.put("layout/list_item_section_image_text_redirection_arrow_0", R.layout.list_item_section_image_text_redirection_arrow);
      idsByName.put("layout/list_item_section_image_text_row_v2_0", R.layout.list_item_section_image_text_row_v2);
      idsByName.put("layout/list_item_section_interests_chips_0", R.layout.list_item_section_interests_chips);
      idsByName.put("layout/list_item_section_loading_state_v3_0", R.layout.list_item_section_loading_state_v3);
      idsByName.put("layout/list_item_section_message_state_v3_0", R.layout.list_item_section_message_state_v3);
      idsByName.put("layout/list_item_section_only_text_row_partner_prefs_0", R.layout.list_item_section_only_text_row_partner_prefs);
      idsByName.put("layout/list_item_section_only_text_row_partner_prefs_sub_header_0", R.layout.list_item_section_only_text_row_partner_prefs_sub_header);
      idsByName.put("layout/list_item_section_only_text_row_v2_0", R.layout.list_item_section_only_text_row_v2);
      idsByName.put("layout/list_item_selection_delegate_0", R.layout.list_item_selection_delegate);
      idsByName.put("layout/list_item_selection_subtitle_delegate_0", R.layout.list_item_selection_subtitle_delegate);
      idsByName.put("layout/list_item_spinner_checkbox_delegate_cf_value_0", R.layout.list_item_spinner_checkbox_delegate_cf_value);
      idsByName.put("layout/list_item_spinner_delegate_cf_value_0", R.layout.list_item_spinner_delegate_cf_value);
      idsByName.put("layout/list_item_spinner_suggestion_delegate_cf_value_0", R.layout.list_item_spinner_suggestion_delegate_cf_value);
      idsByName.put("layout/list_item_suggestion_chips_match_pool_0", R.layout.list_item_suggestion_chips_match_pool);
      idsByName.put("layout/list_item_suggestions_match_pool_0", R.layout.list_item_suggestions_match_pool);
      idsByName.put("layout/list_item_view_horizontal_loader_small_0", R.layout.list_item_view_horizontal_loader_small);
      idsByName.put("layout/list_item_view_recent_my_matches_carousel_0", R.layout.list_item_view_recent_my_matches_carousel);
      idsByName.put("layout/login_dialog_0", R.layout.login_dialog);
      idsByName.put("layout/login_scene_0", R.layout.login_scene);
      idsByName.put("layout/match_pool_premium_bottom_sheet_0", R.layout.match_pool_premium_bottom_sheet);
      idsByName.put("layout/my_zalvara_hamburger_menu_footer_delegate_0", R.layout.my_zalvara_hamburger_menu_footer_delegate);
      idsByName.put("layout/my_zalvara_hamburger_menu_header_delegate_0", R.layout.my_zalvara_hamburger_menu_header_delegate);
      idsByName.put("layout/my_zalvara_hamburger_menu_item_layout_0", R.layout.my_zalvara_hamburger_menu_item_layout);
      idsByName.put("layout/my_zalvara_hamburger_menu_list_item_delegate_container_0", R.layout.my_zalvara_hamburger_menu_list_item_delegate_container);
      idsByName.put("layout/dorvania_viewed_items_0", R.layout.dorvania_viewed_items);
      idsByName.put("layout/near_me_priming_layer_fragment_0", R.layout.near_me_priming_layer_fragment);
      idsByName.put("layout/net_banking_mode_dummy_0", R.layout.net_banking_mode_dummy);
      idsByName.put("layout/no_location_search_results_found_layout_0", R.layout.no_location_search_results_found_layout);
      idsByName.put("layout/no_result_case_0", R.layout.no_result_case);
      idsByName.put("layout/no_result_case_near_me_layout_0", R.layout.no_result_case_near_me_layout);
      idsByName.put("layout/no_result_case_search_by_criteria_0", R.layout.no_result_case_search_by_criteria);
      idsByName.put("layout/no_result_inbox_case_databinding_0", R.layout.no_result_inbox_case_databinding);
      idsByName.put("layout/number_verification_error_layout_0", R.layout.number_verification_error_layout);
      idsByName.put("layout/order_summary_item_0", R.layout.order_summary_item);
      idsByName.put("layout/order_verification_process_bottomsheet_0", R.layout.order_verification_process_bottomsheet);
      idsByName.put("layout/personalized_banner_item_delegate_0", R.layout.personalized_banner_item_delegate);
      // The trailing "_0" is added after the whole file name, so a name that already ends in a
      // digit gets a second number. For example, photo_status_request_2 becomes
      // "photo_status_request_2_0". When reading a key, strip only the final "_0" and keep the
      // digits before it.
      idsByName.put("layout/photo_status_request_2_0", R.layout.photo_status_request_2);
      idsByName.put("layout/photo_status_request_3_0", R.layout.photo_status_request_3);
      idsByName.put("layout/photo_status_request_carousel_item_0", R.layout.photo_status_request_carousel_item);
      idsByName.put("layout/photo_status_request_mini_0", R.layout.photo_status_request_mini);
      idsByName.put("layout/photo_status_request_revamped_0", R.layout.photo_status_request_revamped);
      idsByName.put("layout/photo_status_visible_on_accept_2_0", R.layout.photo_status_visible_on_accept_2);
      idsByName.put("layout/photo_status_visible_on_accept_3_0", R.layout.photo_status_visible_on_accept_3);
      idsByName.put("layout/photo_status_visible_on_accept_carousel_item_0", R.layout.photo_status_visible_on_accept_carousel_item);
      idsByName.put("layout/photo_status_visible_on_accept_mini_0", R.layout.photo_status_visible_on_accept_mini);
      idsByName.put("layout/photo_status_visible_on_accept_revamped_0", R.layout.photo_status_visible_on_accept_revamped);
      idsByName.put("layout/photo_status_visible_on_upgrade_2_0", R.layout.photo_status_visible_on_upgrade_2);
      idsByName.put("layout/photo_status_visible_on_upgrade_3_0", R.layout.photo_status_visible_on_upgrade_3);
      idsByName.put("layout/photo_status_visible_on_upgrade_carousel_item_0", R.layout.photo_status_visible_on_upgrade_carousel_item);
      idsByName.put("layout/photo_status_visible_on_upgrade_mini_0", R.layout.photo_status_visible_on_upgrade_mini);
      idsByName.put("layout/photo_status_visible_on_upgrade_revamped_0", R.layout.photo_status_visible_on_upgrade_revamped);
      idsByName.put("layout/photo_upload_stoppage_fragment_0", R.layout.photo_upload_stoppage_fragment);
      idsByName.put("layout/post_reg_photo_upload_0", R.layout.post_reg_photo_upload);
      idsByName.put("layout/power_optimize_layer_0", R.layout.power_optimize_layer);
      idsByName.put("layout/premium_contacts_viewed_you_blurred_item_list_0", R.layout.premium_contacts_viewed_you_blurred_item_list);
      idsByName.put("layout/premium_contacts_viewed_you_bottom_sheet_0", R.layout.premium_contacts_viewed_you_bottom_sheet);
      idsByName.put("layout/premium_nav_order_summary_basic_item_0", R.layout.premium_nav_order_summary_basic_item);
      idsByName.put("layout/premium_nav_order_summary_selectable_item_0", R.layout.premium_nav_order_summary_selectable_item);
      idsByName.put("layout/profile_actions_masked_0", R.layout.profile_actions_masked);
      idsByName.put("layout/profile_actions_masked_carousel_item_0", R.layout.profile_actions_masked_carousel_item);
      idsByName.put("layout/profile_card_image_container2_0", R.layout.profile_card_image_container2);
      idsByName.put("layout/profile_card_mini_0", R.layout.profile_card_mini);
      idsByName.put("layout/profile_card_view_matches_new_0", R.layout.profile_card_view_matches_new);
      idsByName.put("layout/profile_details_card_image_container2_0", R.layout.profile_details_card_image_container2);
      idsByName.put("layout/profile_details_card_image_container_revamped_0", R.layout.profile_details_card_image_container_revamped);
      idsByName.put("layout/profile_dr_image_container2_0", R.layout.profile_dr_image_container2);
      idsByName.put("layout/profile_dr_image_container3_0", R.layout.profile_dr_image_container3);
      idsByName.put("layout/profile_page_card_new_0", R.layout.profile_page_card_new);
      idsByName.put("layout/profile_page_card_relationship_status_message_0", R.layout.profile_page_card_relationship_status_message);
      idsByName.put("layout/profile_page_fallback_empty_section_0", R.layout.profile_page_fallback_empty_section);
      idsByName.put("layout/profile_page_family_detail_section_footer_item_view_0", R.layout.profile_page_family_detail_section_footer_item_view);
      idsByName.put("layout/profile_page_family_detail_section_footer_view_0", R.layout.profile_page_family_detail_section_footer_view);
      idsByName.put("layout/profile_page_photo_status_request_0", R.layout.profile_page_photo_status_request);
      idsByName.put("layout/profile_page_photo_status_visible_on_accept_0", R.layout.profile_page_photo_status_visible_on_accept);
      idsByName.put("layout/profile_page_photo_status_visible_on_upgrade_0", R.layout.profile_page_photo_status_visible_on_upgrade);
      // In this pair the "layout-v28/" key follows the plain one, while elsewhere it comes first.
      // The order within a pair has no effect, because the two keys differ and neither overwrites
      // the other.
      idsByName.put("layout-v28/profile_page_photo_status_visible_on_upgrade_0", R.layout.profile_page_photo_status_visible_on_upgrade);
      idsByName.put("layout/profile_page_profile_card_0", R.layout.profile_page_profile_card);
      idsByName.put("layout/profile_page_profile_hidden_0", R.layout.profile_page_profile_hidden);
      idsByName.put("layout/profile_page_section_about_me_0", R.layout.profile_page_section_about_me);
      idsByName.put("layout/profile_page_section_chip_0", R.layout.profile_page_section_chip);
      idsByName.put("layout/profile_page_section_contact_details_0", R.layout.profile_page_section_contact_details);
      idsByName.put("layout/profile_page_section_footer_view_0", R.layout.profile_page_section_footer_view);
      idsByName.put("layout/profile_page_section_interest_item_0", R.layout.profile_page_section_interest_item);
      idsByName.put("layout/profile_page_section_interests_0", R.layout.profile_page_section_interests);
      idsByName.put("layout/profile_page_section_interests_chip_0", R.layout.profile_page_section_interests_chip);
      idsByName.put("layout/profile_page_section_locked_0", R.layout.profile_page_section_locked);
      idsByName.put("layout/profile_page_section_message_0", R.layout.profile_page_section_message);
      idsByName.put("layout/profile_page_section_message_gamified_0", R.layout.profile_page_section_message_gamified);
      idsByName.put("layout/profile_page_section_partner_preference_0", R.layout.profile_page_section_partner_preference);
      idsByName.put("layout/profile_page_section_partner_preference_common_match_item_0", R.layout.profile_page_section_partner_preference_common_match_item);
      idsByName.put("layout/profile_page_section_partner_preference_item_0", R.layout.profile_page_section_partner_preference_item);
      idsByName.put("layout/profile_page_section_request_0", R.layout.profile_page_section_request);
      idsByName.put("layout/profile_page_section_simple_list_0", R.layout.profile_page_section_simple_list);
      idsByName.put("layout/profile_page_section_simple_list_row_0", R.layout.profile_page_section_simple_list_row);
      idsByName.put("layout/profile_page_sections_chips_0", R.layout.profile_page_sections_chips);
      idsByName.put("layout/profile_page_super_connect_sent_overlay_0", R.layout.profile_page_super_connect_sent_overlay);
      idsByName.put("layout/profile_section_ad_0", R.layout.profile_section_ad);
      idsByName.put("layout/reactivate_dialog_0", R.layout.reactivate_dialog);
      idsByName.put("layout/reg_photo_upload_0", R.layout.reg_photo_upload);
      idsByName.put("layout/rog_multiple_profile_0", R.layout.rog_multiple_profile);
      idsByName.put("layout/rog_multiple_profile_wtng_0", R.layout.rog_multiple_profile_wtng);
      idsByName.put("layout/row_plan_group_0", R.layout.row_plan_group);
      idsByName.put("layout/row_zalvara_live_faq_0", R.layout.row_zalvara_live_faq);
      idsByName.put("layout/row_zalvara_live_tip_0", R.layout.row_zalvara_live_tip);
      idsByName.put("layout/scene_chat_window_list_hidden_message_0", R.layout.scene_chat_window_list_hidden_message);
      idsByName.put("layout/scene_chat_window_upgrade_layout_0", R.layout.scene_chat_window_upgrade_layout);
      idsByName.put("layout/scene_member_deleted_0", R.layout.scene_member_deleted);
      idsByName.put("layout/scene_member_profile_details_hidden_0", R.layout.scene_member_profile_details_hidden);
      idsByName.put("layout/scene_relation_just_joined_upgrade_0", R.layout.scene_relation_just_joined_upgrade);
      idsByName.put("layout/scene_relation_just_joined_upgrade_v2_0", R.layout.scene_relation_just_joined_upgrade_v2);
      idsByName.put("layout/scene_relation_member_declined_0", R.layout.scene_relation_member_declined);
      idsByName.put("layout/scene_relation_not_contacted_0", R.layout.scene_relation_not_contacted);
      idsByName.put("layout/scene_relation_not_contacted_v2_0", R.layout.scene_relation_not_contacted_v2);
      idsByName.put("layout/scene_relation_profile_contacted_0", R.layout.scene_relation_profile_contacted);
      idsByName.put("layout/scene_relation_profile_contacted_v2_0", R.layout.scene_relation_profile_contacted_v2);
      idsByName.put("layout/scene_relation_status_message_0", R.layout.scene_relation_status_message);
      idsByName.put("layout/scene_relation_status_message_v2_0", R.layout.scene_relation_status_message_v2);
      idsByName.put("layout/scene_sp_connect_blocked_0", R.layout.scene_sp_connect_blocked);
      idsByName.put("layout/scene_sp_member_blocked_0", R.layout.scene_sp_member_blocked);
      idsByName.put("layout/scene_sp_not_contacted_0", R.layout.scene_sp_not_contacted);
      idsByName.put("layout/scene_sp_profile_contacted_0", R.layout.scene_sp_profile_contacted);
      idsByName.put("layout/scene_sp_status_message_0", R.layout.scene_sp_status_message);
      idsByName.put("layout/zalvara_help_view_0", R.layout.zalvara_help_view);
      idsByName.put("layout/zalvara_live_camera_off_0", R.layout.zalvara_live_camera_off);
      idsByName.put("layout/zalvara_live_during_event_tip_details_0", R.layout.zalvara_live_during_event_tip_details);
      idsByName.put("layout-v28/zalvara_live_during_event_tip_details_0", R.layout.zalvara_live_during_event_tip_details);
      idsByName.put("layout/zalvara_live_ended_screen_0", R.layout.zalvara_live_ended_screen);
      idsByName.put("layout/zalvara_live_event_listing_detail_item_0", R.layout.zalvara_live_event_listing_detail_item);
      idsByName.put("layout/zalvara_live_event_new_widget_fragment_0", R.layout.zalvara_live_event_new_widget_fragment);
      idsByName.put("layout-v28/zalvara_live_free_trial_successful_confirmation_bottom_sheet_0", R.layout.zalvara_live_free_trial_successful_confirmation_bottom_sheet);
      idsByName.put("layout/zalvara_live_free_trial_successful_confirmation_bottom_sheet_0", R.layout.zalvara_live_free_trial_successful_confirmation_bottom_sheet);
      idsByName.put("layout/zalvara_live_fyi_stoppage_0", R.layout.zalvara_live_fyi_stoppage);
      idsByName.put("layout-v28/zalvara_live_glimpse_of_past_event_item_0", R.layout.zalvara_live_glimpse_of_past_event_item);
      idsByName.put("layout/zalvara_live_glimpse_of_past_event_item_0", R.layout.zalvara_live_glimpse_of_past_event_item);
      idsByName.put("layout/zalvara_live_glimpse_of_past_events_0", R.layout.zalvara_live_glimpse_of_past_events);
      idsByName.put("layout/zalvara_live_help_activity_0", R.layout.zalvara_live_help_activity);
      idsByName.put("layout/zalvara_live_help_bottom_in_hours_view_stub_0", R.layout.zalvara_live_help_bottom_in_hours_view_stub);
      idsByName.put("layout/zalvara_live_help_bottom_out_of_hours_view_stub_0", R.layout.zalvara_live_help_bottom_out_of_hours_view_stub);
      idsByName.put("layout-v28/zalvara_live_help_delegate_0", R.layout.zalvara_live_help_delegate);
      idsByName.put("layout/zalvara_live_help_delegate_0", R.layout.zalvara_live_help_delegate);
      idsByName.put("layout/zalvara_live_help_loading_0", R.layout.zalvara_live_help_loading);
      idsByName.put("layout/zalvara_live_help_view_small_0", R.layout.zalvara_live_help_view_small);
      idsByName.put("layout/zalvara_live_join_now_stoppage_0", R.layout.zalvara_live_join_now_stoppage);
      idsByName.put("layout/zalvara_live_matches_banner_fragment_0", R.layout.zalvara_live_matches_banner_fragment);
      idsByName.put("layout/zalvara_live_matches_container_fragment_0", R.layout.zalvara_live_matches_container_fragment);
      idsByName.put("layout/zalvara_live_matches_new_banner_0", R.layout.zalvara_live_matches_new_banner);
      idsByName.put("layout/zalvara_live_matches_stack_banner_fragment_0", R.layout.zalvara_live_matches_stack_banner_fragment);
      idsByName.put("layout/zalvara_live_matches_stack_new_banner_0", R.layout.zalvara_live_matches_stack_new_banner);
      idsByName.put("layout/zalvara_live_migrated_call_screen_0", R.layout.zalvara_live_migrated_call_screen);
      idsByName.put("layout/zalvara_live_monetization_event_details_fragment_0", R.layout.zalvara_live_monetization_event_details_fragment);
      idsByName.put("layout/zalvara_live_monetization_fyi_stoppage_0", R.layout.zalvara_live_monetization_fyi_stoppage);
      idsByName.put("layout/zalvara_live_monetization_join_now_stoppage_0", R.layout.zalvara_live_monetization_join_now_stoppage);
      idsByName.put("layout/zalvara_live_monetization_live_event_view_impl_0", R.layout.zalvara_live_monetization_live_event_view_impl);
      idsByName.put("layout/zalvara_live_monetization_pre_event_view_impl_0", R.layout.zalvara_live_monetization_pre_event_view_impl);
      idsByName.put("layout/zalvara_live_new_call_scene_0", R.layout.zalvara_live_new_call_scene);
      idsByName.put("layout/zalvara_live_onboarding_header_collapsed_0", R.layout.zalvara_live_onboarding_header_collapsed);
      idsByName.put("layout/zalvara_live_onboarding_header_expanded_0", R.layout.zalvara_live_onboarding_header_expanded);
      idsByName.put("layout/zalvara_live_onboarding_listing_0", R.layout.zalvara_live_onboarding_listing);
      idsByName.put("layout/zalvara_live_onboarding_matches_0", R.layout.zalvara_live_onboarding_matches);
      idsByName.put("layout/zalvara_live_onboarding_matches_item_0", R.layout.zalvara_live_onboarding_matches_item);
      idsByName.put("layout/zalvara_live_onboarding_video_0", R.layout.zalvara_live_onboarding_video);
      idsByName.put("layout/zalvara_live_onboarding_video_item_0", R.layout.zalvara_live_onboarding_video_item);
      idsByName.put("layout/zalvara_live_onboarding_videos_delegate_0", R.layout.zalvara_live_onboarding_videos_delegate);
      idsByName.put("layout/zalvara_live_pre_event_premium_view_0", R.layout.zalvara_live_pre_event_premium_view);
      idsByName.put("layout/zalvara_live_real_time_banner_live_scene_0", R.layout.zalvara_live_real_time_banner_live_scene);
      idsByName.put("layout/zalvara_live_real_time_banner_pre_event_scene_0", R.layout.zalvara_live_real_time_banner_pre_event_scene);
      idsByName.put("layout/zalvara_live_real_time_event_card_0", R.layout.zalvara_live_real_time_event_card);
      idsByName.put("layout/zalvara_live_real_time_event_live_scene_0", R.layout.zalvara_live_real_time_event_live_scene);
      idsByName.put("layout/zalvara_live_real_time_fragment_0", R.layout.zalvara_live_real_time_fragment);
      idsByName.put("layout/zalvara_live_real_time_premuim_pre_event_banner_0", R.layout.zalvara_live_real_time_premuim_pre_event_banner);
      idsByName.put("layout/zalvara_live_real_time_premuim_pre_event_stack_banner_0", R.layout.zalvara_live_real_time_premuim_pre_event_stack_banner);
      idsByName.put("layout/zalvara_live_real_time_stack_banner_live_scene_0", R.layout.zalvara_live_real_time_stack_banner_live_scene);
      idsByName.put("layout/zalvara_live_real_time_stack_banner_pre_event_scene_0", R.layout.zalvara_live_real_time_stack_banner_pre_event_scene);
      idsByName.put("layout/zalvara_live_settings_activity_0", R.layout.zalvara_live_settings_activity);
      idsByName.put("layout/zalvara_live_static_detail_fragment_0", R.layout.zalvara_live_static_detail_fragment);
      idsByName.put("layout-v28/zalvara_live_static_info_0", R.layout.zalvara_live_static_info);
      idsByName.put("layout/zalvara_live_static_info_0", R.layout.zalvara_live_static_info);
      idsByName.put("layout-v28/zalvara_live_static_info_item_0", R.layout.zalvara_live_static_info_item);
      idsByName.put("layout/zalvara_live_static_info_item_0", R.layout.zalvara_live_static_info_item);
      idsByName.put("layout/zalvara_live_stoppage_activity_0", R.layout.zalvara_live_stoppage_activity);
      idsByName.put("layout/zalvara_live_stoppage_item_0", R.layout.zalvara_live_stoppage_item);
      idsByName.put("layout/zalvara_live_tip_onboarding_item_0", R.layout.zalvara_live_tip_onboarding_item);
      idsByName.put("layout-v28/zalvara_live_tips_delegate_0", R.layout.zalvara_live_tips_delegate);
      idsByName.put("layout/zalvara_live_tips_delegate_0", R.layout.zalvara_live_tips_delegate);
      idsByName.put("layout/zalvara_live_waiting_fragment_0", R.layout.zalvara_live_waiting_fragment);
      idsByName.put("layout-v28/zalvara_live_waiting_matches_container_0", R.layout.zalvara_live_waiting_matches_container);
      idsByName.put("layout/zalvara_live_waiting_matches_container_0", R.layout.zalvara_live_waiting_matches_container);
      idsByName.put("layout/zalvara_live_waiting_top_bar_0", R.layout.zalvara_live_waiting_top_bar);
      idsByName.put("layout-v28/zalvara_live_waiting_video_info_0", R.layout.zalvara_live_waiting_video_info);
      idsByName.put("layout/zalvara_live_waiting_video_info_0", R.layout.zalvara_live_waiting_video_info);
      idsByName.put("layout/zalvara_live_zero_interaction_post_event_0", R.layout.zalvara_live_zero_interaction_post_event);
      idsByName.put("layout/zalvara_meet_call_migrated_screen_0", R.layout.zalvara_meet_call_migrated_screen);
      idsByName.put("layout/zalvara_meet_ended_migrated_screen_0", R.layout.zalvara_meet_ended_migrated_screen);
      idsByName.put("layout/zalvara_meet_incoming_call_migrated_screen_0", R.layout.zalvara_meet_incoming_call_migrated_screen);
      idsByName.put("layout/zalvara_meet_incoming_voice_call_screen_0", R.layout.zalvara_meet_incoming_voice_call_screen);
      idsByName.put("layout/zalvara_video_voice_call_permission_banner_0", R.layout.zalvara_video_voice_call_permission_banner);
      idsByName.put("layout/zalvara_voice_call_ended_screen_0", R.layout.zalvara_voice_call_ended_screen);
      idsByName.put("layout/zalvara_voice_migrated_call_screen_0", R.layout.zalvara_voice_migrated_call_screen);
      idsByName.put("layout/sl_event_feedback_view_matches_0", R.layout.sl_event_feedback_view_matches);
      idsByName.put("layout/sms_history_0", R.layout.sms_history);
      idsByName.put("layout/stack_item_matches_profile_0", R.layout.stack_item_matches_profile);
      idsByName.put("layout/stack_no_result_case_0", R.layout.stack_no_result_case);
      idsByName.put("layout/stack_profile_card_view_0", R.layout.stack_profile_card_view);
      idsByName.put("layout/thank_you_order_item_list_item_0", R.layout.thank_you_order_item_list_item);
      idsByName.put("layout/toolbar_chat_0", R.layout.toolbar_chat);
      idsByName.put("layout/toolbar_search_view_0", R.layout.toolbar_search_view);
      idsByName.put("layout/verify_otp_layout_0", R.layout.verify_otp_layout);
      idsByName.put("layout/view_chat_list_0", R.layout.view_chat_list);
      idsByName.put("layout/view_connected_profiles_counter_0", R.layout.view_connected_profiles_counter);
      idsByName.put("layout/view_dr_confirm_email_cta_0", R.layout.view_dr_confirm_email_cta);
      idsByName.put("layout/view_financial_status_0", R.layout.view_financial_status);
      idsByName.put("layout/view_hobbies_category_0", R.layout.view_hobbies_category);
      idsByName.put("layout/view_layer_confirm_email_cta_0", R.layout.view_layer_confirm_email_cta);
      idsByName.put("layout/view_loader_submission_cta_0", R.layout.view_loader_submission_cta);
      idsByName.put("layout/view_loader_submission_subtext_cta_0", R.layout.view_loader_submission_subtext_cta);
      idsByName.put("layout/view_matches_premium_carousel_profile_card_0", R.layout.view_matches_premium_carousel_profile_card);
      idsByName.put("layout/view_notification_permission_nudge_0", R.layout.view_notification_permission_nudge);
      idsByName.put("layout/view_profile_chat_list_item_0", R.layout.view_profile_chat_list_item);
      idsByName.put("layout/view_profile_chat_list_item_v2_0", R.layout.view_profile_chat_list_item_v2);
      idsByName.put("layout/view_recent_my_matches_carousel_0", R.layout.view_recent_my_matches_carousel);
      idsByName.put("layout/view_reg2_step_0", R.layout.view_reg2_step);
      idsByName.put("layout/view_zalvara_live_coachmark_0", R.layout.view_zalvara_live_coachmark);
      idsByName.put("layout/view_zalvara_live_event_card_new_widget_0", R.layout.view_zalvara_live_event_card_new_widget);
      idsByName.put("layout/view_zalvara_live_event_card_widget_0", R.layout.view_zalvara_live_event_card_widget);
      idsByName.put("layout/view_zalvara_live_widget_0", R.layout.view_zalvara_live_widget);
      idsByName.put("layout/view_zalvara_meet_opt_in_banner_0", R.layout.view_zalvara_meet_opt_in_banner);
      idsByName.put("layout/view_update_email_cta_0", R.layout.view_update_email_cta);
      idsByName.put("layout/view_verify_id_cta_0", R.layout.view_verify_id_cta);
      idsByName.put("layout/viewed_you_empty_state_layout_0", R.layout.viewed_you_empty_state_layout);
      idsByName.put("layout/waiting_time_extended_layer_scene_0", R.layout.waiting_time_extended_layer_scene);
      idsByName.put("layout/widget_avatar_bulk_interest_0", R.layout.widget_avatar_bulk_interest);
      idsByName.put("layout/widget_quick_info_0", R.layout.widget_quick_info);
      idsByName.put("layout/you_and_me_revamp_dialog_0", R.layout.you_and_me_revamp_dialog);
    }
  }
}
