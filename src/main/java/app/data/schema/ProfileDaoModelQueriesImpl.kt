/*
 * Caches profile rows in the ProfileDaoModel table and reads them back through SQLDelight queries.
 * insertProfileData flattens a ProfileDaoModel into 96 bound parameters. It stores booleans as 0
 * or 1 longs and ints as longs, and turns list or object fields into text through the adapters
 * held by database.profileAdapter. deleteAll empties the table. Reads go through three inner Query
 * classes, each looking up at most one row by id without regard to ASCII case and passing the
 * cursor to a mapper: selectForValue rebuilds every column, getValuesForError three and
 * getProfileStatus one. Each query class registers in one of the listener lists declared at the
 * top, and both writes call notifyQueries with database.profileRowQueries once their statement has
 * run.
 */
package app.data.schema

import app.engagement.cache.BasicInfoDaoModel
import app.engagement.cache.ProfileDaoModel
import app.engagement.cache.ProfileDataQueries
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Compliments
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.GatedData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.HoroscopeLink
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfilePhoto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileSection
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Needs two collaborators. AppDatabase supplies the column adapters and the listener group passed
 * to notifyQueries, and the SqlDriver runs every statement and query. TransacterImpl, built on the
 * same driver, provides the notifyQueries call both writes make.
 */
internal class ProfileDaoModelQueriesImpl(
    private val database: AppDatabase,
    private val driver: SqlDriver,
) : TransacterImpl(driver), ProfileDataQueries {
  /**
   * The five lists below are handed to query objects and to notifyQueries after each write. A query built
   * with one of these lists is refreshed only if that list appears in the set a write passes to
   * notifyQueries.
   */
  val getOtherQueries: MutableList<Query<*>> = copyOnWriteList()

  val getProfileQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * SelectForValueQuery registers here, so queries from selectForValue and getProfileData hold
   * their listeners in this list.
   */
  val getSelectForValueQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * GetSeQuery, which backs getProfileStatus, registers its listeners in this list.
   */
  val getProfileCacheQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * GetValuesForErrorQuery, behind both getValuesForError and getBasicInfo, registers its
   * listeners in this list. With copyOnWriteList, a notification that walks the list sees a stable
   * snapshot even while listeners are being added or removed.
   */
  val getValuesForErrorQueries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Builds a query whose mapper reads the 97 columns of SELECT * by position, from 0 for id to 96
   * for gated_data. Non-null columns use !!, so a NULL in any of them throws NullPointerException
   * while mapping. Booleans read true only when the stored long equals 1: 1 gives true, while 0 or
   * 2 give false. Nullable booleans and ints pass NULL through as null. Ints are narrowed with
   * toInt, which keeps the low 32 bits, so 4294967297 would become 1. Text columns holding lists
   * or objects are decoded with the matching profileAdapter adapter.
   */
  fun <T : Any> selectForValue(id: String, mapper: (
        id: String,
        sections: List<ProfileSection>,
        basicAge: Int,
        basicDisplayName: String,
        basicFirstName: String?,
        basicLastName: String?,
        basicGender: String,
        basicUsername: String,
        basicVipName: String?,
        basicMaritalStatus: String?,
        basicDateOfBirth: Long?,
        accountAstroProfile: Boolean,
        accountHidden: Boolean,
        accountIsPremium: Boolean,
        accountMemberlogin: String,
        accountMembership: List<String>,
        accountMembershipTag: String,
        accountPostedBy: String,
        accountScreened: Boolean,
        accountStatus: String?,
        briefInfoMatchCount: Int?,
        briefInfoAge: String,
        briefInfoHeight: String,
        briefInfoProfession: String?,
        briefInfoMotherTongue: String,
        briefInfoLocation: String,
        briefInfoCaste: String?,
        briefInfoReligion: String?,
        briefInfoCountry: String?,
        briefInfoAnnualIncome: String?,
        briefInfoDistanceInfo: String?,
        briefInfoWithinDistance: Boolean,
        briefInfoShouldShowChatText: Boolean,
        briefInfoShouldShowMatch: Boolean,
        briefInfoIsNri: Boolean,
        chatDetailsIconStatus: String?,
        chatDetailsLastOnlineStatusTime: Long,
        chatDetailsLastOnlineText: String?,
        horoscopeDomain: String?,
        horoscopeIsProtected: Boolean?,
        horoscopeLinks: List<HoroscopeLink>,
        horoscopeMessage: String?,
        horoscopeUploadedLink: String?,
        horoscopeShowAstro: Boolean?,
        otherSe: String,
        otherHiddenReason: String?,
        otherIsNameLock: Boolean,
        otherMaskNewProfile: Boolean,
        otherBorderType: BorderType?,
        otherMatchTag: String?,
        photoDetailsDisplayStatus: String,
        photoDetailsPhotos: List<ProfilePhoto>,
        photoDetailsStatus: String,
        photoDetailsCount: Int?,
        photoDetailsAlbumStatus: String?,
        relationshipActionsCanCancel: Boolean,
        relationshipActionsCanChat: Boolean,
        relationshipActionsCanSendReminder: Boolean,
        relationshipActionsContactStatus: String,
        relationshipActionsMaybe: Boolean,
        relationshipActionsIgnored: Boolean,
        relationshipActionsCanCommunicate: Boolean,
        relationshipActionsBlockConnect: Boolean,
        relationshipActionsJustJoined: Boolean,
        relationshipActionsIsReported: Boolean,
        relationshipActionsIsFiltered: Boolean,
        relationshipActionsIsSuper: Boolean,
        relationshipActionsCanShowDeclinePrompt: Boolean,
        verificationShieldState: String,
        verificationVerifiedProofs: List<String>,
        blueTickHasBlueTick: Boolean,
        blueTickVerifiedProofs: List<String>,
        invitationDataData: List<String>?,
        invitationDataMessage: Footer?,
        invitationDataProfileStatusMessage: String?,
        invitationDetailsActionStatusTime: Int?,
        invitationDetailsActionStatusText: String?,
        invitationDetailsReceivedNew: Boolean?,
        videoStatus: String?,
        videoPreferredTime: String?,
        videoCanMeet: Boolean?,
        videoCanMeetGamified: Boolean?,
        trueViewsSignalsIsRvGated: Boolean?,
        audioStatus: String?,
        audioPreferredTime: String?,
        audioCanMeet: Boolean?,
        audioCanMeetGamified: Boolean?,
        chatHideMessage: Boolean?,
        chatUnreadChatCount: Int?,
        chatUnreadMessagesCount: Int?,
        chatUnreadVideoCallCount: Int?,
        chatDisplayNameChat: String?,
        chatHideMessageInWindow: Boolean?,
        chatReceiverFilteredOut: Boolean?,
        extraInfo: String?,
        compliments: List<Compliments>?,
        gatedData: GatedData?,
    ) -> T): Query<T> = SelectForValueQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      database.profileAdapter.sectionsAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6)!!,
      cursor.getString(7)!!,
      cursor.getString(8),
      cursor.getString(9),
      cursor.getLong(10),
      cursor.getLong(11)!! == 1L,
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L,
      cursor.getString(14)!!,
      database.profileAdapter.account_membershipAdapter.decode(cursor.getString(15)!!),
      cursor.getString(16)!!,
      cursor.getString(17)!!,
      cursor.getLong(18)!! == 1L,
      cursor.getString(19),
      cursor.getLong(20)?.toInt(),
      cursor.getString(21)!!,
      cursor.getString(22)!!,
      cursor.getString(23),
      cursor.getString(24)!!,
      cursor.getString(25)!!,
      cursor.getString(26),
      cursor.getString(27),
      cursor.getString(28),
      cursor.getString(29),
      cursor.getString(30),
      cursor.getLong(31)!! == 1L,
      cursor.getLong(32)!! == 1L,
      cursor.getLong(33)!! == 1L,
      cursor.getLong(34)!! == 1L,
      cursor.getString(35),
      cursor.getLong(36)!!,
      cursor.getString(37),
      cursor.getString(38),
      cursor.getLong(39)?.let { it == 1L },
      database.profileAdapter.horoscope_linksAdapter.decode(cursor.getString(40)!!),
      cursor.getString(41),
      cursor.getString(42),
      cursor.getLong(43)?.let { it == 1L },
      cursor.getString(44)!!,
      cursor.getString(45),
      cursor.getLong(46)!! == 1L,
      cursor.getLong(47)!! == 1L,
      cursor.getString(48)?.let { database.profileAdapter.other_border_typeAdapter.decode(it) },
      cursor.getString(49),
      cursor.getString(50)!!,
      database.profileAdapter.photo_details_photosAdapter.decode(cursor.getString(51)!!),
      cursor.getString(52)!!,
      cursor.getLong(53)?.toInt(),
      cursor.getString(54),
      cursor.getLong(55)!! == 1L,
      cursor.getLong(56)!! == 1L,
      cursor.getLong(57)!! == 1L,
      cursor.getString(58)!!,
      cursor.getLong(59)!! == 1L,
      cursor.getLong(60)!! == 1L,
      cursor.getLong(61)!! == 1L,
      cursor.getLong(62)!! == 1L,
      cursor.getLong(63)!! == 1L,
      cursor.getLong(64)!! == 1L,
      cursor.getLong(65)!! == 1L,
      cursor.getLong(66)!! == 1L,
      cursor.getLong(67)!! == 1L,
      cursor.getString(68)!!,
      database.profileAdapter.verification_verified_proofsAdapter.decode(cursor.getString(69)!!),
      cursor.getLong(70)!! == 1L,
      database.profileAdapter.blue_tick_verified_proofsAdapter.decode(cursor.getString(71)!!),
      cursor.getString(72)?.let { database.profileAdapter.invitation_data_dataAdapter.decode(it) },
      cursor.getString(73)?.let { database.profileAdapter.invitation_data_messageAdapter.decode(it) },
      cursor.getString(74),
      cursor.getLong(75)?.toInt(),
      cursor.getString(76),
      cursor.getLong(77)?.let { it == 1L },
      cursor.getString(78),
      cursor.getString(79),
      cursor.getLong(80)?.let { it == 1L },
      cursor.getLong(81)?.let { it == 1L },
      cursor.getLong(82)?.let { it == 1L },
      cursor.getString(83),
      cursor.getString(84),
      cursor.getLong(85)?.let { it == 1L },
      cursor.getLong(86)?.let { it == 1L },
      cursor.getLong(87)?.let { it == 1L },
      cursor.getLong(88)?.toInt(),
      cursor.getLong(89)?.toInt(),
      cursor.getLong(90)?.toInt(),
      cursor.getString(91),
      cursor.getLong(92)?.let { it == 1L },
      cursor.getLong(93)?.let { it == 1L },
      cursor.getString(94),
      cursor.getString(95)?.let { database.profileAdapter.complimentsAdapter.decode(it) },
      cursor.getString(96)?.let { database.profileAdapter.gated_dataAdapter.decode(it) }
    )
  }

  /**
   * Turns the row from selectForValue into a ProfileDaoModel by passing all 97 values
   * positionally. The constructor's parameter order must match this list exactly, because many
   * neighbours share a type and a swapped pair would still compile. The first lambda parameter is
   * named id_ so that it does not shadow the id argument. When no row matches, the Query yields no
   * result, so executeAsOneOrNull returns null while executeAsOne fails.
   */
  override fun getProfileData(id: String): Query<ProfileDaoModel> = selectForValue(id) { id_, sections,
      basicAge, basicDisplayName, basicFirstName, basicLastName, basicGender, basicUsername, basicVipName,
      basicMaritalStatus, basicDateOfBirth, accountAstroProfile, accountHidden, accountIsPremium,
      accountMemberlogin, accountMembership, accountMembershipTag, accountPostedBy, accountScreened,
      accountStatus, briefInfoMatchCount, briefInfoAge, briefInfoHeight, briefInfoProfession,
      briefInfoMotherTongue, briefInfoLocation, briefInfoCaste, briefInfoReligion, briefInfoCountry,
      briefInfoAnnualIncome, briefInfoDistanceInfo, briefInfoWithinDistance, briefInfoShouldShowChatText,
      briefInfoShouldShowMatch, briefInfoIsNri, chatDetailsIconStatus, chatDetailsLastOnlineStatusTime,
      chatDetailsLastOnlineText, horoscopeDomain, horoscopeIsProtected, horoscopeLinks, horoscopeMessage,
      horoscopeUploadedLink, horoscopeShowAstro, otherSe, otherHiddenReason, otherIsNameLock,
      otherMaskNewProfile, otherBorderType, otherMatchTag, photoDetailsDisplayStatus, photoDetailsPhotos,
      photoDetailsStatus, photoDetailsCount, photoDetailsAlbumStatus, relationshipActionsCanCancel,
      relationshipActionsCanChat, relationshipActionsCanSendReminder, relationshipActionsContactStatus,
      relationshipActionsMaybe, relationshipActionsIgnored, relationshipActionsCanCommunicate,
      relationshipActionsBlockConnect, relationshipActionsJustJoined, relationshipActionsIsReported,
      relationshipActionsIsFiltered, relationshipActionsIsSuper, relationshipActionsCanShowDeclinePrompt,
      verificationShieldState, verificationVerifiedProofs, blueTickHasBlueTick, blueTickVerifiedProofs,
      invitationDataData, invitationDataMessage, invitationDataProfileStatusMessage,
      invitationDetailsActionStatusTime, invitationDetailsActionStatusText, invitationDetailsReceivedNew,
      videoStatus, videoPreferredTime, videoCanMeet, videoCanMeetGamified, trueViewsSignalsIsRvGated,
      audioStatus, audioPreferredTime, audioCanMeet, audioCanMeetGamified, chatHideMessage,
      chatUnreadChatCount, chatUnreadMessagesCount, chatUnreadVideoCallCount, chatDisplayNameChat,
      chatHideMessageInWindow, chatReceiverFilteredOut, extraInfo, compliments, gatedData ->
    ProfileDaoModel(
      id_,
      sections,
      basicAge,
      basicDisplayName,
      basicFirstName,
      basicLastName,
      basicGender,
      basicUsername,
      basicVipName,
      basicMaritalStatus,
      basicDateOfBirth,
      accountAstroProfile,
      accountHidden,
      accountIsPremium,
      accountMemberlogin,
      accountMembership,
      accountMembershipTag,
      accountPostedBy,
      accountScreened,
      accountStatus,
      briefInfoMatchCount,
      briefInfoAge,
      briefInfoHeight,
      briefInfoProfession,
      briefInfoMotherTongue,
      briefInfoLocation,
      briefInfoCaste,
      briefInfoReligion,
      briefInfoCountry,
      briefInfoAnnualIncome,
      briefInfoDistanceInfo,
      briefInfoWithinDistance,
      briefInfoShouldShowChatText,
      briefInfoShouldShowMatch,
      briefInfoIsNri,
      chatDetailsIconStatus,
      chatDetailsLastOnlineStatusTime,
      chatDetailsLastOnlineText,
      horoscopeDomain,
      horoscopeIsProtected,
      horoscopeLinks,
      horoscopeMessage,
      horoscopeUploadedLink,
      horoscopeShowAstro,
      otherSe,
      otherHiddenReason,
      otherIsNameLock,
      otherMaskNewProfile,
      otherBorderType,
      otherMatchTag,
      photoDetailsDisplayStatus,
      photoDetailsPhotos,
      photoDetailsStatus,
      photoDetailsCount,
      photoDetailsAlbumStatus,
      relationshipActionsCanCancel,
      relationshipActionsCanChat,
      relationshipActionsCanSendReminder,
      relationshipActionsContactStatus,
      relationshipActionsMaybe,
      relationshipActionsIgnored,
      relationshipActionsCanCommunicate,
      relationshipActionsBlockConnect,
      relationshipActionsJustJoined,
      relationshipActionsIsReported,
      relationshipActionsIsFiltered,
      relationshipActionsIsSuper,
      relationshipActionsCanShowDeclinePrompt,
      verificationShieldState,
      verificationVerifiedProofs,
      blueTickHasBlueTick,
      blueTickVerifiedProofs,
      invitationDataData,
      invitationDataMessage,
      invitationDataProfileStatusMessage,
      invitationDetailsActionStatusTime,
      invitationDetailsActionStatusText,
      invitationDetailsReceivedNew,
      videoStatus,
      videoPreferredTime,
      videoCanMeet,
      videoCanMeetGamified,
      trueViewsSignalsIsRvGated,
      audioStatus,
      audioPreferredTime,
      audioCanMeet,
      audioCanMeetGamified,
      chatHideMessage,
      chatUnreadChatCount,
      chatUnreadMessagesCount,
      chatUnreadVideoCallCount,
      chatDisplayNameChat,
      chatHideMessageInWindow,
      chatReceiverFilteredOut,
      extraInfo,
      compliments,
      gatedData
    )
  }

  /**
   * Reads only display name, gender and membership tag, which are columns 0 to 2 of its own
   * SELECT. All three use !!, so a matching row with NULL in any of them throws while mapping
   * instead of yielding null.
   */
  fun <T : Any> getValuesForError(id: String, mapper: (
    basicDisplayName: String,
    basicGender: String,
    accountMembershipTag: String,
  ) -> T): Query<T> = GetValuesForErrorQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!
    )
  }

  /**
   * Wraps getValuesForError and builds a BasicInfoDaoModel from the three values in the same
   * order. It therefore shares that query's case-insensitive id matching and its listener list.
   */
  override fun getBasicInfo(id: String): Query<BasicInfoDaoModel> = getValuesForError(id) { basicDisplayName,
      basicGender, accountMembershipTag ->
    BasicInfoDaoModel(
      basicDisplayName,
      basicGender,
      accountMembershipTag
    )
  }

  /**
   * Returns the other_se column of the matching row as a plain String. An unknown id gives an
   * empty result, and a NULL other_se would throw on the !!.
   */
  override fun getProfileStatus(id: String): Query<String> = GetSeQuery(id) { cursor ->
    cursor.getString(0)!!
  }

  /**
   * INSERT OR REPLACE writes one row per call. If the new row collides with an existing row on a
   * unique or primary key, SQLite removes the old row first. extra_info is read at index 94 but is
   * not in this column list, so a replacing insert leaves it at the column's default. The first
   * argument to execute identifies this statement to the driver, and each distinct SQL text in
   * this class uses its own value.
   */
  override fun insertProfileData(profile: ProfileDaoModel) {
    // The column list, the 96 placeholders and the final argument 96 must stay equal in count.
    // Bind positions 1..96 follow this column list, whose order differs from the SELECT * order
    // used for reading. The identifier passed here is also passed to notifyQueries below.
    driver.execute(831307964, """INSERT OR REPLACE INTO ProfileDaoModel(id, sections, basic_age, basic_display_name, basic_first_name, basic_last_name, basic_gender, basic_username, basic_vip_name, basic_marital_status, basic_date_of_birth, account_astro_profile, account_hidden, account_memberlogin, account_membership, account_membership_tag, account_posted_by, account_screened, account_status, account_is_premium, brief_info_match_count, brief_info_age, brief_info_height, brief_info_profession, brief_info_mother_tongue, brief_info_location, brief_info_caste, brief_info_religion, brief_info_country, brief_info_annual_income, brief_info_distance_info, brief_info_within_distance, brief_info_should_show_chat_text, brief_info_should_show_match, brief_info_is_nri, chat_details_icon_status, chat_details_last_online_status_time, chat_details_last_online_text, horoscope_domain, horoscope_is_protected, horoscope_links, horoscope_message, horoscope_uploaded_link, horoscope_show_astro, other_se, other_hidden_reason, other_is_name_lock, other_mask_new_profile, other_border_type, other_match_tag, photo_details_display_status, photo_details_photos, photo_details_status, photo_details_count, photo_details_album_status, relationship_actions_can_cancel, relationship_actions_can_chat, relationship_actions_can_send_reminder, relationship_actions_contact_status, relationship_actions_maybe, relationship_actions_ignored, relationship_actions_can_communicate, relationship_actions_block_connect, relationship_actions_just_joined, relationship_actions_is_reported, relationship_actions_is_filtered, relationship_actions_is_super, relationship_actions_can_show_decline_prompt, verification_shield_state, verification_verified_proofs, blue_tick_has_blue_tick, blue_tick_verified_proofs, invitation_data_data, invitation_data_message, invitation_data_profile_status_message, invitation_details_action_status_time, invitation_details_action_status_text, invitation_details_received_new, video_status, video_preferred_time, video_can_meet, video_can_meet_gamified, true_views_signals_is_rv_gated, audio_status, audio_preferred_time, audio_can_meet, audio_can_meet_gamified, chat_hide_message, chat_unread_chat_count, chat_unread_messages_count, chat_unread_video_call_count, chat_display_name_chat, chat_hide_message_in_window, chat_receiver_filtered_out, compliments, gated_data)
    |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 96) {
      // Bind indexes count from 1, while the cursor reads in selectForValue count from 0. The id
      // bound here is the key that all three lookups later match without regard to ASCII case.
      bindString(1, profile.id)
      // List and object fields pass through their adapter's encode into one text column. The read
      // side decodes them with the same adapter's decode(...).
      bindString(2, database.profileAdapter.sectionsAdapter.encode(profile.sections))
      // Int fields are widened to long for storage, and selectForValue narrows them back with
      // toInt.
      bindLong(3, profile.basic_age.toLong())
      bindString(4, profile.basic_display_name)
      // bindString takes a nullable String and binds SQL NULL for null, which is how the optional
      // text columns in this block record a missing value.
      bindString(5, profile.basic_first_name)
      bindString(6, profile.basic_last_name)
      bindString(7, profile.basic_gender)
      bindString(8, profile.basic_username)
      bindString(9, profile.basic_vip_name)
      bindString(10, profile.basic_marital_status)
      // basic_date_of_birth is already a nullable Long, so it is bound unchanged, NULL included.
      bindLong(11, profile.basic_date_of_birth)
      // Booleans are stored as 1 for true and 0 for false. On the read side only 1 becomes true.
      bindLong(12, if (profile.account_astro_profile) 1L else 0L)
      bindLong(13, if (profile.account_hidden) 1L else 0L)
      bindString(14, profile.account_memberlogin)
      bindString(15, database.profileAdapter.account_membershipAdapter.encode(profile.account_membership))
      bindString(16, profile.account_membership_tag)
      bindString(17, profile.account_posted_by)
      bindLong(18, if (profile.account_screened) 1L else 0L)
      bindString(19, profile.account_status)
      // account_is_premium binds at position 20 here but is read from column 13 in selectForValue,
      // because the insert list and the table's SELECT * order differ.
      bindLong(20, if (profile.account_is_premium) 1L else 0L)
      // Nullable Ints use ?.toLong(), so null binds NULL and the read side's ?.toInt() returns it
      // as null.
      bindLong(21, profile.brief_info_match_count?.toLong())
      bindString(22, profile.brief_info_age)
      bindString(23, profile.brief_info_height)
      bindString(24, profile.brief_info_profession)
      bindString(25, profile.brief_info_mother_tongue)
      bindString(26, profile.brief_info_location)
      bindString(27, profile.brief_info_caste)
      bindString(28, profile.brief_info_religion)
      bindString(29, profile.brief_info_country)
      bindString(30, profile.brief_info_annual_income)
      bindString(31, profile.brief_info_distance_info)
      bindLong(32, if (profile.brief_info_within_distance) 1L else 0L)
      bindLong(33, if (profile.brief_info_should_show_chat_text) 1L else 0L)
      bindLong(34, if (profile.brief_info_should_show_match) 1L else 0L)
      bindLong(35, if (profile.brief_info_is_nri) 1L else 0L)
      bindString(36, profile.chat_details_icon_status)
      bindLong(37, profile.chat_details_last_online_status_time)
      bindString(38, profile.chat_details_last_online_text)
      bindString(39, profile.horoscope_domain)
      // Nullable Booleans keep three states here: true binds 1, false binds 0 and null binds NULL.
      // selectForValue restores all three with ?.let { it == 1L }.
      bindLong(40, profile.horoscope_is_protected?.let { if (it) 1L else 0L })
      // Non-null lists are always encoded, so an empty list is stored as the adapter's text for an
      // empty list and never as NULL. The read side relies on this by decoding that column with
      // !!.
      bindString(41, database.profileAdapter.horoscope_linksAdapter.encode(profile.horoscope_links))
      bindString(42, profile.horoscope_message)
      bindString(43, profile.horoscope_uploaded_link)
      bindLong(44, profile.horoscope_show_astro?.let { if (it) 1L else 0L })
      bindString(45, profile.other_se)
      bindString(46, profile.other_hidden_reason)
      bindLong(47, if (profile.other_is_name_lock) 1L else 0L)
      bindLong(48, if (profile.other_mask_new_profile) 1L else 0L)
      // Optional objects are encoded only when present. A null one binds NULL, and the read side
      // skips decoding when it sees NULL.
      bindString(49, profile.other_border_type?.let { database.profileAdapter.other_border_typeAdapter.encode(it) })
      bindString(50, profile.other_match_tag)
      bindString(51, profile.photo_details_display_status)
      bindString(52, database.profileAdapter.photo_details_photosAdapter.encode(profile.photo_details_photos))
      bindString(53, profile.photo_details_status)
      bindLong(54, profile.photo_details_count?.toLong())
      bindString(55, profile.photo_details_album_status)
      bindLong(56, if (profile.relationship_actions_can_cancel) 1L else 0L)
      bindLong(57, if (profile.relationship_actions_can_chat) 1L else 0L)
      bindLong(58, if (profile.relationship_actions_can_send_reminder) 1L else 0L)
      bindString(59, profile.relationship_actions_contact_status)
      bindLong(60, if (profile.relationship_actions_maybe) 1L else 0L)
      bindLong(61, if (profile.relationship_actions_ignored) 1L else 0L)
      bindLong(62, if (profile.relationship_actions_can_communicate) 1L else 0L)
      bindLong(63, if (profile.relationship_actions_block_connect) 1L else 0L)
      bindLong(64, if (profile.relationship_actions_just_joined) 1L else 0L)
      bindLong(65, if (profile.relationship_actions_is_reported) 1L else 0L)
      bindLong(66, if (profile.relationship_actions_is_filtered) 1L else 0L)
      bindLong(67, if (profile.relationship_actions_is_super) 1L else 0L)
      bindLong(68, if (profile.relationship_actions_can_show_decline_prompt) 1L else 0L)
      bindString(69, profile.verification_shield_state)
      bindString(70, database.profileAdapter.verification_verified_proofsAdapter.encode(profile.verification_verified_proofs))
      bindLong(71, if (profile.blue_tick_has_blue_tick) 1L else 0L)
      bindString(72, database.profileAdapter.blue_tick_verified_proofsAdapter.encode(profile.blue_tick_verified_proofs))
      // invitation_data_data is a nullable list, unlike the lists above, so here an absent list
      // becomes NULL instead of encoded text.
      bindString(73, profile.invitation_data_data?.let { database.profileAdapter.invitation_data_dataAdapter.encode(it) })
      bindString(74, profile.invitation_data_message?.let { database.profileAdapter.invitation_data_messageAdapter.encode(it) })
      bindString(75, profile.invitation_data_profile_status_message)
      bindLong(76, profile.invitation_details_action_status_time?.toLong())
      bindString(77, profile.invitation_details_action_status_text)
      bindLong(78, profile.invitation_details_received_new?.let { if (it) 1L else 0L })
      bindString(79, profile.video_status)
      bindString(80, profile.video_preferred_time)
      bindLong(81, profile.video_can_meet?.let { if (it) 1L else 0L })
      bindLong(82, profile.video_can_meet_gamified?.let { if (it) 1L else 0L })
      bindLong(83, profile.true_views_signals_is_rv_gated?.let { if (it) 1L else 0L })
      bindString(84, profile.audio_status)
      bindString(85, profile.audio_preferred_time)
      bindLong(86, profile.audio_can_meet?.let { if (it) 1L else 0L })
      bindLong(87, profile.audio_can_meet_gamified?.let { if (it) 1L else 0L })
      bindLong(88, profile.chat_hide_message?.let { if (it) 1L else 0L })
      bindLong(89, profile.chat_unread_chat_count?.toLong())
      bindLong(90, profile.chat_unread_messages_count?.toLong())
      bindLong(91, profile.chat_unread_video_call_count?.toLong())
      bindString(92, profile.chat_display_name_chat)
      bindLong(93, profile.chat_hide_message_in_window?.let { if (it) 1L else 0L })
      bindLong(94, profile.chat_receiver_filtered_out?.let { if (it) 1L else 0L })
      bindString(95, profile.compliments?.let { database.profileAdapter.complimentsAdapter.encode(it) })
      // Position 96 is the last placeholder and matches the parameter count passed to execute.
      // Adding a column means extending the list, the placeholders, that count and these binds
      // together.
      bindString(96, profile.gated_data?.let { database.profileAdapter.gated_dataAdapter.encode(it) })
    }
    // notify every query that reads ProfileDaoModel
    notifyQueries(831307964, { database.profileRowQueries })
  }

  /**
   * Removes every cached profile in one parameterless statement. It then notifies the same
   * listener group as insertProfileData, so watching queries re-run and find no row.
   */
  override fun deleteAll() {
    driver.execute(739948307, """DELETE FROM ProfileDaoModel""", 0)
    // The notification follows the delete, so listeners that re-query see the emptied table. It
    // reuses the statement's own identifier, as insertProfileData does.
    notifyQueries(739948307, { database.profileRowQueries })
  }

  /**
   * Keeps its id, so every execute, including a re-run after a notification, looks up the same
   * row. It selects only other_se, so the mapper in getProfileStatus reads index 0.
   */
  private inner class GetSeQuery<T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getProfileCacheQueries, mapper) {
    // runs the query and returns its cursor
    override fun execute(): SqlCursor = driver.executeQuery(1964364261, """SELECT other_se FROM ProfileDaoModel WHERE id = ? COLLATE NOCASE LIMIT 1""", 1) {
      // The same NOCASE match and LIMIT 1 apply here as in the other lookups, so "ABC" and "abc"
      // reach the same single row.
      bindString(1, id)
    }

    /**
     * The label uses the statement name getSe, not the interface method getProfileStatus, so logs
     * show that name.
     */
    override fun toString(): String = "ProfileDaoModel.sq:getSe"
  }

  /**
   * Carries the id for getValuesForError and getBasicInfo. Its three selected columns, in SELECT
   * order, are what the mapper reads at indexes 0 to 2.
   */
  private inner class GetValuesForErrorQuery<T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getValuesForErrorQueries, mapper) {
    /**
     * `id = ? COLLATE NOCASE` compares the bound id literally, matching ASCII letters without
     * regard to case. LIMIT 1 returns the first match if several rows qualify, and an unknown id
     * yields no row.
     */
    override fun execute(): SqlCursor = driver.executeQuery(566602004, """SELECT basic_display_name,basic_gender,account_membership_tag FROM ProfileDaoModel WHERE id = ? COLLATE NOCASE LIMIT 1""", 1) {
      // The single placeholder is position 1, which matches the parameter count of 1 passed to
      // executeQuery.
      bindString(1, id)
    }

    override fun toString(): String = "ProfileDaoModel.sq:getValuesForError"
  }

  /**
   * Uses SELECT *, so the indexes read in selectForValue follow the table's declared column order.
   * Adding, removing or reordering a table column shifts every later index read there, and the
   * index-to-type pairing would no longer match.
   */
  private inner class SelectForValueQuery<T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getSelectForValueQueries, mapper) {
    /**
     * The same match and LIMIT 1 rules apply as in getValuesForError, so at most one row reaches
     * the 97-column mapper.
     */
    override fun execute(): SqlCursor = driver.executeQuery(600560199, """
    |SELECT *
    |FROM ProfileDaoModel
    |WHERE id = ? COLLATE NOCASE LIMIT 1
    """.trimMargin(), 1) {
      // The id is bound again on every execute, so the lookup re-runs against the current table
      // contents.
      bindString(1, id)
    }

    /**
     * The label names the .sq statement selectForValue, which also identifies queries created
     * through getProfileData.
     */
    override fun toString(): String = "ProfileDaoModel.sq:selectForValue"
  }
}
