package com.zalvara.android;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.nairshaadi.android.R;
import java.util.HashMap;

/**
 * Extends androidx DataBinderMapper and holds two static lookup tables: layoutIds, with int keys
 * and int values, and LayoutKeyMap.idsByName, with string keys. Being static, each table has one
 * copy per class loader, shared by every instance of this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Presized for 1265 int-to-int pairs, so adding up to that many does not grow its backing
   * arrays. SparseIntArray keeps its keys sorted and finds them by binary search. Its get returns
   * 0 for a missing key unless a default is passed, so a stored 0 cannot be told apart from a miss
   * with the one-argument get.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(1265);

  /**
   * The string table lives in its own nested class. Java initializes LayoutKeyMap, and so
   * allocates idsByName, on the first use of LayoutKeyMap, not when DataBinderMapperImpl itself is
   * loaded.
   */
  private static class LayoutKeyMap {
    /**
     * Maps keys such as "layout/layout_enter_otp_0" to R.layout ids. HashMap rounds the requested
     * 1291 up to a 2048-bucket table. With the default 0.75 load factor, that gives a resize
     * threshold of 1536 (2048 * 0.75), so up to 1536 keys go in without a rehash. Several keys can
     * share one id, so the map cannot be inverted from id back to key. A get on an absent key
     * returns null, and unboxing that into an int throws a NullPointerException, so callers check
     * for null first.
     */
    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(1291);

    /**
     * Fills idsByName with one entry per key of the form "<folder>/<layout name>_0", each mapped
     * to that layout's id in R.layout. Nothing inside LayoutKeyMap calls this method, so the map
     * is empty until it runs, and any get before then returns null. Running it again does not
     * change the contents. Every put repeats a key with the same value, and HashMap.put replaces
     * the old value.
     */
    private static void populateLayoutKeys() {
      // A key is the resource folder, a slash, then the layout name with "_0" appended. For
      // example, R.layout.layout_cta_revamp_premium_member_contacted_2 gets
      // "layout/layout_cta_revamp_premium_member_contacted_2_0". The name's own "_2" stays in
      // place; only the final "_0" is the suffix.
      idsByName.put("layout/layout_cta_revamp_premium_member_contacted_2_0", R.layout.layout_cta_revamp_premium_member_contacted_2);
      idsByName.put("layout/layout_cta_revamp_premium_member_contacted_profile_view_2_0", R.layout.layout_cta_revamp_premium_member_contacted_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_premium_member_contacted_reminder_2_0", R.layout.layout_cta_revamp_premium_member_contacted_reminder_2);
      idsByName.put("layout/layout_cta_revamp_premium_member_contacted_reminder_active_2_0", R.layout.layout_cta_revamp_premium_member_contacted_reminder_active_2);
      idsByName.put("layout/layout_cta_revamp_premium_member_contacted_reminder_active_profile_view_2_0", R.layout.layout_cta_revamp_premium_member_contacted_reminder_active_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_premium_member_contacted_reminder_profile_view_2_0", R.layout.layout_cta_revamp_premium_member_contacted_reminder_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_premium_member_contacted_vip_reminder_inactive_2_0", R.layout.layout_cta_revamp_premium_member_contacted_vip_reminder_inactive_2);
      idsByName.put("layout/layout_cta_revamp_premium_member_contacted_vip_reminder_inactive_profile_view_2_0", R.layout.layout_cta_revamp_premium_member_contacted_vip_reminder_inactive_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_premium_member_ignored_super_connect_profile_view_0", R.layout.layout_cta_revamp_premium_member_ignored_super_connect_profile_view);
      idsByName.put("layout/layout_cta_revamp_premium_not_contacted_2_redesign_0", R.layout.layout_cta_revamp_premium_not_contacted_2_redesign);
      idsByName.put("layout/layout_cta_revamp_premium_not_contacted_dr_2_0", R.layout.layout_cta_revamp_premium_not_contacted_dr_2);
      idsByName.put("layout/layout_cta_revamp_premium_not_contacted_ignored_dr_2_0", R.layout.layout_cta_revamp_premium_not_contacted_ignored_dr_2);
      idsByName.put("layout/layout_cta_revamp_premium_not_contacted_profile_view_2_redesign_0", R.layout.layout_cta_revamp_premium_not_contacted_profile_view_2_redesign);
      idsByName.put("layout/layout_cta_revamp_premium_not_contacted_super_connect_dr_0", R.layout.layout_cta_revamp_premium_not_contacted_super_connect_dr);
      idsByName.put("layout/layout_cta_revamp_premium_not_contacted_super_connect_matches_listings_0", R.layout.layout_cta_revamp_premium_not_contacted_super_connect_matches_listings);
      idsByName.put("layout/layout_cta_revamp_premium_not_contacted_super_connect_profile_view_0", R.layout.layout_cta_revamp_premium_not_contacted_super_connect_profile_view);
      idsByName.put("layout/layout_cta_revamp_premium_vip_not_contacted_dr_2_0", R.layout.layout_cta_revamp_premium_vip_not_contacted_dr_2);
      idsByName.put("layout/layout_cta_revamp_profile_accepted_vip_2_0", R.layout.layout_cta_revamp_profile_accepted_vip_2);
      idsByName.put("layout/layout_cta_revamp_profile_accepted_vip_premium_2_0", R.layout.layout_cta_revamp_profile_accepted_vip_premium_2);
      idsByName.put("layout/layout_cta_revamp_profile_accepted_vip_premium_profile_view_2_0", R.layout.layout_cta_revamp_profile_accepted_vip_premium_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_profile_accepted_vip_profile_view_2_0", R.layout.layout_cta_revamp_profile_accepted_vip_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_profile_contacted_2_0", R.layout.layout_cta_revamp_profile_contacted_2);
      idsByName.put("layout/layout_cta_revamp_profile_contacted_dr_2_0", R.layout.layout_cta_revamp_profile_contacted_dr_2);
      idsByName.put("layout/layout_cta_revamp_profile_contacted_free_access_dr_2_0", R.layout.layout_cta_revamp_profile_contacted_free_access_dr_2);
      idsByName.put("layout/layout_cta_revamp_profile_contacted_free_access_profile_view_2_0", R.layout.layout_cta_revamp_profile_contacted_free_access_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_profile_contacted_profile_view_2_0", R.layout.layout_cta_revamp_profile_contacted_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_profile_contacted_super_connect_0", R.layout.layout_cta_revamp_profile_contacted_super_connect);
      idsByName.put("layout/layout_cta_revamp_profile_contacted_vip_2_0", R.layout.layout_cta_revamp_profile_contacted_vip_2);
      idsByName.put("layout/layout_cta_revamp_profile_contacted_vip_dr_2_0", R.layout.layout_cta_revamp_profile_contacted_vip_dr_2);
      idsByName.put("layout/layout_cta_revamp_profile_contacted_vip_profile_view_2_0", R.layout.layout_cta_revamp_profile_contacted_vip_profile_view_2);
      idsByName.put("layout/layout_cta_revamp_profile_recently_joined_new_ui_0", R.layout.layout_cta_revamp_profile_recently_joined_new_ui);
      idsByName.put("layout/layout_cta_revamp_profile_recently_joined_new_ui_profile_view_0", R.layout.layout_cta_revamp_profile_recently_joined_new_ui_profile_view);
      idsByName.put("layout/layout_cta_revamp_title_message_0", R.layout.layout_cta_revamp_title_message);
      idsByName.put("layout/layout_cta_revamp_title_message_same_gender_0", R.layout.layout_cta_revamp_title_message_same_gender);
      idsByName.put("layout/layout_cta_revamp_whatsapp_cta_new_0", R.layout.layout_cta_revamp_whatsapp_cta_new);
      idsByName.put("layout/layout_cta_revamp_whatsapp_cta_premium_new_0", R.layout.layout_cta_revamp_whatsapp_cta_premium_new);
      idsByName.put("layout/layout_cta_revamp_whatsapp_cta_profile_view_dr_new_0", R.layout.layout_cta_revamp_whatsapp_cta_profile_view_dr_new);
      idsByName.put("layout/layout_cta_revamp_whatsapp_cta_profile_view_new_0", R.layout.layout_cta_revamp_whatsapp_cta_profile_view_new);
      idsByName.put("layout/layout_cta_revamp_whatsapp_cta_profile_view_premium_dr_new_0", R.layout.layout_cta_revamp_whatsapp_cta_profile_view_premium_dr_new);
      idsByName.put("layout/layout_cta_revamp_whatsapp_cta_profile_view_premium_new_0", R.layout.layout_cta_revamp_whatsapp_cta_profile_view_premium_new);
      idsByName.put("layout/layout_delegate_onboarding_card_0", R.layout.layout_delegate_onboarding_card);
      // The trailing "_1" belongs to the layout name. This key differs from the one above only by
      // that "_1", and it maps to a different id.
      idsByName.put("layout/layout_delegate_onboarding_card_1_0", R.layout.layout_delegate_onboarding_card_1);
      idsByName.put("layout/layout_delegate_onboarding_card_2_0", R.layout.layout_delegate_onboarding_card_2);
      idsByName.put("layout/layout_delegate_onboarding_card_view_profile_0", R.layout.layout_delegate_onboarding_card_view_profile);
      idsByName.put("layout/layout_dialog_decline_alert_0", R.layout.layout_dialog_decline_alert);
      idsByName.put("layout/layout_discover_overlapping_imageview_0", R.layout.layout_discover_overlapping_imageview);
      idsByName.put("layout/layout_dr_bluetick_verification_add_on_delegate_0", R.layout.layout_dr_bluetick_verification_add_on_delegate);
      idsByName.put("layout/layout_dr_email_verification_add_on_delegate_0", R.layout.layout_dr_email_verification_add_on_delegate);
      idsByName.put("layout/layout_dr_email_verification_stack_item_0", R.layout.layout_dr_email_verification_stack_item);
      idsByName.put("layout/layout_dr_empty_moving_now_0", R.layout.layout_dr_empty_moving_now);
      idsByName.put("layout/layout_dr_id_verification_add_on_delegate_0", R.layout.layout_dr_id_verification_add_on_delegate);
      idsByName.put("layout/layout_dr_id_verification_stack_item_0", R.layout.layout_dr_id_verification_stack_item);
      idsByName.put("layout/layout_dr_select_add_on_delegate_0", R.layout.layout_dr_select_add_on_delegate);
      idsByName.put("layout/layout_dr_select_banner_stack_item_0", R.layout.layout_dr_select_banner_stack_item);
      idsByName.put("layout/layout_dr_vip_banner_add_on_delegate_0", R.layout.layout_dr_vip_banner_add_on_delegate);
      idsByName.put("layout/layout_dr_vip_stack_item_0", R.layout.layout_dr_vip_stack_item);
      idsByName.put("layout/layout_draft_auto_send_0", R.layout.layout_draft_auto_send);
      idsByName.put("layout/layout_draft_choose_canned_draft_0", R.layout.layout_draft_choose_canned_draft);
      // This layout is registered only under "layout-v24/" and has no plain "layout/" key. A
      // lookup of "layout/layout_draft_confirmation_0" therefore returns null, even though
      // R.layout.layout_draft_confirmation exists. Only the exact
      // "layout-v24/layout_draft_confirmation_0" string finds it.
      idsByName.put("layout-v24/layout_draft_confirmation_0", R.layout.layout_draft_confirmation);
      idsByName.put("layout/layout_draft_default_free_0", R.layout.layout_draft_default_free);
      idsByName.put("layout/layout_draft_edit_box_0", R.layout.layout_draft_edit_box);
      idsByName.put("layout/layout_draft_item_0", R.layout.layout_draft_item);
      idsByName.put("layout/layout_draft_list_0", R.layout.layout_draft_list);
      idsByName.put("layout/layout_edit_draft_0", R.layout.layout_edit_draft);
      idsByName.put("layout/layout_edit_draft_for_auto_send_0", R.layout.layout_edit_draft_for_auto_send);
      idsByName.put("layout/layout_edit_mobile_0", R.layout.layout_edit_mobile);
      idsByName.put("layout/layout_emi_payments_0", R.layout.layout_emi_payments);
      idsByName.put("layout/layout_empty_scene_0", R.layout.layout_empty_scene);
      idsByName.put("layout/layout_end_call_0", R.layout.layout_end_call);
      idsByName.put("layout/layout_end_of_general_l2_list_inbox_0", R.layout.layout_end_of_general_l2_list_inbox);
      idsByName.put("layout/layout_end_of_list_inbox_0", R.layout.layout_end_of_list_inbox);
      idsByName.put("layout/layout_end_of_refine_list_inbox_0", R.layout.layout_end_of_refine_list_inbox);
      idsByName.put("layout/layout_end_of_search_list_0", R.layout.layout_end_of_search_list);
      idsByName.put("layout/layout_enter_mobile_number_0", R.layout.layout_enter_mobile_number);
      idsByName.put("layout/layout_enter_otp_0", R.layout.layout_enter_otp);
      idsByName.put("layout/layout_event_cancelled_screen_0", R.layout.layout_event_cancelled_screen);
      // This layout and the one after it are each registered twice, once under "layout/" and once
      // under "layout-v28/". Both keys map to the same R.layout id, so a key naming either folder
      // resolves to one layout. Both keys have to stay. Dropping one makes lookups from that
      // folder return null while the other folder still works.
      idsByName.put("layout/layout_event_main_content_0", R.layout.layout_event_main_content);
      idsByName.put("layout-v28/layout_event_main_content_0", R.layout.layout_event_main_content);
      // Here the "layout-v28/" key is put before the plain "layout/" one, the reverse of the pair
      // just above. Every key in this method is distinct, so the order of puts has no effect on
      // what a lookup returns.
      idsByName.put("layout-v28/layout_event_main_new_video_off_content_0", R.layout.layout_event_main_new_video_off_content);
      idsByName.put("layout/layout_event_main_new_video_off_content_0", R.layout.layout_event_main_new_video_off_content);
      idsByName.put("layout/layout_event_tip_bottomsheet_content_0", R.layout.layout_event_tip_bottomsheet_content);
      idsByName.put("layout/layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet_0", R.layout.layout_filtered_out_view_contact_connect_updated_comm_bottom_sheet);
      idsByName.put("layout/layout_filtered_out_view_contact_updated_comm_bottom_sheet_0", R.layout.layout_filtered_out_view_contact_updated_comm_bottom_sheet);
      idsByName.put("layout/layout_financial_status_selected_0", R.layout.layout_financial_status_selected);
      idsByName.put("layout/layout_financial_status_unselected_0", R.layout.layout_financial_status_unselected);
      // The "_2_" inside this name is part of the layout name. Code that takes a key apart must
      // strip only the final "_0" rather than split on every underscore. For example,
      // "layout/layout_free_2_free_bottomsheet_0" gives folder "layout" and name
      // "layout_free_2_free_bottomsheet".
      idsByName.put("layout/layout_free_2_free_bottomsheet_0", R.layout.layout_free_2_free_bottomsheet);
      idsByName.put("layout/layout_free_access_badge_0", R.layout.layout_free_access_badge);
      idsByName.put("layout/layout_free_member_contacted_premium_profile_reminder_active_2_0", R.layout.layout_free_member_contacted_premium_profile_reminder_active_2);
      idsByName.put("layout/layout_free_member_contacted_premium_profile_reminder_active_profile_view_2_0", R.layout.layout_free_member_contacted_premium_profile_reminder_active_profile_view_2);
      idsByName.put("layout/layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2_0", R.layout.layout_free_member_contacted_premium_profile_reminder_active_profile_view_dr_2);
      idsByName.put("layout/layout_inbox_card_info_status_0", R.layout.layout_inbox_card_info_status);
      idsByName.put("layout/layout_inbox_card_info_status_v2_0", R.layout.layout_inbox_card_info_status_v2);
      idsByName.put("layout/layout_inbox_card_member_cancelled_0", R.layout.layout_inbox_card_member_cancelled);
      idsByName.put("layout/layout_inbox_card_member_cancelled_v2_0", R.layout.layout_inbox_card_member_cancelled_v2);
      idsByName.put("layout/layout_inbox_card_member_declined_0", R.layout.layout_inbox_card_member_declined);
      idsByName.put("layout/layout_inbox_card_member_declined_v2_0", R.layout.layout_inbox_card_member_declined_v2);
      idsByName.put("layout/layout_inbox_card_member_hidden_0", R.layout.layout_inbox_card_member_hidden);
      idsByName.put("layout/layout_inbox_card_profile_contacted_0", R.layout.layout_inbox_card_profile_contacted);
      idsByName.put("layout/layout_inbox_card_profile_contacted_v2_0", R.layout.layout_inbox_card_profile_contacted_v2);
      idsByName.put("layout/layout_inbox_card_profile_contacted_vip_v2_0", R.layout.layout_inbox_card_profile_contacted_vip_v2);
      idsByName.put("layout/layout_inbox_card_super_connect_profile_contacted_v2_0", R.layout.layout_inbox_card_super_connect_profile_contacted_v2);
      idsByName.put("layout/layout_inbox_card_whatsapp_cta_0", R.layout.layout_inbox_card_whatsapp_cta);
      idsByName.put("layout/layout_inbox_card_whatsapp_cta_free_inbox_0", R.layout.layout_inbox_card_whatsapp_cta_free_inbox);
      idsByName.put("layout/layout_inbox_card_whatsapp_cta_premium_inbox_0", R.layout.layout_inbox_card_whatsapp_cta_premium_inbox);
      idsByName.put("layout/layout_inbox_card_whatsapp_cta_vip_0", R.layout.layout_inbox_card_whatsapp_cta_vip);
      idsByName.put("layout/layout_inbox_card_whatsapp_cta_vip_free_inbox_0", R.layout.layout_inbox_card_whatsapp_cta_vip_free_inbox);
      idsByName.put("layout/layout_inbox_deleted_refine_bottomsheet_0", R.layout.layout_inbox_deleted_refine_bottomsheet);
      idsByName.put("layout/layout_inbox_filter_bar_0", R.layout.layout_inbox_filter_bar);
      idsByName.put("layout/layout_inbox_list_card_0", R.layout.layout_inbox_list_card);
      idsByName.put("layout/layout_inbox_list_card_v2_0", R.layout.layout_inbox_list_card_v2);
      idsByName.put("layout/layout_inbox_listing_0", R.layout.layout_inbox_listing);
      idsByName.put("layout/layout_inbox_refine_bottomsheet_0", R.layout.layout_inbox_refine_bottomsheet);
      idsByName.put("layout/layout_inbox_refine_sorting_0", R.layout.layout_inbox_refine_sorting);
      idsByName.put("layout/layout_inbox_refine_sorting_v2_0", R.layout.layout_inbox_refine_sorting_v2);
      idsByName.put("layout/layout_inbox_sent_refine_bottomsheet_0", R.layout.layout_inbox_sent_refine_bottomsheet);
      idsByName.put("layout/layout_inbox_shimmer_0", R.layout.layout_inbox_shimmer);
      idsByName.put("layout/layout_inbox_shimmer_item_0", R.layout.layout_inbox_shimmer_item);
      idsByName.put("layout/layout_item_addons_list_in_premium_bottom_nav_0", R.layout.layout_item_addons_list_in_premium_bottom_nav);
      idsByName.put("layout/layout_item_filter_section_0", R.layout.layout_item_filter_section);
      idsByName.put("layout/layout_item_header_0", R.layout.layout_item_header);
      idsByName.put("layout/layout_item_header_v2_0", R.layout.layout_item_header_v2);
      idsByName.put("layout/layout_item_order_summary_benefits_0", R.layout.layout_item_order_summary_benefits);
      idsByName.put("layout/layout_item_premium_access_banner_0", R.layout.layout_item_premium_access_banner);
      idsByName.put("layout/layout_item_premium_access_banner_image_0", R.layout.layout_item_premium_access_banner_image);
      idsByName.put("layout/layout_item_premium_access_contacts_0", R.layout.layout_item_premium_access_contacts);
      // Each of the next three layouts has both a "layout-v28/" and a "layout/" key, and both keys
      // of a pair map to the same id.
      idsByName.put("layout-v28/layout_item_premium_access_future_membership_status_0", R.layout.layout_item_premium_access_future_membership_status);
      idsByName.put("layout/layout_item_premium_access_future_membership_status_0", R.layout.layout_item_premium_access_future_membership_status);
      idsByName.put("layout-v28/layout_item_premium_access_membership_status_0", R.layout.layout_item_premium_access_membership_status);
      idsByName.put("layout/layout_item_premium_access_membership_status_0", R.layout.layout_item_premium_access_membership_status);
      idsByName.put("layout-v28/layout_item_premium_access_premium_assist_0", R.layout.layout_item_premium_access_premium_assist);
      idsByName.put("layout/layout_item_premium_access_premium_assist_0", R.layout.layout_item_premium_access_premium_assist);
      idsByName.put("layout/layout_item_zalvara_expired_event_intermediary_state_view_0", R.layout.layout_item_zalvara_expired_event_intermediary_state_view);
      idsByName.put("layout/layout_item_zalvara_generic_info_view_0", R.layout.layout_item_zalvara_generic_info_view);
      idsByName.put("layout/layout_item_zalvara_live_attending_event_tips_banner_0", R.layout.layout_item_zalvara_live_attending_event_tips_banner);
      idsByName.put("layout/layout_item_zalvara_live_attending_view_0", R.layout.layout_item_zalvara_live_attending_view);
      idsByName.put("layout/layout_item_zalvara_live_didnt_attend_view_0", R.layout.layout_item_zalvara_live_didnt_attend_view);
      idsByName.put("layout/layout_item_zalvara_live_event_card_0", R.layout.layout_item_zalvara_live_event_card);
      // Same id as the "layout/" key above. In this pair the plain key comes first, which changes
      // nothing because keys are distinct.
      idsByName.put("layout-v28/layout_item_zalvara_live_event_card_0", R.layout.layout_item_zalvara_live_event_card);
      idsByName.put("layout/layout_item_zalvara_live_event_card_loading_0", R.layout.layout_item_zalvara_live_event_card_loading);
      idsByName.put("layout/layout_item_zalvara_live_event_listing_empty_state_0", R.layout.layout_item_zalvara_live_event_listing_empty_state);
      // The next three layouts are also registered under both folders, with the v28 key first in
      // each pair.
      idsByName.put("layout-v28/layout_item_zalvara_live_event_live_view_0", R.layout.layout_item_zalvara_live_event_live_view);
      idsByName.put("layout/layout_item_zalvara_live_event_live_view_0", R.layout.layout_item_zalvara_live_event_live_view);
      idsByName.put("layout-v28/layout_item_zalvara_live_faqs_0", R.layout.layout_item_zalvara_live_faqs);
      idsByName.put("layout/layout_item_zalvara_live_faqs_0", R.layout.layout_item_zalvara_live_faqs);
      idsByName.put("layout/layout_item_zalvara_live_help_0", R.layout.layout_item_zalvara_live_help);
      idsByName.put("layout/layout_item_zalvara_live_past_event_glimpse_0", R.layout.layout_item_zalvara_live_past_event_glimpse);
      idsByName.put("layout-v28/layout_item_zalvara_live_post_event_view_0", R.layout.layout_item_zalvara_live_post_event_view);
      idsByName.put("layout/layout_item_zalvara_live_post_event_view_0", R.layout.layout_item_zalvara_live_post_event_view);
      idsByName.put("layout-v28/layout_item_zalvara_live_upcoming_view_0", R.layout.layout_item_zalvara_live_upcoming_view);
      idsByName.put("layout/layout_item_zalvara_live_upcoming_view_0", R.layout.layout_item_zalvara_live_upcoming_view);
      idsByName.put("layout/layout_item_zalvara_live_upgrade_now_banner_0", R.layout.layout_item_zalvara_live_upgrade_now_banner);
      idsByName.put("layout/layout_leave_event_0", R.layout.layout_leave_event);
      idsByName.put("layout/layout_leave_event_onboarding_0", R.layout.layout_leave_event_onboarding);
      idsByName.put("layout/layout_location_based_to_my_matches_0", R.layout.layout_location_based_to_my_matches);
      idsByName.put("layout/layout_match_found_profile_0", R.layout.layout_match_found_profile);
      idsByName.put("layout/layout_matches_based_on_preference_sticky_header_0", R.layout.layout_matches_based_on_preference_sticky_header);
      idsByName.put("layout/layout_matches_from_another_city_indicator_0", R.layout.layout_matches_from_another_city_indicator);
      idsByName.put("layout/layout_matches_inactive_indicator_sticky_header_0", R.layout.layout_matches_inactive_indicator_sticky_header);
      idsByName.put("layout/layout_matches_listing_near_me_0", R.layout.layout_matches_listing_near_me);
      idsByName.put("layout/layout_matches_listing_near_me_no_result_0", R.layout.layout_matches_listing_near_me_no_result);
      idsByName.put("layout/layout_matches_listing_refine_delegate_0", R.layout.layout_matches_listing_refine_delegate);
      idsByName.put("layout/layout_matches_listing_separator_transitioning_banner_0", R.layout.layout_matches_listing_separator_transitioning_banner);
      idsByName.put("layout/layout_matches_preferences_refine_near_me_options_0", R.layout.layout_matches_preferences_refine_near_me_options);
      idsByName.put("layout/layout_matches_preferences_refine_options_0", R.layout.layout_matches_preferences_refine_options);
      idsByName.put("layout/layout_matches_preferences_refine_options_v2_0", R.layout.layout_matches_preferences_refine_options_v2);
      idsByName.put("layout/layout_matches_search_by_criteria_header_delegate_0", R.layout.layout_matches_search_by_criteria_header_delegate);
      idsByName.put("layout/layout_matches_search_result_toolbar_0", R.layout.layout_matches_search_result_toolbar);
      idsByName.put("layout/layout_matches_stack_filter_bar_0", R.layout.layout_matches_stack_filter_bar);
      // As with other entries, the key keeps the resource name's spelling "recieved" exactly. A
      // lookup spelled any other way returns null.
      idsByName.put("layout/layout_matches_stack_inbox_recieved_contacted_cta_0", R.layout.layout_matches_stack_inbox_recieved_contacted_cta);
      idsByName.put("layout/layout_matches_stack_inbox_recieved_vip_cta_0", R.layout.layout_matches_stack_inbox_recieved_vip_cta);
      idsByName.put("layout/layout_matches_stack_member_hidden_cta_0", R.layout.layout_matches_stack_member_hidden_cta);
      idsByName.put("layout/layout_matches_stack_not_contacted_cta_0", R.layout.layout_matches_stack_not_contacted_cta);
      idsByName.put("layout/layout_matches_stack_not_contacted_super_connect_cta_0", R.layout.layout_matches_stack_not_contacted_super_connect_cta);
      idsByName.put("layout/layout_matches_stack_not_contacted_vip_super_connect_cta_0", R.layout.layout_matches_stack_not_contacted_vip_super_connect_cta);
      idsByName.put("layout/layout_matches_stack_recently_joined_cta_0", R.layout.layout_matches_stack_recently_joined_cta);
      idsByName.put("layout/layout_matches_stack_refine_delegate_0", R.layout.layout_matches_stack_refine_delegate);
      idsByName.put("layout/layout_matches_stack_vip_cta_0", R.layout.layout_matches_stack_vip_cta);
      idsByName.put("layout/layout_rensato_nri_preference_0", R.layout.layout_rensato_nri_preference);
      idsByName.put("layout/layout_rensato_save_changes_bottom_sheet_0", R.layout.layout_rensato_save_changes_bottom_sheet);
      idsByName.put("layout/layout_rensato_warning_bottom_sheet_0", R.layout.layout_rensato_warning_bottom_sheet);
      idsByName.put("layout/layout_meet_fragment_0", R.layout.layout_meet_fragment);
      idsByName.put("layout/layout_meet_log_more_0", R.layout.layout_meet_log_more);
      idsByName.put("layout/layout_meet_log_more_item_0", R.layout.layout_meet_log_more_item);
      idsByName.put("layout/layout_meet_settings_bottomsheet_1_0", R.layout.layout_meet_settings_bottomsheet_1);
      idsByName.put("layout/layout_meet_settings_bottomsheet_2_0", R.layout.layout_meet_settings_bottomsheet_2);
      idsByName.put("layout/layout_meet_settings_free_all_set_0", R.layout.layout_meet_settings_free_all_set);
      idsByName.put("layout/layout_meet_settings_free_success_content_0", R.layout.layout_meet_settings_free_success_content);
      idsByName.put("layout/layout_meet_settings_new_users_0", R.layout.layout_meet_settings_new_users);
      idsByName.put("layout/layout_meet_settings_premium_all_set_0", R.layout.layout_meet_settings_premium_all_set);
      idsByName.put("layout/layout_meet_settings_stoppage_content_0", R.layout.layout_meet_settings_stoppage_content);
      idsByName.put("layout/layout_meet_settings_success_0", R.layout.layout_meet_settings_success);
      idsByName.put("layout/layout_meet_settings_success_new_users_0", R.layout.layout_meet_settings_success_new_users);
      // Keys are compared character for character, so the string must spell the layout name
      // exactly as the R.layout field does, "setttings" here included. If the resource is renamed,
      // the key string and the field reference have to change together.
      idsByName.put("layout/layout_meet_setttings_stoppage_0", R.layout.layout_meet_setttings_stoppage);
      idsByName.put("layout/layout_meet_stoppage_new_users_0", R.layout.layout_meet_stoppage_new_users);
      idsByName.put("layout/layout_meet_stoppage_setup_0", R.layout.layout_meet_stoppage_setup);
      idsByName.put("layout/layout_member_accepted_vip_0", R.layout.layout_member_accepted_vip);
      idsByName.put("layout/layout_member_accepted_vip_cta_free_0", R.layout.layout_member_accepted_vip_cta_free);
      idsByName.put("layout/layout_member_accepted_vip_cta_free_dr_0", R.layout.layout_member_accepted_vip_cta_free_dr);
      idsByName.put("layout/layout_member_accepted_vip_cta_free_profile_view_0", R.layout.layout_member_accepted_vip_cta_free_profile_view);
      idsByName.put("layout/layout_member_accepted_vip_cta_premium_0", R.layout.layout_member_accepted_vip_cta_premium);
      idsByName.put("layout/layout_member_accepted_vip_premium_0", R.layout.layout_member_accepted_vip_premium);
      idsByName.put("layout/layout_member_accepted_vip_whatsapp_cta_premium_dr_0", R.layout.layout_member_accepted_vip_whatsapp_cta_premium_dr);
      idsByName.put("layout/layout_member_accepted_vip_whatsapp_cta_premium_profile_view_0", R.layout.layout_member_accepted_vip_whatsapp_cta_premium_profile_view);
      idsByName.put("layout/layout_member_blocked_0", R.layout.layout_member_blocked);
      idsByName.put("layout/layout_member_cancelled_0", R.layout.layout_member_cancelled);
      idsByName.put("layout/layout_member_cancelled_2_0", R.layout.layout_member_cancelled_2);
      idsByName.put("layout/layout_member_cancelled_profile_view_2_0", R.layout.layout_member_cancelled_profile_view_2);
      idsByName.put("layout/layout_member_cancelled_super_connect_matches_listings_0", R.layout.layout_member_cancelled_super_connect_matches_listings);
      idsByName.put("layout/layout_member_cancelled_super_connect_profile_view_0", R.layout.layout_member_cancelled_super_connect_profile_view);
      idsByName.put("layout/layout_member_contacted_2_0", R.layout.layout_member_contacted_2);
      idsByName.put("layout/layout_member_contacted_free_access_album_view_2_0", R.layout.layout_member_contacted_free_access_album_view_2);
      idsByName.put("layout/layout_member_contacted_free_album_view_2_0", R.layout.layout_member_contacted_free_album_view_2);
      idsByName.put("layout/layout_member_contacted_premium_album_view_2_0", R.layout.layout_member_contacted_premium_album_view_2);
      idsByName.put("layout/layout_member_contacted_profile_view_2_0", R.layout.layout_member_contacted_profile_view_2);
      idsByName.put("layout/layout_member_contacted_profile_view_dr_2_0", R.layout.layout_member_contacted_profile_view_dr_2);
      idsByName.put("layout/layout_member_contacted_remind_2_0", R.layout.layout_member_contacted_remind_2);
      idsByName.put("layout/layout_member_contacted_remind_active_2_0", R.layout.layout_member_contacted_remind_active_2);
      idsByName.put("layout/layout_member_contacted_remind_active_profile_view_2_0", R.layout.layout_member_contacted_remind_active_profile_view_2);
      idsByName.put("layout/layout_member_contacted_remind_active_profile_view_dr_2_0", R.layout.layout_member_contacted_remind_active_profile_view_dr_2);
      idsByName.put("layout/layout_member_contacted_remind_free_access_2_0", R.layout.layout_member_contacted_remind_free_access_2);
      idsByName.put("layout/layout_member_contacted_remind_free_access_profile_view_2_0", R.layout.layout_member_contacted_remind_free_access_profile_view_2);
      idsByName.put("layout/layout_member_contacted_remind_free_access_profile_view_dr_2_0", R.layout.layout_member_contacted_remind_free_access_profile_view_dr_2);
      idsByName.put("layout/layout_member_contacted_remind_profile_view_2_0", R.layout.layout_member_contacted_remind_profile_view_2);
      idsByName.put("layout/layout_member_contacted_remind_profile_view_dr_2_0", R.layout.layout_member_contacted_remind_profile_view_dr_2);
      idsByName.put("layout/layout_member_contacted_vip_0", R.layout.layout_member_contacted_vip);
      idsByName.put("layout/layout_member_contacted_vip_consultant_album_view_2_0", R.layout.layout_member_contacted_vip_consultant_album_view_2);
      idsByName.put("layout/layout_member_contacted_vip_cta_free_0", R.layout.layout_member_contacted_vip_cta_free);
      idsByName.put("layout/layout_member_contacted_vip_cta_premium_0", R.layout.layout_member_contacted_vip_cta_premium);
      idsByName.put("layout/layout_member_contacted_vip_premium_whatsapp_cta_profile_view_0", R.layout.layout_member_contacted_vip_premium_whatsapp_cta_profile_view);
      idsByName.put("layout/layout_member_contacted_vip_reminder_inactive_2_0", R.layout.layout_member_contacted_vip_reminder_inactive_2);
      idsByName.put("layout/layout_member_contacted_vip_reminder_inactive_profile_view_2_0", R.layout.layout_member_contacted_vip_reminder_inactive_profile_view_2);
      idsByName.put("layout/layout_member_contacted_vip_reminder_inactive_profile_view_dr_2_0", R.layout.layout_member_contacted_vip_reminder_inactive_profile_view_dr_2);
      idsByName.put("layout/layout_member_contacted_vip_whatsapp_cta_premium_dr_0", R.layout.layout_member_contacted_vip_whatsapp_cta_premium_dr);
      idsByName.put("layout/layout_member_contacted_vip_whatsapp_cta_premium_profile_view_0", R.layout.layout_member_contacted_vip_whatsapp_cta_premium_profile_view);
      idsByName.put("layout/layout_member_contacted_vip_whatsapp_cta_profile_view_0", R.layout.layout_member_contacted_vip_whatsapp_cta_profile_view);
      idsByName.put("layout/layout_member_contacted_whatsapp_cta_vip_consultant_0", R.layout.layout_member_contacted_whatsapp_cta_vip_consultant);
      idsByName.put("layout/layout_member_contacted_whatsapp_cta_vip_premium_0", R.layout.layout_member_contacted_whatsapp_cta_vip_premium);
      idsByName.put("layout/layout_member_declined_0", R.layout.layout_member_declined);
      idsByName.put("layout/layout_member_declined_2_0", R.layout.layout_member_declined_2);
      idsByName.put("layout/layout_member_declined_profile_view_2_0", R.layout.layout_member_declined_profile_view_2);
      idsByName.put("layout/layout_member_filtered_contacted_0", R.layout.layout_member_filtered_contacted);
      idsByName.put("layout/layout_member_filtered_contacted_3_0", R.layout.layout_member_filtered_contacted_3);
      idsByName.put("layout/layout_member_filtered_contacted_6_0", R.layout.layout_member_filtered_contacted_6);
      idsByName.put("layout/layout_member_filtered_contacted_profile_view_dr_2_0", R.layout.layout_member_filtered_contacted_profile_view_dr_2);
      idsByName.put("layout/layout_member_hidden_0", R.layout.layout_member_hidden);
      idsByName.put("layout/layout_member_hidden_2_updated_0", R.layout.layout_member_hidden_2_updated);
      idsByName.put("layout/layout_member_hidden_profile_view_2_0", R.layout.layout_member_hidden_profile_view_2);
      idsByName.put("layout/layout_member_ignored_2_0", R.layout.layout_member_ignored_2);
      idsByName.put("layout/layout_member_ignored_premium_profile_view_2_0", R.layout.layout_member_ignored_premium_profile_view_2);
      idsByName.put("layout/layout_member_ignored_profile_view_2_0", R.layout.layout_member_ignored_profile_view_2);
      idsByName.put("layout/layout_member_ignored_profile_view_dr_2_0", R.layout.layout_member_ignored_profile_view_dr_2);
      idsByName.put("layout/layout_member_ignored_super_connect_profile_view_0", R.layout.layout_member_ignored_super_connect_profile_view);
      idsByName.put("layout/layout_member_premium_ignored_2_0", R.layout.layout_member_premium_ignored_2);
      idsByName.put("layout/layout_member_vip_cta_free_dr_0", R.layout.layout_member_vip_cta_free_dr);
      idsByName.put("layout/layout_member_vip_cta_free_profile_view_0", R.layout.layout_member_vip_cta_free_profile_view);
      idsByName.put("layout/layout_mini_card_member_contacted_0", R.layout.layout_mini_card_member_contacted);
      idsByName.put("layout/layout_mini_card_not_contacted_0", R.layout.layout_mini_card_not_contacted);
      idsByName.put("layout/layout_mini_card_not_contacted_recently_joined_0", R.layout.layout_mini_card_not_contacted_recently_joined);
      idsByName.put("layout/layout_mini_card_profile_contacted_0", R.layout.layout_mini_card_profile_contacted);
      idsByName.put("layout/layout_mini_card_status_0", R.layout.layout_mini_card_status);
      idsByName.put("layout/layout_mini_card_undo_contacted_0", R.layout.layout_mini_card_undo_contacted);
      idsByName.put("layout/layout_morph_button_tick_0", R.layout.layout_morph_button_tick);
      idsByName.put("layout/layout_morph_button_tick_dr_0", R.layout.layout_morph_button_tick_dr);
      idsByName.put("layout/layout_morph_button_tick_free_access_dr_0", R.layout.layout_morph_button_tick_free_access_dr);
      idsByName.put("layout/layout_new_premium_pitch_0", R.layout.layout_new_premium_pitch);
      // This name has no underscore before the "2", so its key ends in "pitch2_0". Names such as
      // layout_premium_member_contacted_2 keep their underscore and give keys ending in "_2_0".
      idsByName.put("layout/layout_new_premium_pitch2_0", R.layout.layout_new_premium_pitch2);
      idsByName.put("layout/layout_new_premium_pitch3_0", R.layout.layout_new_premium_pitch3);
      idsByName.put("layout/layout_new_wait_extended_scene_0", R.layout.layout_new_wait_extended_scene);
      idsByName.put("layout/layout_no_more_matches_0", R.layout.layout_no_more_matches);
      idsByName.put("layout/layout_no_recommendation_0", R.layout.layout_no_recommendation);
      idsByName.put("layout/layout_no_recommendation_with_search_0", R.layout.layout_no_recommendation_with_search);
      idsByName.put("layout/layout_not_contacted_0", R.layout.layout_not_contacted);
      idsByName.put("layout/layout_not_contacted_2_0", R.layout.layout_not_contacted_2);
      idsByName.put("layout/layout_not_contacted_album_view_2_0", R.layout.layout_not_contacted_album_view_2);
      idsByName.put("layout/layout_not_contacted_album_view_premium_2_0", R.layout.layout_not_contacted_album_view_premium_2);
      idsByName.put("layout/layout_not_contacted_album_view_premium_vip_2_0", R.layout.layout_not_contacted_album_view_premium_vip_2);
      idsByName.put("layout/layout_not_contacted_album_view_vip_2_0", R.layout.layout_not_contacted_album_view_vip_2);
      idsByName.put("layout/layout_not_contacted_dr_0", R.layout.layout_not_contacted_dr);
      idsByName.put("layout/layout_not_contacted_dr_alnelix_0", R.layout.layout_not_contacted_dr_alnelix);
      idsByName.put("layout/layout_not_contacted_ignored_vip_0", R.layout.layout_not_contacted_ignored_vip);
      idsByName.put("layout/layout_not_contacted_profile_view_2_0", R.layout.layout_not_contacted_profile_view_2);
      idsByName.put("layout/layout_not_contacted_profile_view_vip_2_0", R.layout.layout_not_contacted_profile_view_vip_2);
      idsByName.put("layout/layout_not_contacted_super_connect_matches_listings_0", R.layout.layout_not_contacted_super_connect_matches_listings);
      idsByName.put("layout/layout_not_contacted_super_connect_profile_view_0", R.layout.layout_not_contacted_super_connect_profile_view);
      idsByName.put("layout/layout_not_contacted_vip_0", R.layout.layout_not_contacted_vip);
      idsByName.put("layout/layout_not_contacted_vip_2_0", R.layout.layout_not_contacted_vip_2);
      idsByName.put("layout/layout_not_contacted_vip_dr_0", R.layout.layout_not_contacted_vip_dr);
      idsByName.put("layout/layout_not_contacted_vip_premium_2_redesign_0", R.layout.layout_not_contacted_vip_premium_2_redesign);
      idsByName.put("layout/layout_not_contacted_vip_premium_profile_view_2_redesign_0", R.layout.layout_not_contacted_vip_premium_profile_view_2_redesign);
      idsByName.put("layout/layout_not_contacted_vip_premium_two_cta_0", R.layout.layout_not_contacted_vip_premium_two_cta);
      idsByName.put("layout/layout_notification_center_no_result_case_0", R.layout.layout_notification_center_no_result_case);
      idsByName.put("layout/layout_nudge_bottom_sheet_0", R.layout.layout_nudge_bottom_sheet);
      idsByName.put("layout/layout_onboarding_event_starting_layer_0", R.layout.layout_onboarding_event_starting_layer);
      idsByName.put("layout/layout_onboarding_final_step_layer_0", R.layout.layout_onboarding_final_step_layer);
      idsByName.put("layout/layout_onboarding_timer_0", R.layout.layout_onboarding_timer);
      idsByName.put("layout/layout_online_member_scene_empty_0", R.layout.layout_online_member_scene_empty);
      idsByName.put("layout/layout_other_messages_0", R.layout.layout_other_messages);
      idsByName.put("layout/layout_other_messages_revamped_0", R.layout.layout_other_messages_revamped);
      idsByName.put("layout/layout_other_messages_stack_0", R.layout.layout_other_messages_stack);
      idsByName.put("layout/layout_partner_preference_nri_warning_bottom_sheet_0", R.layout.layout_partner_preference_nri_warning_bottom_sheet);
      idsByName.put("layout/layout_partner_preference_save_changes_bottom_sheet_0", R.layout.layout_partner_preference_save_changes_bottom_sheet);
      idsByName.put("layout/layout_partner_preference_selection_warning_bottom_sheet_0", R.layout.layout_partner_preference_selection_warning_bottom_sheet);
      idsByName.put("layout/layout_paytm_mode_dummy_0", R.layout.layout_paytm_mode_dummy);
      idsByName.put("layout/layout_personal_note_edit_text_0", R.layout.layout_personal_note_edit_text);
      idsByName.put("layout/layout_phonebook_0", R.layout.layout_phonebook);
      idsByName.put("layout/layout_photo_request_status_stack_0", R.layout.layout_photo_request_status_stack);
      idsByName.put("layout/layout_photo_state_visible_on_upgrade_0", R.layout.layout_photo_state_visible_on_upgrade);
      idsByName.put("layout/layout_photo_status_request_0", R.layout.layout_photo_status_request);
      idsByName.put("layout/layout_post_compliment_sent_overlay_0", R.layout.layout_post_compliment_sent_overlay);
      idsByName.put("layout/layout_post_super_connect_sent_dr_tag_0", R.layout.layout_post_super_connect_sent_dr_tag);
      idsByName.put("layout/layout_post_super_connect_sent_overlay_0", R.layout.layout_post_super_connect_sent_overlay);
      idsByName.put("layout/layout_post_super_connect_sent_profile_details_tag_0", R.layout.layout_post_super_connect_sent_profile_details_tag);
      idsByName.put("layout/layout_premium_bottom_nav_appbar_about_to_lapse_0", R.layout.layout_premium_bottom_nav_appbar_about_to_lapse);
      idsByName.put("layout/layout_premium_bottom_nav_appbar_about_to_lapse_compact_0", R.layout.layout_premium_bottom_nav_appbar_about_to_lapse_compact);
      idsByName.put("layout/layout_premium_bottom_nav_appbar_lapsed_0", R.layout.layout_premium_bottom_nav_appbar_lapsed);
      idsByName.put("layout/layout_premium_bottom_nav_appbar_lapsed_compact_0", R.layout.layout_premium_bottom_nav_appbar_lapsed_compact);
      idsByName.put("layout/layout_premium_bottom_nav_appbar_premium_0", R.layout.layout_premium_bottom_nav_appbar_premium);
      idsByName.put("layout/layout_premium_bottom_nav_appbar_premium_compact_0", R.layout.layout_premium_bottom_nav_appbar_premium_compact);
      idsByName.put("layout/layout_premium_bottom_nav_appbar_vip_about_to_lapse_0", R.layout.layout_premium_bottom_nav_appbar_vip_about_to_lapse);
      idsByName.put("layout/layout_premium_bottom_nav_appbar_vip_lapsed_0", R.layout.layout_premium_bottom_nav_appbar_vip_lapsed);
      idsByName.put("layout/layout_premium_bottom_nav_premium_loading_0", R.layout.layout_premium_bottom_nav_premium_loading);
      idsByName.put("layout/layout_premium_bottom_nav_vip_requested_state_0", R.layout.layout_premium_bottom_nav_vip_requested_state);
      idsByName.put("layout/layout_premium_carousel_card_0", R.layout.layout_premium_carousel_card);
      idsByName.put("layout/layout_premium_carousel_card_status_0", R.layout.layout_premium_carousel_card_status);
      idsByName.put("layout/layout_premium_carousel_member_contacted_0", R.layout.layout_premium_carousel_member_contacted);
      idsByName.put("layout/layout_premium_carousel_member_contacted_vip_0", R.layout.layout_premium_carousel_member_contacted_vip);
      // Only a "layout-v21/" key exists for this layout. Looking it up under "layout/" returns
      // null.
      idsByName.put("layout-v21/layout_premium_carousel_not_contacted_0", R.layout.layout_premium_carousel_not_contacted);
      idsByName.put("layout/layout_premium_connect_1_0", R.layout.layout_premium_connect_1);
      // Only a "layout-v24/" key exists for this layout. Its neighbours layout_premium_connect_1
      // and layout_premium_connect_3 are keyed under "layout/", so the folder prefix has to be
      // matched per entry.
      idsByName.put("layout-v24/layout_premium_connect_1_redesigned_0", R.layout.layout_premium_connect_1_redesigned);
      idsByName.put("layout/layout_premium_connect_3_0", R.layout.layout_premium_connect_3);
      idsByName.put("layout/layout_premium_member_contacted_0", R.layout.layout_premium_member_contacted);
      idsByName.put("layout/layout_premium_member_contacted_2_0", R.layout.layout_premium_member_contacted_2);
      idsByName.put("layout/layout_premium_member_contacted_profile_view_2_0", R.layout.layout_premium_member_contacted_profile_view_2);
      idsByName.put("layout/layout_premium_member_contacted_reminder_2_0", R.layout.layout_premium_member_contacted_reminder_2);
      idsByName.put("layout/layout_premium_member_contacted_reminder_active_2_0", R.layout.layout_premium_member_contacted_reminder_active_2);
      idsByName.put("layout/layout_premium_member_contacted_reminder_active_profile_view_2_0", R.layout.layout_premium_member_contacted_reminder_active_profile_view_2);
      idsByName.put("layout/layout_premium_member_contacted_reminder_profile_view_2_0", R.layout.layout_premium_member_contacted_reminder_profile_view_2);
      idsByName.put("layout/layout_premium_member_contacted_vip_album_view_2_0", R.layout.layout_premium_member_contacted_vip_album_view_2);
      idsByName.put("layout/layout_premium_member_contacted_vip_reminder_inactive_2_0", R.layout.layout_premium_member_contacted_vip_reminder_inactive_2);
      idsByName.put("layout/layout_premium_member_contacted_vip_reminder_inactive_profile_view_2_0", R.layout.layout_premium_member_contacted_vip_reminder_inactive_profile_view_2);
      idsByName.put("layout/layout_premium_member_ignored_super_connect_profile_view_0", R.layout.layout_premium_member_ignored_super_connect_profile_view);
      idsByName.put("layout/layout_premium_message_dialog_0", R.layout.layout_premium_message_dialog);
      idsByName.put("layout/layout_premium_not_contacted_2_redesign_0", R.layout.layout_premium_not_contacted_2_redesign);
      idsByName.put("layout/layout_premium_not_contacted_dr_2_0", R.layout.layout_premium_not_contacted_dr_2);
      idsByName.put("layout/layout_premium_not_contacted_ignored_0", R.layout.layout_premium_not_contacted_ignored);
      idsByName.put("layout/layout_premium_not_contacted_ignored_dr_2_0", R.layout.layout_premium_not_contacted_ignored_dr_2);
      idsByName.put("layout/layout_premium_not_contacted_profile_view_2_redesign_0", R.layout.layout_premium_not_contacted_profile_view_2_redesign);
      idsByName.put("layout/layout_premium_not_contacted_super_connect_dr_0", R.layout.layout_premium_not_contacted_super_connect_dr);
      idsByName.put("layout/layout_premium_not_contacted_super_connect_matches_listings_0", R.layout.layout_premium_not_contacted_super_connect_matches_listings);
      idsByName.put("layout/layout_premium_not_contacted_super_connect_profile_view_0", R.layout.layout_premium_not_contacted_super_connect_profile_view);
      idsByName.put("layout/layout_premium_not_contacted_two_cta_0", R.layout.layout_premium_not_contacted_two_cta);
      idsByName.put("layout/layout_premium_vip_not_contacted_dr_2_0", R.layout.layout_premium_vip_not_contacted_dr_2);
      idsByName.put("layout/layout_profile_accepted_0", R.layout.layout_profile_accepted);
      idsByName.put("layout/layout_profile_accepted_vip_0", R.layout.layout_profile_accepted_vip);
      idsByName.put("layout/layout_profile_accepted_vip_2_0", R.layout.layout_profile_accepted_vip_2);
      idsByName.put("layout/layout_profile_accepted_vip_premium_0", R.layout.layout_profile_accepted_vip_premium);
      idsByName.put("layout/layout_profile_accepted_vip_premium_2_0", R.layout.layout_profile_accepted_vip_premium_2);
      idsByName.put("layout/layout_profile_accepted_vip_premium_profile_view_2_0", R.layout.layout_profile_accepted_vip_premium_profile_view_2);
      idsByName.put("layout/layout_profile_accepted_vip_profile_view_2_0", R.layout.layout_profile_accepted_vip_profile_view_2);
      idsByName.put("layout/layout_profile_completion_multiple_cards_0", R.layout.layout_profile_completion_multiple_cards);
      idsByName.put("layout/layout_profile_completion_multiple_cards_completed_0", R.layout.layout_profile_completion_multiple_cards_completed);
      idsByName.put("layout/layout_profile_contacted_0", R.layout.layout_profile_contacted);
      idsByName.put("layout/layout_profile_contacted_2_0", R.layout.layout_profile_contacted_2);
      idsByName.put("layout/layout_profile_contacted_dr_2_0", R.layout.layout_profile_contacted_dr_2);
      idsByName.put("layout/layout_profile_contacted_free_access_0", R.layout.layout_profile_contacted_free_access);
      idsByName.put("layout/layout_profile_contacted_free_access_dr_2_0", R.layout.layout_profile_contacted_free_access_dr_2);
      idsByName.put("layout/layout_profile_contacted_free_access_profile_view_2_0", R.layout.layout_profile_contacted_free_access_profile_view_2);
      idsByName.put("layout/layout_profile_contacted_profile_view_2_0", R.layout.layout_profile_contacted_profile_view_2);
      idsByName.put("layout/layout_profile_contacted_vip_0", R.layout.layout_profile_contacted_vip);
      idsByName.put("layout/layout_profile_contacted_vip_2_0", R.layout.layout_profile_contacted_vip_2);
      idsByName.put("layout/layout_profile_contacted_vip_dr_2_0", R.layout.layout_profile_contacted_vip_dr_2);
      idsByName.put("layout/layout_profile_contacted_vip_profile_view_2_0", R.layout.layout_profile_contacted_vip_profile_view_2);
      idsByName.put("layout/layout_profile_masked_0", R.layout.layout_profile_masked);
      idsByName.put("layout/layout_profile_pic_overlap_0", R.layout.layout_profile_pic_overlap);
      idsByName.put("layout/layout_profile_pic_overlap_inverse_light_0", R.layout.layout_profile_pic_overlap_inverse_light);
      idsByName.put("layout/layout_profile_pic_overlap_light_0", R.layout.layout_profile_pic_overlap_light);
      // The "_46dp" is part of the layout name, and the "_0" suffix is added after it.
      idsByName.put("layout/layout_profile_pic_overlap_light_46dp_0", R.layout.layout_profile_pic_overlap_light_46dp);
      idsByName.put("layout/layout_profile_recently_joined_0", R.layout.layout_profile_recently_joined);
      idsByName.put("layout/layout_profile_recently_joined_dr_0", R.layout.layout_profile_recently_joined_dr);
      idsByName.put("layout/layout_profile_recently_joined_new_ui_0", R.layout.layout_profile_recently_joined_new_ui);
      idsByName.put("layout/layout_profile_recently_joined_new_ui_album_view_0", R.layout.layout_profile_recently_joined_new_ui_album_view);
      idsByName.put("layout/layout_profile_recently_joined_new_ui_profile_view_0", R.layout.layout_profile_recently_joined_new_ui_profile_view);
      idsByName.put("layout/layout_profile_without_education_details_0", R.layout.layout_profile_without_education_details);
      idsByName.put("layout/layout_profile_without_employer_details_0", R.layout.layout_profile_without_employer_details);
      idsByName.put("layout/layout_profile_without_employment_details_0", R.layout.layout_profile_without_employment_details);
      idsByName.put("layout/layout_progress_button_0", R.layout.layout_progress_button);
      idsByName.put("layout/layout_recently_joined_proposition_0", R.layout.layout_recently_joined_proposition);
      idsByName.put("layout/layout_redesigned_bulk_accept_item_card_0", R.layout.layout_redesigned_bulk_accept_item_card);
      idsByName.put("layout/layout_refine_section_list_0", R.layout.layout_refine_section_list);
      idsByName.put("layout/layout_row_tips_details_0", R.layout.layout_row_tips_details);
      idsByName.put("layout/layout_row_tips_heading_0", R.layout.layout_row_tips_heading);
      idsByName.put("layout/layout_rv_gated_profile_0", R.layout.layout_rv_gated_profile);
      idsByName.put("layout/layout_rv_gating_profile_detail_fragment_0", R.layout.layout_rv_gating_profile_detail_fragment);
      idsByName.put("layout/layout_rv_gating_profile_detail_fragment_new_0", R.layout.layout_rv_gating_profile_detail_fragment_new);
      idsByName.put("layout/layout_search_by_criteria_search_box_0", R.layout.layout_search_by_criteria_search_box);
      idsByName.put("layout/layout_search_layer_no_items_0", R.layout.layout_search_layer_no_items);
      idsByName.put("layout/layout_search_matches_0", R.layout.layout_search_matches);
      idsByName.put("layout/layout_zalvara_live_connecting_screen_0", R.layout.layout_zalvara_live_connecting_screen);
      // Paired with the "layout/" key below, and both map to one id. The next pair lists its
      // folders in the opposite order, with the same result.
      idsByName.put("layout-v28/layout_zalvara_live_event_passes_details_card_0", R.layout.layout_zalvara_live_event_passes_details_card);
      idsByName.put("layout/layout_zalvara_live_event_passes_details_card_0", R.layout.layout_zalvara_live_event_passes_details_card);
      idsByName.put("layout/layout_zalvara_live_events_conducted_details_card_0", R.layout.layout_zalvara_live_events_conducted_details_card);
      idsByName.put("layout-v28/layout_zalvara_live_events_conducted_details_card_0", R.layout.layout_zalvara_live_events_conducted_details_card);
      idsByName.put("layout/layout_zalvara_live_need_more_help_0", R.layout.layout_zalvara_live_need_more_help);
      idsByName.put("layout/layout_zalvara_live_widget_card_0", R.layout.layout_zalvara_live_widget_card);
      idsByName.put("layout/layout_zalvara_meet_activate_video_call_0", R.layout.layout_zalvara_meet_activate_video_call);
      // The v28 and plain keys for this layout both map to
      // R.layout.layout_zalvara_meet_introducing_voice_call.
      idsByName.put("layout-v28/layout_zalvara_meet_introducing_voice_call_0", R.layout.layout_zalvara_meet_introducing_voice_call);
      idsByName.put("layout/layout_zalvara_meet_introducing_voice_call_0", R.layout.layout_zalvara_meet_introducing_voice_call);
      idsByName.put("layout/layout_zalvara_meet_online_sheet_0", R.layout.layout_zalvara_meet_online_sheet);
      idsByName.put("layout/layout_zalvara_meet_permission_banner_voice_0", R.layout.layout_zalvara_meet_permission_banner_voice);
      idsByName.put("layout/layout_share_feedback_bottomsheet_0", R.layout.layout_share_feedback_bottomsheet);
      // Registered only under "layout-v24/". A "layout/" lookup for layout_simple_message_sheet
      // returns null.
      idsByName.put("layout-v24/layout_simple_message_sheet_0", R.layout.layout_simple_message_sheet);
      idsByName.put("layout/layout_something_new_near_me_tooltip_0", R.layout.layout_something_new_near_me_tooltip);
      idsByName.put("layout/layout_stack_connected_list_bottomsheet_0", R.layout.layout_stack_connected_list_bottomsheet);
      idsByName.put("layout/layout_stack_connected_list_bottomsheet_container_0", R.layout.layout_stack_connected_list_bottomsheet_container);
      idsByName.put("layout/layout_stack_cta_2_buttons_0", R.layout.layout_stack_cta_2_buttons);
      idsByName.put("layout/layout_stack_dr_no_recommendation_with_search_0", R.layout.layout_stack_dr_no_recommendation_with_search);
      idsByName.put("layout/layout_stack_dr_show_no_recommendation_0", R.layout.layout_stack_dr_show_no_recommendation);
      idsByName.put("layout/layout_stack_dr_viewed_all_0", R.layout.layout_stack_dr_viewed_all);
      idsByName.put("layout/layout_stack_dr_viewed_all_now_0", R.layout.layout_stack_dr_viewed_all_now);
      idsByName.put("layout/layout_stack_drag_overlay_0", R.layout.layout_stack_drag_overlay);
      idsByName.put("layout/layout_stack_empty_filter_case_0", R.layout.layout_stack_empty_filter_case);
      idsByName.put("layout/layout_stack_empty_moving_now_0", R.layout.layout_stack_empty_moving_now);
      // Registered only under "layout-v21/". A "layout/" lookup for layout_stack_inbox_v3 returns
      // null.
      idsByName.put("layout-v21/layout_stack_inbox_v3_0", R.layout.layout_stack_inbox_v3);
      idsByName.put("layout/layout_stack_refine_empty_filter_0", R.layout.layout_stack_refine_empty_filter);
      idsByName.put("layout/layout_stack_refine_empty_moving_now_0", R.layout.layout_stack_refine_empty_moving_now);
      idsByName.put("layout/layout_technical_issues_0", R.layout.layout_technical_issues);
      idsByName.put("layout/layout_title_message_0", R.layout.layout_title_message);
      idsByName.put("layout/layout_title_message_same_gender_0", R.layout.layout_title_message_same_gender);
      idsByName.put("layout/layout_upgrade_banner_quick_response_0", R.layout.layout_upgrade_banner_quick_response);
      idsByName.put("layout/layout_upgrade_card_connects_stack_delegate_0", R.layout.layout_upgrade_card_connects_stack_delegate);
      idsByName.put("layout/layout_upgrade_card_stack_item_0", R.layout.layout_upgrade_card_stack_item);
      idsByName.put("layout/layout_upi_mode_dummy_0", R.layout.layout_upi_mode_dummy);
      idsByName.put("layout/layout_verify_phone_cta_view_0", R.layout.layout_verify_phone_cta_view);
      idsByName.put("layout/layout_verify_phone_cta_view_2_0", R.layout.layout_verify_phone_cta_view_2);
      idsByName.put("layout/layout_verify_phone_detail_cta_view_0", R.layout.layout_verify_phone_detail_cta_view);
      idsByName.put("layout/layout_verify_phone_detail_cta_view_2_0", R.layout.layout_verify_phone_detail_cta_view_2);
      idsByName.put("layout/layout_verify_phone_dr_cta_view_0", R.layout.layout_verify_phone_dr_cta_view);
      idsByName.put("layout/layout_verify_phone_dr_cta_view_2_0", R.layout.layout_verify_phone_dr_cta_view_2);
      idsByName.put("layout/layout_view_contact_detail_0", R.layout.layout_view_contact_detail);
      idsByName.put("layout/layout_view_contact_new_0", R.layout.layout_view_contact_new);
      idsByName.put("layout/layout_viewed_all_0", R.layout.layout_viewed_all);
      idsByName.put("layout/layout_wait_time_extended_0", R.layout.layout_wait_time_extended);
      idsByName.put("layout/layout_whatsapp_cta_0", R.layout.layout_whatsapp_cta);
      idsByName.put("layout/layout_whatsapp_cta_new_0", R.layout.layout_whatsapp_cta_new);
      idsByName.put("layout/layout_whatsapp_cta_premium_0", R.layout.layout_whatsapp_cta_premium);
      idsByName.put("layout/layout_whatsapp_cta_premium_new_0", R.layout.layout_whatsapp_cta_premium_new);
      idsByName.put("layout/layout_whatsapp_cta_profile_view_dr_new_0", R.layout.layout_whatsapp_cta_profile_view_dr_new);
      idsByName.put("layout/layout_whatsapp_cta_profile_view_new_0", R.layout.layout_whatsapp_cta_profile_view_new);
      idsByName.put("layout/layout_whatsapp_cta_profile_view_premium_dr_new_0", R.layout.layout_whatsapp_cta_profile_view_premium_dr_new);
      idsByName.put("layout/layout_whatsapp_cta_profile_view_premium_new_0", R.layout.layout_whatsapp_cta_profile_view_premium_new);
      // From here on the layout names do not start with "layout_", yet every key still starts with
      // "layout/". That prefix is the resource folder, not part of the name. For example,
      // "layout/leave_semi_transparent_background_0" names
      // R.layout.leave_semi_transparent_background.
      idsByName.put("layout/leave_semi_transparent_background_0", R.layout.leave_semi_transparent_background);
      // The key format is the same for names beginning "list_", with folder "layout", then the
      // name, then "_0".
      idsByName.put("layout/list_delegate_matches_profile_card_0", R.layout.list_delegate_matches_profile_card);
      idsByName.put("layout/list_item_astro_link_0", R.layout.list_item_astro_link);
      idsByName.put("layout/list_item_carousal_loading_state_0", R.layout.list_item_carousal_loading_state);
      // A "_v2" in the name, as here, is part of the layout name, unlike the "layout-v24" or
      // "layout-v28" folder qualifiers used elsewhere. Only the part before the slash selects the
      // folder.
      idsByName.put("layout/list_item_chat_list_profile_v2_0", R.layout.list_item_chat_list_profile_v2);
      idsByName.put("layout/list_item_chat_member_file_message_0", R.layout.list_item_chat_member_file_message);
      idsByName.put("layout/list_item_chat_member_image_message_0", R.layout.list_item_chat_member_image_message);
      idsByName.put("layout/list_item_chat_member_message_v2_0", R.layout.list_item_chat_member_message_v2);
      idsByName.put("layout/list_item_chat_profile_divider_0", R.layout.list_item_chat_profile_divider);
      idsByName.put("layout/list_item_chat_profile_file_message_0", R.layout.list_item_chat_profile_file_message);
      idsByName.put("layout/list_item_chat_profile_image_message_0", R.layout.list_item_chat_profile_image_message);
      idsByName.put("layout/list_item_chat_profile_message_v2_0", R.layout.list_item_chat_profile_message_v2);
      idsByName.put("layout/list_item_delegate_about_v3_0", R.layout.list_item_delegate_about_v3);
      idsByName.put("layout/list_item_delegate_ad_section_0", R.layout.list_item_delegate_ad_section);
      idsByName.put("layout/list_item_delegate_astro_v3_0", R.layout.list_item_delegate_astro_v3);
      idsByName.put("layout/list_item_delegate_carousel_profile_card_0", R.layout.list_item_delegate_carousel_profile_card);
      idsByName.put("layout/list_item_delegate_contact_filter_sub_value_0", R.layout.list_item_delegate_contact_filter_sub_value);
      // This key extends the previous layout's name with "_children". It is a separate key with a
      // separate id, and neither key is a prefix match for the other.
      idsByName.put("layout/list_item_delegate_contact_filter_sub_value_children_0", R.layout.list_item_delegate_contact_filter_sub_value_children);
      idsByName.put("layout/list_item_delegate_country_footer_0", R.layout.list_item_delegate_country_footer);
      idsByName.put("layout/list_item_delegate_currency_selection_0", R.layout.list_item_delegate_currency_selection);
      idsByName.put("layout/list_item_delegate_family_details_v3_0", R.layout.list_item_delegate_family_details_v3);
      // The v3 and v4 family-details layouts are separate resources with separate keys. Removing
      // one does not redirect its lookups to the other.
      idsByName.put("layout/list_item_delegate_family_details_v4_0", R.layout.list_item_delegate_family_details_v4);
      idsByName.put("layout/list_item_delegate_frequent_country_header_0", R.layout.list_item_delegate_frequent_country_header);
      idsByName.put("layout/list_item_delegate_hobbies_interests_0", R.layout.list_item_delegate_hobbies_interests);
      idsByName.put("layout/list_item_delegate_image_text_footer_v2_0", R.layout.list_item_delegate_image_text_footer_v2);
      idsByName.put("layout/list_item_delegate_include_not_specified_income_selection_0", R.layout.list_item_delegate_include_not_specified_income_selection);
      idsByName.put("layout/list_item_delegate_income_selection_0", R.layout.list_item_delegate_income_selection);
      idsByName.put("layout/list_item_delegate_interests_v3_0", R.layout.list_item_delegate_interests_v3);
      idsByName.put("layout/list_item_delegate_loader_0", R.layout.list_item_delegate_loader);
      idsByName.put("layout/list_item_delegate_match_pool_screen_add_more_0", R.layout.list_item_delegate_match_pool_screen_add_more);
      idsByName.put("layout/list_item_delegate_match_pool_screen_country_footer_0", R.layout.list_item_delegate_match_pool_screen_country_footer);
      idsByName.put("layout/list_item_delegate_match_pool_screen_frequent_country_header_0", R.layout.list_item_delegate_match_pool_screen_frequent_country_header);
      idsByName.put("layout/list_item_delegate_match_pool_screen_hint_0", R.layout.list_item_delegate_match_pool_screen_hint);
      idsByName.put("layout/list_item_delegate_match_pool_screen_hint_2_0", R.layout.list_item_delegate_match_pool_screen_hint_2);
      idsByName.put("layout/list_item_delegate_match_pool_screen_income_selection_0", R.layout.list_item_delegate_match_pool_screen_income_selection);
      idsByName.put("layout/list_item_delegate_match_pool_screen_parent_title_0", R.layout.list_item_delegate_match_pool_screen_parent_title);
      idsByName.put("layout/list_item_delegate_match_pool_screen_range_0", R.layout.list_item_delegate_match_pool_screen_range);
      idsByName.put("layout/list_item_delegate_match_pool_screen_show_more_0", R.layout.list_item_delegate_match_pool_screen_show_more);
      idsByName.put("layout/list_item_delegate_match_pool_screen_single_selection_0", R.layout.list_item_delegate_match_pool_screen_single_selection);
      idsByName.put("layout/list_item_delegate_matches_banner_personalised_0", R.layout.list_item_delegate_matches_banner_personalised);
      idsByName.put("layout/list_item_delegate_matches_based_on_preference_separator_0", R.layout.list_item_delegate_matches_based_on_preference_separator);
      idsByName.put("layout/list_item_delegate_matches_empty_case_0", R.layout.list_item_delegate_matches_empty_case);
      idsByName.put("layout/list_item_delegate_matches_from_another_city_0", R.layout.list_item_delegate_matches_from_another_city);
      idsByName.put("layout/list_item_delegate_matches_inactive_separator_0", R.layout.list_item_delegate_matches_inactive_separator);
      idsByName.put("layout/list_item_delegate_matches_premium_carousel_0", R.layout.list_item_delegate_matches_premium_carousel);
      idsByName.put("layout/list_item_delegate_matches_premium_carousel_card_0", R.layout.list_item_delegate_matches_premium_carousel_card);
      idsByName.put("layout/list_item_delegate_matches_profile_card_2_0", R.layout.list_item_delegate_matches_profile_card_2);
      idsByName.put("layout/list_item_delegate_more_matches_row_container_0", R.layout.list_item_delegate_more_matches_row_container);
      idsByName.put("layout/list_item_delegate_multi_filter_empty_0", R.layout.list_item_delegate_multi_filter_empty);
      idsByName.put("layout/list_item_delegate_multi_parent_placeholder_0", R.layout.list_item_delegate_multi_parent_placeholder);
    }
  }
}
