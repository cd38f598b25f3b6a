package com.zalvara.android;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.nairshaadi.android.R;

/**
 * Maps each layout resource id to an int that stands for that layout's binding. A layout with no
 * entry in the table is not known to this mapper.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout resource ids to internal binding layout ids.
  private static final SparseIntArray layoutIds = new SparseIntArray(1265);

  /**
   * Fills the block of values 1001 through 1265, which is 1265 - 1001 + 1 = 265 entries. Values
   * are given in line order, each exactly one more than the one before, so the next new entry
   * would take 1266. A Java method body may not exceed 64 KB of bytecode. Growing this method by
   * many more puts risks that limit, so a further block method is the place for large additions.
   */
  private static void populateLayoutIds_2() {
    // This local alias points at the same static array, so every put below changes the shared
    // table. No copy is made.
    SparseIntArray layoutIds = DataBinderMapperImpl.layoutIds;
    // The block starts at 1001, so lower values belong to entries outside this method. Renumbering
    // here without changing whatever reads these values would map layouts to the wrong bindings.
    // Each value appears once in this method. If a value were reused, two layouts would become
    // indistinguishable by value. No entry uses 0. SparseIntArray.get(key) returns 0 for a missing
    // key, so a 0 value could not be told apart from "not mapped".
    layoutIds.put(R.layout.list_item_delegate_profile_completion_carousel, 1001);
      layoutIds.put(R.layout.list_item_delegate_profile_mini_card, 1002);
      layoutIds.put(R.layout.list_item_delegate_profile_mini_card_loader, 1003);
      layoutIds.put(R.layout.list_item_delegate_profile_mini_card_loader_main, 1004);
      layoutIds.put(R.layout.list_item_delegate_profile_without_education_details, 1005);
      layoutIds.put(R.layout.list_item_delegate_profile_without_employer_details, 1006);
      layoutIds.put(R.layout.list_item_delegate_profile_without_employment_details, 1007);
      layoutIds.put(R.layout.list_item_delegate_refine_sub_value, 1008);
      layoutIds.put(R.layout.list_item_delegate_requests_v3, 1009);
      layoutIds.put(R.layout.list_item_delegate_show_more, 1010);
      layoutIds.put(R.layout.list_item_delegate_simple_list_match_pool, 1011);
      layoutIds.put(R.layout.list_item_delegate_simple_list_v3, 1012);
      layoutIds.put(R.layout.list_item_delegate_single_option_income_selection, 1013);
      layoutIds.put(R.layout.list_item_delegate_single_selection, 1014);
      layoutIds.put(R.layout.list_item_delegate_single_selection_option, 1015);
      layoutIds.put(R.layout.list_item_delegate_single_selection_place_holder, 1016);
      layoutIds.put(R.layout.list_item_delegate_upgrade_card, 1017);
      // Keys are R.layout ids. Putting the same key twice silently replaces the earlier value with
      // the later one, with no error. Each layout name must therefore appear only once across all
      // blocks, or only its last put takes effect.
      layoutIds.put(R.layout.list_item_empty_view, 1018);
      layoutIds.put(R.layout.list_item_loading_carousel, 1019);
      layoutIds.put(R.layout.list_item_match_pool_advanced_preferences, 1020);
      layoutIds.put(R.layout.list_item_match_pool_delegate_sub_header, 1021);
      layoutIds.put(R.layout.list_item_matches_card_loading_state, 1022);
      layoutIds.put(R.layout.list_item_matches_header_loading_state, 1023);
      layoutIds.put(R.layout.list_item_matches_pool_image_text, 1024);
      layoutIds.put(R.layout.list_item_more_match_row, 1025);
      layoutIds.put(R.layout.list_item_multi_selection, 1026);
      layoutIds.put(R.layout.list_item_notification_center_v2, 1027);
      layoutIds.put(R.layout.list_item_notification_loading_state, 1028);
      layoutIds.put(R.layout.list_item_partner_preference_selected_preferences_chip_blue, 1029);
      layoutIds.put(R.layout.list_item_partner_preference_suggestion_chips, 1030);
      layoutIds.put(R.layout.list_item_photo_privacy, 1031);
      layoutIds.put(R.layout.list_item_place_holder, 1032);
      layoutIds.put(R.layout.list_item_profile_option, 1033);
      layoutIds.put(R.layout.list_item_refine_screen_delegate, 1034);
      layoutIds.put(R.layout.list_item_search_header, 1035);
      layoutIds.put(R.layout.list_item_search_option, 1036);
      layoutIds.put(R.layout.list_item_section_chips_profile_id_row_v2, 1037);
      layoutIds.put(R.layout.list_item_section_chips_row_v2, 1038);
      layoutIds.put(R.layout.list_item_section_chips_tick_row_v2, 1039);
      layoutIds.put(R.layout.list_item_section_details_v2, 1040);
      layoutIds.put(R.layout.list_item_section_image_text_decline_value_row, 1041);
      layoutIds.put(R.layout.list_item_section_image_text_only_value_row_v2, 1042);
      layoutIds.put(R.layout.list_item_section_image_text_redirection_arrow, 1043);
      layoutIds.put(R.layout.list_item_section_image_text_row_v2, 1044);
      layoutIds.put(R.layout.list_item_section_interests_chips, 1045);
      layoutIds.put(R.layout.list_item_section_loading_state_v3, 1046);
      layoutIds.put(R.layout.list_item_section_message_state_v3, 1047);
      layoutIds.put(R.layout.list_item_section_only_text_row_partner_prefs, 1048);
      layoutIds.put(R.layout.list_item_section_only_text_row_partner_prefs_sub_header, 1049);
      layoutIds.put(R.layout.list_item_section_only_text_row_v2, 1050);
      layoutIds.put(R.layout.list_item_selection_delegate, 1051);
      layoutIds.put(R.layout.list_item_selection_subtitle_delegate, 1052);
      layoutIds.put(R.layout.list_item_spinner_checkbox_delegate_cf_value, 1053);
      layoutIds.put(R.layout.list_item_spinner_delegate_cf_value, 1054);
      layoutIds.put(R.layout.list_item_spinner_suggestion_delegate_cf_value, 1055);
      layoutIds.put(R.layout.list_item_suggestion_chips_match_pool, 1056);
      layoutIds.put(R.layout.list_item_suggestions_match_pool, 1057);
      layoutIds.put(R.layout.list_item_view_horizontal_loader_small, 1058);
      layoutIds.put(R.layout.list_item_view_recent_my_matches_carousel, 1059);
      layoutIds.put(R.layout.login_dialog, 1060);
      layoutIds.put(R.layout.login_scene, 1061);
      layoutIds.put(R.layout.match_pool_premium_bottom_sheet, 1062);
      // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of puts
      // does not affect lookups. It does affect cost. If resource ids ascend in the same name
      // order used here, each put lands at the end of the array. An out-of-order key shifts every
      // later entry by one.
      layoutIds.put(R.layout.my_zalvara_hamburger_menu_footer_delegate, 1063);
      layoutIds.put(R.layout.my_zalvara_hamburger_menu_header_delegate, 1064);
      layoutIds.put(R.layout.my_zalvara_hamburger_menu_item_layout, 1065);
      layoutIds.put(R.layout.my_zalvara_hamburger_menu_list_item_delegate_container, 1066);
      layoutIds.put(R.layout.dorvania_viewed_items, 1067);
      layoutIds.put(R.layout.near_me_priming_layer_fragment, 1068);
      layoutIds.put(R.layout.net_banking_mode_dummy, 1069);
      layoutIds.put(R.layout.no_location_search_results_found_layout, 1070);
      layoutIds.put(R.layout.no_result_case, 1071);
      layoutIds.put(R.layout.no_result_case_near_me_layout, 1072);
      layoutIds.put(R.layout.no_result_case_search_by_criteria, 1073);
      layoutIds.put(R.layout.no_result_inbox_case_databinding, 1074);
      layoutIds.put(R.layout.number_verification_error_layout, 1075);
      layoutIds.put(R.layout.order_summary_item, 1076);
      layoutIds.put(R.layout.order_verification_process_bottomsheet, 1077);
      layoutIds.put(R.layout.personalized_banner_item_delegate, 1078);
      // Numbered and suffixed variants such as _2, _3, _mini and _revamped are separate layout
      // resources with separate ids. Each one needs its own entry and its own value. Sharing a
      // name prefix does not make two layouts share an entry.
      layoutIds.put(R.layout.photo_status_request_2, 1079);
      layoutIds.put(R.layout.photo_status_request_3, 1080);
      layoutIds.put(R.layout.photo_status_request_carousel_item, 1081);
      layoutIds.put(R.layout.photo_status_request_mini, 1082);
      layoutIds.put(R.layout.photo_status_request_revamped, 1083);
      layoutIds.put(R.layout.photo_status_visible_on_accept_2, 1084);
      layoutIds.put(R.layout.photo_status_visible_on_accept_3, 1085);
      layoutIds.put(R.layout.photo_status_visible_on_accept_carousel_item, 1086);
      layoutIds.put(R.layout.photo_status_visible_on_accept_mini, 1087);
      layoutIds.put(R.layout.photo_status_visible_on_accept_revamped, 1088);
      layoutIds.put(R.layout.photo_status_visible_on_upgrade_2, 1089);
      layoutIds.put(R.layout.photo_status_visible_on_upgrade_3, 1090);
      layoutIds.put(R.layout.photo_status_visible_on_upgrade_carousel_item, 1091);
      layoutIds.put(R.layout.photo_status_visible_on_upgrade_mini, 1092);
      layoutIds.put(R.layout.photo_status_visible_on_upgrade_revamped, 1093);
      layoutIds.put(R.layout.photo_upload_stoppage_fragment, 1094);
      layoutIds.put(R.layout.post_reg_photo_upload, 1095);
      layoutIds.put(R.layout.power_optimize_layer, 1096);
      layoutIds.put(R.layout.premium_contacts_viewed_you_blurred_item_list, 1097);
      layoutIds.put(R.layout.premium_contacts_viewed_you_bottom_sheet, 1098);
      layoutIds.put(R.layout.premium_nav_order_summary_basic_item, 1099);
      layoutIds.put(R.layout.premium_nav_order_summary_selectable_item, 1100);
      layoutIds.put(R.layout.profile_actions_masked, 1101);
      layoutIds.put(R.layout.profile_actions_masked_carousel_item, 1102);
      layoutIds.put(R.layout.profile_card_image_container2, 1103);
      layoutIds.put(R.layout.profile_card_mini, 1104);
      layoutIds.put(R.layout.profile_card_view_matches_new, 1105);
      layoutIds.put(R.layout.profile_details_card_image_container2, 1106);
      layoutIds.put(R.layout.profile_details_card_image_container_revamped, 1107);
      layoutIds.put(R.layout.profile_dr_image_container2, 1108);
      layoutIds.put(R.layout.profile_dr_image_container3, 1109);
      layoutIds.put(R.layout.profile_page_card_new, 1110);
      layoutIds.put(R.layout.profile_page_card_relationship_status_message, 1111);
      layoutIds.put(R.layout.profile_page_fallback_empty_section, 1112);
      layoutIds.put(R.layout.profile_page_family_detail_section_footer_item_view, 1113);
      layoutIds.put(R.layout.profile_page_family_detail_section_footer_view, 1114);
      layoutIds.put(R.layout.profile_page_photo_status_request, 1115);
      layoutIds.put(R.layout.profile_page_photo_status_visible_on_accept, 1116);
      layoutIds.put(R.layout.profile_page_photo_status_visible_on_upgrade, 1117);
      layoutIds.put(R.layout.profile_page_profile_card, 1118);
      layoutIds.put(R.layout.profile_page_profile_hidden, 1119);
      layoutIds.put(R.layout.profile_page_section_about_me, 1120);
      layoutIds.put(R.layout.profile_page_section_chip, 1121);
      layoutIds.put(R.layout.profile_page_section_contact_details, 1122);
      layoutIds.put(R.layout.profile_page_section_footer_view, 1123);
      layoutIds.put(R.layout.profile_page_section_interest_item, 1124);
      layoutIds.put(R.layout.profile_page_section_interests, 1125);
      layoutIds.put(R.layout.profile_page_section_interests_chip, 1126);
      layoutIds.put(R.layout.profile_page_section_locked, 1127);
      layoutIds.put(R.layout.profile_page_section_message, 1128);
      layoutIds.put(R.layout.profile_page_section_message_gamified, 1129);
      layoutIds.put(R.layout.profile_page_section_partner_preference, 1130);
      layoutIds.put(R.layout.profile_page_section_partner_preference_common_match_item, 1131);
      layoutIds.put(R.layout.profile_page_section_partner_preference_item, 1132);
      layoutIds.put(R.layout.profile_page_section_request, 1133);
      layoutIds.put(R.layout.profile_page_section_simple_list, 1134);
      layoutIds.put(R.layout.profile_page_section_simple_list_row, 1135);
      layoutIds.put(R.layout.profile_page_sections_chips, 1136);
      layoutIds.put(R.layout.profile_page_super_connect_sent_overlay, 1137);
      layoutIds.put(R.layout.profile_section_ad, 1138);
      layoutIds.put(R.layout.reactivate_dialog, 1139);
      layoutIds.put(R.layout.reg_photo_upload, 1140);
      layoutIds.put(R.layout.rog_multiple_profile, 1141);
      layoutIds.put(R.layout.rog_multiple_profile_wtng, 1142);
      layoutIds.put(R.layout.row_plan_group, 1143);
      layoutIds.put(R.layout.row_zalvara_live_faq, 1144);
      layoutIds.put(R.layout.row_zalvara_live_tip, 1145);
      layoutIds.put(R.layout.scene_chat_window_list_hidden_message, 1146);
      layoutIds.put(R.layout.scene_chat_window_upgrade_layout, 1147);
      layoutIds.put(R.layout.scene_member_deleted, 1148);
      layoutIds.put(R.layout.scene_member_profile_details_hidden, 1149);
      layoutIds.put(R.layout.scene_relation_just_joined_upgrade, 1150);
      // A _v2 layout is a distinct resource from the one without the suffix. Removing one of the
      // pair from the table leaves the other mapped and the removed one unknown.
      layoutIds.put(R.layout.scene_relation_just_joined_upgrade_v2, 1151);
      layoutIds.put(R.layout.scene_relation_member_declined, 1152);
      layoutIds.put(R.layout.scene_relation_not_contacted, 1153);
      layoutIds.put(R.layout.scene_relation_not_contacted_v2, 1154);
      layoutIds.put(R.layout.scene_relation_profile_contacted, 1155);
      layoutIds.put(R.layout.scene_relation_profile_contacted_v2, 1156);
      layoutIds.put(R.layout.scene_relation_status_message, 1157);
      layoutIds.put(R.layout.scene_relation_status_message_v2, 1158);
      layoutIds.put(R.layout.scene_sp_connect_blocked, 1159);
      layoutIds.put(R.layout.scene_sp_member_blocked, 1160);
      layoutIds.put(R.layout.scene_sp_not_contacted, 1161);
      layoutIds.put(R.layout.scene_sp_profile_contacted, 1162);
      layoutIds.put(R.layout.scene_sp_status_message, 1163);
      layoutIds.put(R.layout.zalvara_help_view, 1164);
      layoutIds.put(R.layout.zalvara_live_camera_off, 1165);
      layoutIds.put(R.layout.zalvara_live_during_event_tip_details, 1166);
      layoutIds.put(R.layout.zalvara_live_ended_screen, 1167);
      layoutIds.put(R.layout.zalvara_live_event_listing_detail_item, 1168);
      layoutIds.put(R.layout.zalvara_live_event_new_widget_fragment, 1169);
      layoutIds.put(R.layout.zalvara_live_free_trial_successful_confirmation_bottom_sheet, 1170);
      layoutIds.put(R.layout.zalvara_live_fyi_stoppage, 1171);
      layoutIds.put(R.layout.zalvara_live_glimpse_of_past_event_item, 1172);
      layoutIds.put(R.layout.zalvara_live_glimpse_of_past_events, 1173);
      layoutIds.put(R.layout.zalvara_live_help_activity, 1174);
      layoutIds.put(R.layout.zalvara_live_help_bottom_in_hours_view_stub, 1175);
      layoutIds.put(R.layout.zalvara_live_help_bottom_out_of_hours_view_stub, 1176);
      layoutIds.put(R.layout.zalvara_live_help_delegate, 1177);
      layoutIds.put(R.layout.zalvara_live_help_loading, 1178);
      layoutIds.put(R.layout.zalvara_live_help_view_small, 1179);
      layoutIds.put(R.layout.zalvara_live_join_now_stoppage, 1180);
      layoutIds.put(R.layout.zalvara_live_matches_banner_fragment, 1181);
      layoutIds.put(R.layout.zalvara_live_matches_container_fragment, 1182);
      layoutIds.put(R.layout.zalvara_live_matches_new_banner, 1183);
      layoutIds.put(R.layout.zalvara_live_matches_stack_banner_fragment, 1184);
      layoutIds.put(R.layout.zalvara_live_matches_stack_new_banner, 1185);
      layoutIds.put(R.layout.zalvara_live_migrated_call_screen, 1186);
      layoutIds.put(R.layout.zalvara_live_monetization_event_details_fragment, 1187);
      layoutIds.put(R.layout.zalvara_live_monetization_fyi_stoppage, 1188);
      layoutIds.put(R.layout.zalvara_live_monetization_join_now_stoppage, 1189);
      layoutIds.put(R.layout.zalvara_live_monetization_live_event_view_impl, 1190);
      layoutIds.put(R.layout.zalvara_live_monetization_pre_event_view_impl, 1191);
      layoutIds.put(R.layout.zalvara_live_new_call_scene, 1192);
      layoutIds.put(R.layout.zalvara_live_onboarding_header_collapsed, 1193);
      layoutIds.put(R.layout.zalvara_live_onboarding_header_expanded, 1194);
      layoutIds.put(R.layout.zalvara_live_onboarding_listing, 1195);
      layoutIds.put(R.layout.zalvara_live_onboarding_matches, 1196);
      layoutIds.put(R.layout.zalvara_live_onboarding_matches_item, 1197);
      layoutIds.put(R.layout.zalvara_live_onboarding_video, 1198);
      layoutIds.put(R.layout.zalvara_live_onboarding_video_item, 1199);
      layoutIds.put(R.layout.zalvara_live_onboarding_videos_delegate, 1200);
      layoutIds.put(R.layout.zalvara_live_pre_event_premium_view, 1201);
      layoutIds.put(R.layout.zalvara_live_real_time_banner_live_scene, 1202);
      layoutIds.put(R.layout.zalvara_live_real_time_banner_pre_event_scene, 1203);
      layoutIds.put(R.layout.zalvara_live_real_time_event_card, 1204);
      layoutIds.put(R.layout.zalvara_live_real_time_event_live_scene, 1205);
      layoutIds.put(R.layout.zalvara_live_real_time_fragment, 1206);
      layoutIds.put(R.layout.zalvara_live_real_time_premuim_pre_event_banner, 1207);
      layoutIds.put(R.layout.zalvara_live_real_time_premuim_pre_event_stack_banner, 1208);
      layoutIds.put(R.layout.zalvara_live_real_time_stack_banner_live_scene, 1209);
      layoutIds.put(R.layout.zalvara_live_real_time_stack_banner_pre_event_scene, 1210);
      layoutIds.put(R.layout.zalvara_live_settings_activity, 1211);
      layoutIds.put(R.layout.zalvara_live_static_detail_fragment, 1212);
      layoutIds.put(R.layout.zalvara_live_static_info, 1213);
      layoutIds.put(R.layout.zalvara_live_static_info_item, 1214);
      layoutIds.put(R.layout.zalvara_live_stoppage_activity, 1215);
      layoutIds.put(R.layout.zalvara_live_stoppage_item, 1216);
      layoutIds.put(R.layout.zalvara_live_tip_onboarding_item, 1217);
      layoutIds.put(R.layout.zalvara_live_tips_delegate, 1218);
      layoutIds.put(R.layout.zalvara_live_waiting_fragment, 1219);
      layoutIds.put(R.layout.zalvara_live_waiting_matches_container, 1220);
      layoutIds.put(R.layout.zalvara_live_waiting_top_bar, 1221);
      layoutIds.put(R.layout.zalvara_live_waiting_video_info, 1222);
      layoutIds.put(R.layout.zalvara_live_zero_interaction_post_event, 1223);
      layoutIds.put(R.layout.zalvara_meet_call_migrated_screen, 1224);
      layoutIds.put(R.layout.zalvara_meet_ended_migrated_screen, 1225);
      layoutIds.put(R.layout.zalvara_meet_incoming_call_migrated_screen, 1226);
      layoutIds.put(R.layout.zalvara_meet_incoming_voice_call_screen, 1227);
      layoutIds.put(R.layout.zalvara_video_voice_call_permission_banner, 1228);
      layoutIds.put(R.layout.zalvara_voice_call_ended_screen, 1229);
      layoutIds.put(R.layout.zalvara_voice_migrated_call_screen, 1230);
      layoutIds.put(R.layout.sl_event_feedback_view_matches, 1231);
      layoutIds.put(R.layout.sms_history, 1232);
      layoutIds.put(R.layout.stack_item_matches_profile, 1233);
      layoutIds.put(R.layout.stack_no_result_case, 1234);
      layoutIds.put(R.layout.stack_profile_card_view, 1235);
      layoutIds.put(R.layout.thank_you_order_item_list_item, 1236);
      layoutIds.put(R.layout.toolbar_chat, 1237);
      layoutIds.put(R.layout.toolbar_search_view, 1238);
      layoutIds.put(R.layout.verify_otp_layout, 1239);
      layoutIds.put(R.layout.view_chat_list, 1240);
      layoutIds.put(R.layout.view_connected_profiles_counter, 1241);
      layoutIds.put(R.layout.view_dr_confirm_email_cta, 1242);
      layoutIds.put(R.layout.view_financial_status, 1243);
      layoutIds.put(R.layout.view_hobbies_category, 1244);
      layoutIds.put(R.layout.view_layer_confirm_email_cta, 1245);
      layoutIds.put(R.layout.view_loader_submission_cta, 1246);
      layoutIds.put(R.layout.view_loader_submission_subtext_cta, 1247);
      layoutIds.put(R.layout.view_matches_premium_carousel_profile_card, 1248);
      layoutIds.put(R.layout.view_notification_permission_nudge, 1249);
      layoutIds.put(R.layout.view_profile_chat_list_item, 1250);
      layoutIds.put(R.layout.view_profile_chat_list_item_v2, 1251);
      layoutIds.put(R.layout.view_recent_my_matches_carousel, 1252);
      layoutIds.put(R.layout.view_reg2_step, 1253);
      layoutIds.put(R.layout.view_zalvara_live_coachmark, 1254);
      layoutIds.put(R.layout.view_zalvara_live_event_card_new_widget, 1255);
      layoutIds.put(R.layout.view_zalvara_live_event_card_widget, 1256);
      layoutIds.put(R.layout.view_zalvara_live_widget, 1257);
      layoutIds.put(R.layout.view_zalvara_meet_opt_in_banner, 1258);
      layoutIds.put(R.layout.view_update_email_cta, 1259);
      layoutIds.put(R.layout.view_verify_id_cta, 1260);
      layoutIds.put(R.layout.viewed_you_empty_state_layout, 1261);
      layoutIds.put(R.layout.waiting_time_extended_layer_scene, 1262);
      layoutIds.put(R.layout.widget_avatar_bulk_interest, 1263);
      layoutIds.put(R.layout.widget_quick_info, 1264);
      // This last value, 1265, matches the initial capacity of the array. One more entry anywhere
      // in the table would exceed that capacity, and the array would grow on that put.
      layoutIds.put(R.layout.you_and_me_revamp_dialog, 1265);
  }

}
