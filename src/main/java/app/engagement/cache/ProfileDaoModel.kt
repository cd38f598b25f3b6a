/*
 * Holds one profile as a single flat, immutable record for a local SQLDelight-backed cache. The
 * nested groups of a profile (basic, account, brief info, chat details, horoscope, photos,
 * relationship actions, verification, invitation, video, audio, chat) become sibling properties
 * named with a group prefix. Fields of plain Kotlin types map straight to columns. Lists and
 * imported network model types go through the ColumnAdapter instances in the nested Adapter, which
 * turn each into a String column and back. The toString override gives a readable multi-line dump.
 * The class holds no shared state and needs no particular order of calls.
 */
package app.engagement.cache

import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Compliments2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.GatedData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.HoroscopeLink
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfilePhoto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.squareup.sqldelight.ColumnAdapter

/**
 * Equality, hashCode and copy come from the data class and cover all constructor properties, so
 * two records are equal only if every field matches. List fields compare element by element
 * through List.equals, which leaves the result to each element type's own equals. Nullability
 * differs between groups: the video, audio and chat groups, gated_data and compliments are wholly
 * nullable, while most basic, account and relationship_actions fields are not. A mapper filling
 * this class therefore has to supply non-null values for those. Similar data can appear in two
 * forms: basic_age is an Int but brief_info_age is a String, and basic_date_of_birth is a nullable
 * Long.
 */
data class ProfileDaoModel (
    val id: String,
    val sections: List<Section2>,
    val basic_age: Int,
    val basic_display_name: String,
    val basic_first_name: String?,
    val basic_last_name: String?,
    val basic_gender: String,
    val basic_username: String,
    val basic_vip_name: String?,
    val basic_marital_status: String?,
    val basic_date_of_birth: Long?,
    val account_astro_profile: Boolean,
    val account_hidden: Boolean,
    val account_is_premium: Boolean,
    val account_memberlogin: String,
    val account_membership: List<String>,
    val account_membership_tag: String,
    val account_posted_by: String,
    val account_screened: Boolean,
    val account_status: String?,
    val brief_info_match_count: Int?,
    val brief_info_age: String,
    val brief_info_height: String,
    val brief_info_profession: String?,
    val brief_info_mother_tongue: String,
    val brief_info_location: String,
    val brief_info_caste: String?,
    val brief_info_religion: String?,
    val brief_info_country: String?,
    val brief_info_annual_income: String?,
    val brief_info_distance_info: String?,
    val brief_info_within_distance: Boolean,
    val brief_info_should_show_chat_text: Boolean,
    val brief_info_should_show_match: Boolean,
    val brief_info_is_nri: Boolean,
    val chat_details_icon_status: String?,
    val chat_details_last_online_status_time: Long,
    val chat_details_last_online_text: String?,
    val horoscope_domain: String?,
    val horoscope_is_protected: Boolean?,
    val horoscope_links: List<HoroscopeLink>,
    val horoscope_message: String?,
    val horoscope_uploaded_link: String?,
    val horoscope_show_astro: Boolean?,
    val other_se: String,
    val other_hidden_reason: String?,
    val other_is_name_lock: Boolean,
    val other_mask_new_profile: Boolean,
    val other_border_type: BorderType?,
    val other_match_tag: String?,
    val photo_details_display_status: String,
    val photo_details_photos: List<ProfilePhoto>,
    val photo_details_status: String,
    val photo_details_count: Int?,
    val photo_details_album_status: String?,
    val relationship_actions_can_cancel: Boolean,
    val relationship_actions_can_chat: Boolean,
    val relationship_actions_can_send_reminder: Boolean,
    val relationship_actions_contact_status: String,
    val relationship_actions_maybe: Boolean,
    val relationship_actions_ignored: Boolean,
    val relationship_actions_can_communicate: Boolean,
    val relationship_actions_block_connect: Boolean,
    val relationship_actions_just_joined: Boolean,
    val relationship_actions_is_reported: Boolean,
    val relationship_actions_is_filtered: Boolean,
    val relationship_actions_is_super: Boolean,
    val relationship_actions_can_show_decline_prompt: Boolean,
    val verification_shield_state: String,
    val verification_verified_proofs: List<String>,
    val blue_tick_has_blue_tick: Boolean,
    val blue_tick_verified_proofs: List<String>,
    val invitation_data_data: List<String>?,
    val invitation_data_message: Footer?,
    val invitation_data_profile_status_message: String?,
    val invitation_details_action_status_time: Int?,
    val invitation_details_action_status_text: String?,
    val invitation_details_received_new: Boolean?,
    val video_status: String?,
    val video_preferred_time: String?,
    val video_can_meet: Boolean?,
    val video_can_meet_gamified: Boolean?,
    val true_views_signals_is_rv_gated : Boolean?,
    val audio_status: String?,
    val audio_preferred_time: String?,
    val audio_can_meet: Boolean?,
    val audio_can_meet_gamified: Boolean?,
    val chat_hide_message: Boolean?,
    val chat_unread_chat_count: Int?,
    val chat_unread_messages_count: Int?,
    val chat_unread_video_call_count: Int?,
    val chat_display_name_chat: String?,
    val chat_hide_message_in_window: Boolean?,
    val chat_receiver_filtered_out: Boolean?,
    val family_income: String?,
    val compliments: List<Compliments2>?,
    val gated_data: GatedData2?
){
    // Replaces the data class's generated toString with one field per line, in constructor order.
    // Each line is labelled with the property name, and true_views_signals_is_rv_gated is written
    // without the space its declaration has. Interpolation happens first and trimMargin runs on
    // the finished string. trimMargin drops the leading blank line and the trailing
    // whitespace-only line, then removes whitespace and the '|' at the start of each line. A null
    // prints as "null", so a null basic_first_name yields "  basic_first_name: null". A value that
    // contains newlines is split across lines, and any of those lines that starts with optional
    // blanks and a '|' also loses that prefix. A field added to the constructor does not show up
    // here unless a line is added for it.
    override fun toString(): String =
        """
  |ProfileDaoModel [
  |  id: $id
  |  sections: $sections
  |  basic_age: $basic_age
  |  basic_display_name: $basic_display_name
  |  basic_first_name: $basic_first_name
  |  basic_last_name: $basic_last_name
  |  basic_gender: $basic_gender
  |  basic_username: $basic_username
  |  basic_vip_name: $basic_vip_name
  |  basic_marital_status: $basic_marital_status
  |  basic_date_of_birth: $basic_date_of_birth
  |  account_astro_profile: $account_astro_profile
  |  account_hidden: $account_hidden
  |  account_is_premium: $account_is_premium
  |  account_memberlogin: $account_memberlogin
  |  account_membership: $account_membership
  |  account_membership_tag: $account_membership_tag
  |  account_posted_by: $account_posted_by
  |  account_screened: $account_screened
  |  account_status: $account_status
  |  brief_info_match_count: $brief_info_match_count
  |  brief_info_age: $brief_info_age
  |  brief_info_height: $brief_info_height
  |  brief_info_profession: $brief_info_profession
  |  brief_info_mother_tongue: $brief_info_mother_tongue
  |  brief_info_location: $brief_info_location
  |  brief_info_caste: $brief_info_caste
  |  brief_info_religion: $brief_info_religion
  |  brief_info_country: $brief_info_country
  |  brief_info_annual_income: $brief_info_annual_income
  |  brief_info_distance_info: $brief_info_distance_info
  |  brief_info_within_distance: $brief_info_within_distance
  |  brief_info_should_show_chat_text: $brief_info_should_show_chat_text
  |  brief_info_should_show_match: $brief_info_should_show_match
  |  brief_info_is_nri: $brief_info_is_nri
  |  chat_details_icon_status: $chat_details_icon_status
  |  chat_details_last_online_status_time: $chat_details_last_online_status_time
  |  chat_details_last_online_text: $chat_details_last_online_text
  |  horoscope_domain: $horoscope_domain
  |  horoscope_is_protected: $horoscope_is_protected
  |  horoscope_links: $horoscope_links
  |  horoscope_message: $horoscope_message
  |  horoscope_uploaded_link: $horoscope_uploaded_link
  |  horoscope_show_astro: $horoscope_show_astro
  |  other_se: $other_se
  |  other_hidden_reason: $other_hidden_reason
  |  other_is_name_lock: $other_is_name_lock
  |  other_mask_new_profile: $other_mask_new_profile
  |  other_border_type: $other_border_type
  |  other_match_tag: $other_match_tag
  |  photo_details_display_status: $photo_details_display_status
  |  photo_details_photos: $photo_details_photos
  |  photo_details_status: $photo_details_status
  |  photo_details_count: $photo_details_count
  |  photo_details_album_status: $photo_details_album_status
  |  relationship_actions_can_cancel: $relationship_actions_can_cancel
  |  relationship_actions_can_chat: $relationship_actions_can_chat
  |  relationship_actions_can_send_reminder: $relationship_actions_can_send_reminder
  |  relationship_actions_contact_status: $relationship_actions_contact_status
  |  relationship_actions_maybe: $relationship_actions_maybe
  |  relationship_actions_ignored: $relationship_actions_ignored
  |  relationship_actions_can_communicate: $relationship_actions_can_communicate
  |  relationship_actions_block_connect: $relationship_actions_block_connect
  |  relationship_actions_just_joined: $relationship_actions_just_joined
  |  relationship_actions_is_reported: $relationship_actions_is_reported
  |  relationship_actions_is_filtered: $relationship_actions_is_filtered
  |  relationship_actions_is_super: $relationship_actions_is_super
  |  relationship_actions_can_show_decline_prompt: $relationship_actions_can_show_decline_prompt
  |  verification_shield_state: $verification_shield_state
  |  verification_verified_proofs: $verification_verified_proofs
  |  blue_tick_has_blue_tick: $blue_tick_has_blue_tick
  |  blue_tick_verified_proofs: $blue_tick_verified_proofs
  |  invitation_data_data: $invitation_data_data
  |  invitation_data_message: $invitation_data_message
  |  invitation_data_profile_status_message: $invitation_data_profile_status_message
  |  invitation_details_action_status_time: $invitation_details_action_status_time
  |  invitation_details_action_status_text: $invitation_details_action_status_text
  |  invitation_details_received_new: $invitation_details_received_new
  |  video_status: $video_status
  |  video_preferred_time: $video_preferred_time
  |  video_can_meet: $video_can_meet
  |  video_can_meet_gamified: $video_can_meet_gamified
  |  true_views_signals_is_rv_gated: $true_views_signals_is_rv_gated
  |  audio_status: $audio_status
  |  audio_preferred_time: $audio_preferred_time
  |  audio_can_meet: $audio_can_meet
  |  audio_can_meet_gamified: $audio_can_meet_gamified
  |  chat_hide_message: $chat_hide_message
  |  chat_unread_chat_count: $chat_unread_chat_count
  |  chat_unread_messages_count: $chat_unread_messages_count
  |  chat_unread_video_call_count: $chat_unread_video_call_count
  |  chat_display_name_chat: $chat_display_name_chat
  |  chat_hide_message_in_window: $chat_hide_message_in_window
  |  chat_receiver_filtered_out: $chat_receiver_filtered_out
  |  family_income: $family_income
  |  compliments: $compliments
  |  gated_data: $gated_data
  |]
  """.trimMargin()

    // Each field whose type is a list or one of the imported model types has a matching parameter
    // here: 11 in all, in constructor order. Plain String, Int, Long and Boolean fields have none.
    // Adding such a field to the class means adding a parameter here of the form ColumnAdapter<FieldType,
    // String>. The type arguments are always the non-null type, even for nullable fields such as
    // other_border_type, invitation_data_data, invitation_data_message, compliments and
    // gated_data. Those parameters are declared without a question mark, so null values are not
    // expressed in the adapter's type.
    public class Adapter(
        public val sectionsAdapter: ColumnAdapter<List<Section2>, String>,
        public val account_membershipAdapter: ColumnAdapter<List<String>, String>,
        public val horoscope_linksAdapter: ColumnAdapter<List<HoroscopeLink>, String>,
        public val other_border_typeAdapter: ColumnAdapter<BorderType, String>,
        public val photo_details_photosAdapter: ColumnAdapter<List<ProfilePhoto>, String>,
        public val verification_verified_proofsAdapter: ColumnAdapter<List<String>, String>,
        public val blue_tick_verified_proofsAdapter: ColumnAdapter<List<String>, String>,
        public val invitation_data_dataAdapter: ColumnAdapter<List<String>, String>,
        public val invitation_data_messageAdapter: ColumnAdapter<Footer, String>,
        public val complimentsAdapter: ColumnAdapter<List<Compliments2>, String>,
        public val gated_dataAdapter: ColumnAdapter<GatedData2, String>
    )
}
