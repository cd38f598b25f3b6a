/*
 * Wires up the SQLDelight database. One extension turns a driver and three column adapters into an
 * AppDatabaseImpl, and another exposes the Schema that creates and upgrades its tables. When it is
 * constructed, AppDatabaseImpl builds one query object per table group on the same driver and
 * returns them from the AppDatabase getters. Schema, at version 3, creates ten tables on an empty
 * database. Its migrate rebuilds only ProfileDaoModel, discarding that table's rows while the
 * other tables keep theirs. The tables must exist, through create or migrate, before any query
 * object runs SQL against the driver.
 */
package app.data.schema

import app.engagement.cache.AppDatabase
import app.engagement.cache.AldaTixDao
import app.engagement.cache.AldaTixDaoModel
import app.engagement.cache.ChatDataDao2
import app.engagement.cache.ChatMessageDao
import app.engagement.cache.InboxDao
import app.engagement.cache.InviteDataQueries
import app.engagement.cache.InvitationDataDaoModel
import app.engagement.cache.NotiQueries
import app.engagement.cache.ProfileCacheQueries
import app.engagement.cache.ProfileDaoModel
import app.engagement.cache.ProfileQueries
import app.engagement.cache.Rel_Cta_List3
import app.engagement.cache.RenvaNiaStatsDao
import app.engagement.cache.SearchQueries
import app.engagement.cache.SettingsQueries
import app.engagement.cache.UserDao
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

/**
 * Returns the single Schema object, so code that holds only AppDatabase::class can create or
 * migrate the tables without naming AppDatabaseImpl.
 */
internal val KClass<AppDatabase>.schema: SqlDriver.Schema
    get() = AppDatabaseImpl.Schema

/**
 * Builds a new AppDatabaseImpl over the given driver and passes the three adapters through
 * unchanged. Each call yields a separate instance with its own set of query objects, all on the
 * one driver passed in. This does not create or migrate any table, so the schema has to be applied
 * to the driver before the returned database is queried.
 */
internal fun KClass<AppDatabase>.newInstance(
    driver: SqlDriver,
    aldaTixDaoModelAdapter: AldaTixDaoModel.AldaTixDaoModelAdapter,
    inboxDataDaoModelAdapter: InvitationDataDaoModel.InvitationColumnAdapters,
    profileDaoModelAdapter: ProfileDaoModel.Adapter,
): AppDatabase = AppDatabaseImpl(
    driver = driver,
    aldaTixDaoModelAdapter = aldaTixDaoModelAdapter,
    inboxDataDaoModelAdapter = inboxDataDaoModelAdapter,
    profileDaoModelAdapter = profileDaoModelAdapter
)

/**
 * Implements AppDatabase by owning one query object per table group and returning it from the
 * matching getter. TransacterImpl over the same driver supplies transaction handling. The adapter
 * properties come from the constructor and are set before the body runs. The query objects below
 * are then built in declaration order, and every one but bravoZaDao receives this instance. Any of
 * them that reads this database's fields while it is being constructed sees the query fields
 * declared after it as still null.
 */
internal class AppDatabaseImpl(
    driver: SqlDriver,
    val aldaTixDaoModelAdapter: AldaTixDaoModel.AldaTixDaoModelAdapter,
    val inboxDataDaoModelAdapter: InvitationDataDaoModel.InvitationColumnAdapters,
    val profileDaoModelAdapter: ProfileDaoModel.Adapter,
) : TransacterImpl(driver), AppDatabase {
    // Private properties generate no Kotlin getter, so they need no JvmName. This one leaves the
    // class only through getChatDataDao, typed as ChatDataDao2.
    private val chatDataDao = ChatDataQueries(this, driver)

    // Built once here and returned as ChatMessageDao by getChatMessageDao on every call.
    private val chatMessageDao = ChatMessageQueries(this, driver)

    // This single InboxDataQueries instance answers both getInboxDao and getMatchDao, so callers
    // of either getter work on the same object.
    private val inboxDao = InboxDataQueries(this, driver)

    // Returned as AldaTixDao. Its table, AldaTixDaoModel, is keyed by profileId in Schema.
    private val aldaTixDao = AldaTixQueries(this, driver)

    // Returned as RenvaNiaStatsDao. It works on the one table in Schema that declares no primary
    // key.
    private val renvaNiaStatsDao = RenvaNiaStatsQueries(this, driver)

    // Returned by getNotificationDao typed as NotiQueries. The field's name follows the getter,
    // not the class it holds.
    private val notificationDao = MeetSettingsDaoModelQueries(this, driver)

    // JvmName is required here. Without it, this property's getter would compile to
    // getProfileCacheDao() on the JVM, the same signature as the override below but with another
    // return type, which is a platform declaration clash. Kotlin code still writes
    // profileCacheDao, while Java callers see profileCacheQueries(). The field keeps the concrete
    // ProfileDaoModelQueriesImpl type, and profileRowQueries reads three of its query lists
    // through it.
    @get:JvmName("profileCacheQueries")
    val profileCacheDao: ProfileDaoModelQueriesImpl = ProfileDaoModelQueriesImpl(this, driver)

    // Renamed on the JVM for the same reason as profileCacheDao, here against getSettingsDao.
    // profileRowQueries reads this object's queries list through the concretely typed field.
    @get:JvmName("settingsQueries")
    val settingsDao: PhotoDetailsDaoModelQueries = PhotoDetailsDaoModelQueries(this, driver)

    // Renamed on the JVM to avoid clashing with getProfileDao, which returns this
    // ProfileTypeQueries2 typed as ProfileQueries.
    @get:JvmName("profileTypeQueries")
    val profileDao: ProfileTypeQueries2 = ProfileTypeQueries2(this, driver)

    // Renamed on the JVM to avoid clashing with getRelationshipDao. Its queries list is one of the
    // five lists profileRowQueries joins.
    @get:JvmName("relationshipQueries")
    val relationshipDao: ObviTroQueries = ObviTroQueries(this, driver)

    // Renamed on the JVM to avoid clashing with getSearchDao, which returns this
    // RelationshipFlagQueries typed as SearchQueries.
    @get:JvmName("searchQueries")
    val searchDao: RelationshipFlagQueries = RelationshipFlagQueries(this, driver)

    // Renamed on the JVM to avoid clashing with getUserDao, which returns this ShortCodeDaoImpl
    // typed as UserDao.
    @get:JvmName("userQueries")
    val userDao: ShortCodeDaoImpl = ShortCodeDaoImpl(this, driver)

    // Unlike every other query object in this class, it is given only the driver and not this
    // database.
    private val bravoZaDao = BravoZaQueries(driver)

    /** The adapters of ProfileDaoModel's encoded columns, under the name its queries read them by. */
    val profileAdapter: ProfileDaoModel.Adapter get() = profileDaoModelAdapter

    /** Every query that reads ProfileDaoModel rows: each write to the table notifies them. */
    val profileRowQueries: List<Query<*>>
        get() = profileCacheDao.getSelectForValueQueries + profileCacheDao.getValuesForErrorQueries +
            profileCacheDao.getProfileCacheQueries + relationshipDao.queries + settingsDao.queries

    // Each getter returns a field built once in the constructor, so repeated calls hand back the
    // same object. The return types are the interfaces, while the fields keep their concrete
    // classes.
    override fun getChatDataDao(): ChatDataDao2 = chatDataDao
    override fun getChatMessageDao(): ChatMessageDao = chatMessageDao
    override fun getRenvaNiaStatsDao(): RenvaNiaStatsDao = renvaNiaStatsDao
    override fun getAldaTixDao(): AldaTixDao = aldaTixDao
    override fun getRelationshipDao(): Rel_Cta_List3 = relationshipDao
    override fun getUserDao(): UserDao = userDao
    override fun getInboxDao(): InboxDao = inboxDao
    override fun getNotificationDao(): NotiQueries = notificationDao
    override fun getSettingsDao(): SettingsQueries = settingsDao
    override fun getProfileCacheDao(): ProfileCacheQueries = profileCacheDao
    // Returns the same object as getInboxDao, so InboxDataQueries has to implement both InboxDao
    // and InviteDataQueries for this to compile.
    override fun getMatchDao(): InviteDataQueries = inboxDao
    override fun getProfileDao(): ProfileQueries = profileDao
    override fun getSearchDao(): SearchQueries = searchDao
    // Written fully qualified because BravoZaDao is not imported and lives in
    // app.connectedprofilesdao, not app.engagement.cache like the other interfaces.
    override fun getBravoZaDao(): app.connectedprofilesdao.BravoZaDao = bravoZaDao

    // Holds the expected version, the DDL for an empty database, and the steps that bring an older
    // database up to that version. Whoever opens the driver chooses between create and migrate by
    // comparing the stored version with this one.
    object Schema : SqlDriver.Schema {
        /**
         * Version 3 matches the last step in migrate, which runs when oldVersion <= 2 &&
         * newVersion > 2. A caller upgrading a version 2 database passes (2, 3) and gets the
         * compliments and gated_data columns. For a move from 3 to a higher number, neither
         * migrate branch matches.
         */
        override val version: Int
            get() = 3

        /**
         * Runs ten CREATE TABLE statements in sequence, none with IF NOT EXISTS, so it expects a
         * database that holds none of these tables; SQLite rejects creating a table that already
         * exists. In each raw string, trimMargin strips every line up to and including its leading
         * pipe, leaving plain SQL. No table declares a foreign key, so the order of the statements
         * does not affect whether they succeed.
         */
        override fun create(driver: SqlDriver) {
            // A null identifier gives the driver no key to cache the statement under, which fits a
            // statement run once. parameters is 0 because the SQL has no bind placeholders.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE ShortCodeDaoModel (
                    |    code TEXT NOT NULL,
                    |    header TEXT,
                    |    message TEXT,
                    |    PRIMARY KEY(`code`)
                    |)
                """.trimMargin(),
                parameters = 0
            )
            // One row per messageId. actionTime, deletedTime, orderKey and cometMessageId are NOT
            // NULL with no default, so an insert that leaves out any of them fails. deliveredTime,
            // readTime and sentTime may be null.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE ChatMessageDaoModel (
                    |    messageId TEXT NOT NULL,
                    |    fromId TEXT NOT NULL,
                    |    toId TEXT NOT NULL,
                    |    messageText TEXT NOT NULL,
                    |    meetingDuration TEXT NOT NULL,
                    |    meetingStatus TEXT NOT NULL,
                    |    type TEXT NOT NULL,
                    |    actionTime INTEGER NOT NULL,
                    |    deletedTime INTEGER NOT NULL,
                    |    deliveredTime INTEGER,
                    |    readTime INTEGER,
                    |    sentTime INTEGER,
                    |    senderName TEXT,
                    |    orderKey INTEGER NOT NULL,
                    |    cometMessageId INTEGER NOT NULL,
                    |    PRIMARY KEY(`messageId`)
                    |)
                """.trimMargin(),
                parameters = 0
            )
            // refined defaults to 0, so an insert that omits it stores 0. date has no default and
            // must be supplied. SQLite has no boolean type, so this table and the ones below use
            // INTEGER columns with DEFAULT 0 for such values.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE ProfileTypeDaoModel (
                    |    id TEXT NOT NULL,
                    |    type TEXT NOT NULL,
                    |    profileId TEXT NOT NULL,
                    |    refined INTEGER DEFAULT 0 NOT NULL,
                    |    date INTEGER NOT NULL,
                    |    PRIMARY KEY(`id`)
                    |)
                """.trimMargin(),
                parameters = 0
            )
            // One row per profileId. A second plain insert with the same profileId violates the
            // primary key unless the statement carries a conflict clause such as OR REPLACE.
            // record_date and action_date store 0 when an insert omits them.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE AldaTixDaoModel (
                    |    profileId TEXT NOT NULL,
                    |    action TEXT NOT NULL,
                    |    record_date INTEGER DEFAULT 0 NOT NULL,
                    |    action_date INTEGER DEFAULT 0 NOT NULL,
                    |    PRIMARY KEY(`profileId`)
                    |)
                """.trimMargin(),
                parameters = 0
            )
            // Keyed by profileId. The three unread counts are NOT NULL with no default, so every
            // insert must supply them. The same-named chat_ columns in ProfileDaoModel are
            // nullable instead.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE ChatDataDaoModel (
                    |    profileId TEXT NOT NULL,
                    |    chat_hide_message INTEGER DEFAULT 0 NOT NULL,
                    |    chat_unread_chat_count INTEGER NOT NULL,
                    |    chat_unread_messages_count INTEGER NOT NULL,
                    |    chat_unread_video_call_count INTEGER NOT NULL,
                    |    chat_display_name_chat TEXT,
                    |    chat_hide_message_in_window INTEGER DEFAULT 0,
                    |    chat_receiver_filtered_out INTEGER DEFAULT 0,
                    |    PRIMARY KEY(`profileId`)
                    |)
                """.trimMargin(),
                parameters = 0
            )
            // The narrowest table: a profileId key plus an optional displayPicture text.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE BravoZaDaoModel (
                    |    profileId TEXT NOT NULL,
                    |    displayPicture TEXT,
                    |    PRIMARY KEY(`profileId`)
                    |)
                """.trimMargin(),
                parameters = 0
            )
            // The widest table, one row per profile id. Its chat_, video_/audio_ and invitation_
            // groups repeat the columns of ChatDataDaoModel, MeetSettingsDaoModel and
            // InboxDataDaoModel, but here they are nullable. Many TEXT NOT NULL columns have no
            // default, so an insert must give each of them a value. A fresh database and one
            // upgraded through migrate end with the same table only while this column list matches
            // the one in the second migrate step, as it does now.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE ProfileDaoModel (
                    |    id TEXT NOT NULL,
                    |    sections TEXT NOT NULL,
                    |    basic_age INTEGER NOT NULL,
                    |    basic_display_name TEXT NOT NULL,
                    |    basic_first_name TEXT,
                    |    basic_last_name TEXT,
                    |    basic_gender TEXT NOT NULL,
                    |    basic_username TEXT NOT NULL,
                    |    basic_vip_name TEXT,
                    |    basic_marital_status TEXT,
                    |    basic_date_of_birth INTEGER,
                    |    account_astro_profile INTEGER DEFAULT 0 NOT NULL,
                    |    account_hidden INTEGER DEFAULT 0 NOT NULL,
                    |    account_is_premium INTEGER DEFAULT 0 NOT NULL,
                    |    account_memberlogin TEXT NOT NULL,
                    |    account_membership TEXT NOT NULL,
                    |    account_membership_tag TEXT NOT NULL,
                    |    account_posted_by TEXT NOT NULL,
                    |    account_screened INTEGER DEFAULT 0 NOT NULL,
                    |    account_status TEXT,
                    |    brief_info_match_count INTEGER,
                    |    brief_info_age TEXT NOT NULL,
                    |    brief_info_height TEXT NOT NULL,
                    |    brief_info_profession TEXT,
                    |    brief_info_mother_tongue TEXT NOT NULL,
                    |    brief_info_location TEXT NOT NULL,
                    |    brief_info_caste TEXT,
                    |    brief_info_religion TEXT,
                    |    brief_info_country TEXT,
                    |    brief_info_annual_income TEXT,
                    |    brief_info_distance_info TEXT,
                    |    brief_info_within_distance INTEGER DEFAULT 0 NOT NULL,
                    |    brief_info_should_show_chat_text INTEGER DEFAULT 0 NOT NULL,
                    |    brief_info_should_show_match INTEGER DEFAULT 0 NOT NULL,
                    |    brief_info_is_nri INTEGER DEFAULT 0 NOT NULL,
                    |    chat_details_icon_status TEXT,
                    |    chat_details_last_online_status_time INTEGER NOT NULL,
                    |    chat_details_last_online_text TEXT,
                    |    horoscope_domain TEXT,
                    |    horoscope_is_protected INTEGER DEFAULT 0,
                    |    horoscope_links TEXT NOT NULL,
                    |    horoscope_message TEXT,
                    |    horoscope_uploaded_link TEXT,
                    |    horoscope_show_astro INTEGER DEFAULT 0,
                    |    other_se TEXT NOT NULL,
                    |    other_hidden_reason TEXT,
                    |    other_is_name_lock INTEGER DEFAULT 0 NOT NULL,
                    |    other_mask_new_profile INTEGER DEFAULT 0 NOT NULL,
                    |    other_border_type TEXT,
                    |    other_match_tag TEXT,
                    |    photo_details_display_status TEXT NOT NULL,
                    |    photo_details_photos TEXT NOT NULL,
                    |    photo_details_status TEXT NOT NULL,
                    |    photo_details_count INTEGER,
                    |    photo_details_album_status TEXT,
                    |    relationship_actions_can_cancel INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_can_chat INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_can_send_reminder INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_contact_status TEXT NOT NULL,
                    |    relationship_actions_maybe INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_ignored INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_can_communicate INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_block_connect INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_just_joined INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_is_reported INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_is_filtered INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_is_super INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_can_show_decline_prompt INTEGER DEFAULT 0 NOT NULL,
                    |    verification_shield_state TEXT NOT NULL,
                    |    verification_verified_proofs TEXT NOT NULL,
                    |    blue_tick_has_blue_tick INTEGER DEFAULT 0 NOT NULL,
                    |    blue_tick_verified_proofs TEXT NOT NULL,
                    |    invitation_data_data TEXT,
                    |    invitation_data_message TEXT,
                    |    invitation_data_profile_status_message TEXT,
                    |    invitation_details_action_status_time INTEGER,
                    |    invitation_details_action_status_text TEXT,
                    |    invitation_details_received_new INTEGER DEFAULT 0,
                    |    video_status TEXT,
                    |    video_preferred_time TEXT,
                    |    video_can_meet INTEGER DEFAULT 0,
                    |    video_can_meet_gamified INTEGER DEFAULT 0,
                    |    true_views_signals_is_rv_gated INTEGER DEFAULT 0,
                    |    audio_status TEXT,
                    |    audio_preferred_time TEXT,
                    |    audio_can_meet INTEGER DEFAULT 0,
                    |    audio_can_meet_gamified INTEGER DEFAULT 0,
                    |    chat_hide_message INTEGER DEFAULT 0,
                    |    chat_unread_chat_count INTEGER,
                    |    chat_unread_messages_count INTEGER,
                    |    chat_unread_video_call_count INTEGER,
                    |    chat_display_name_chat TEXT,
                    |    chat_hide_message_in_window INTEGER DEFAULT 0,
                    |    chat_receiver_filtered_out INTEGER DEFAULT 0,
                    |    family_income TEXT,
                    |    compliments TEXT,
                    |    gated_data TEXT,
                    |    PRIMARY KEY(`id`)
                    |)
                """.trimMargin(),
                parameters = 0
            )
            // Declares no primary key, so the schema itself accepts any number of rows, duplicates
            // included. Only remaining_time lacks a default and must be given on insert. NOT NULL
            // comes before DEFAULT here, unlike in the other tables, and SQLite accepts either
            // order.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE RenvaNiaStatsDaoModel(
                    |    profile_viewed_index INTEGER NOT NULL DEFAULT 0,
                    |    action_not_taken INTEGER NOT NULL DEFAULT 0,
                    |    all_profiles_viewed INTEGER NOT NULL DEFAULT 0,
                    |    total_count INTEGER NOT NULL DEFAULT 0,
                    |    remaining_time INTEGER NOT NULL
                    |)
                """.trimMargin(),
                parameters = 0
            )
            // Keyed by profileId. The four can_meet columns are NOT NULL and store 0 when omitted,
            // while the status and preferred time texts may be null.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE MeetSettingsDaoModel (
                    |    profileId TEXT NOT NULL,
                    |    video_status TEXT,
                    |    video_preferred_time TEXT,
                    |    video_can_meet INTEGER DEFAULT 0 NOT NULL,
                    |    video_can_meet_gamified INTEGER DEFAULT 0 NOT NULL,
                    |    audio_status TEXT,
                    |    audio_preferred_time TEXT,
                    |    audio_can_meet INTEGER DEFAULT 0 NOT NULL,
                    |    audio_can_meet_gamified INTEGER DEFAULT 0 NOT NULL,
                    |    PRIMARY KEY(`profileId`)
                    |)
                """.trimMargin(),
                parameters = 0
            )
            // Keyed by profileId. invitation_data_data and invitation_details_action_status_time
            // are NOT NULL without a default, so no inbox row can be stored without both.
            // received_new stores 0 when omitted.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE InboxDataDaoModel (
                    |    profileId TEXT NOT NULL,
                    |    invitation_data_data TEXT NOT NULL,
                    |    invitation_data_message TEXT,
                    |    invitation_data_profile_status_message TEXT,
                    |    invitation_details_action_status_time INTEGER NOT NULL,
                    |    invitation_details_action_status_text TEXT,
                    |    invitation_details_received_new INTEGER DEFAULT 0 NOT NULL,
                    |    PRIMARY KEY(`profileId`)
                    |)
                """.trimMargin(),
                parameters = 0
            )
        }

        /**
         * Runs each step whose range covers the move from oldVersion to newVersion, in ascending
         * order, and touches no table other than ProfileDaoModel. Traces: from 1 to 3 both steps
         * run, the table is dropped twice and ends with the version 3 columns; from 2 to 3 only
         * the second step runs; from 1 to 2 only the first; from 3 to 3 nothing runs. An
         * oldVersion of 0 also satisfies the first test, oldVersion <= 1.
         */
        override fun migrate(
            driver: SqlDriver,
            oldVersion: Int,
            newVersion: Int
        ) {
            // Each step drops ProfileDaoModel and recreates it with that version's columns
            if (oldVersion <= 1 && newVersion > 1) {
                // IF EXISTS lets this statement succeed on a database where ProfileDaoModel was
                // never created.
                driver.execute(
                    identifier = null,
                    sql = "DROP TABLE IF EXISTS ProfileDaoModel",
                    parameters = 0
                )
                // Version 2 layout: the same columns as version 3 minus compliments and
                // gated_data, so the list ends at family_income. When the upgrade targets 3, this
                // table lasts only until the second step drops it.
                driver.execute(
                    identifier = null,
                    sql = """
                        |CREATE TABLE IF NOT EXISTS ProfileDaoModel (
                        |    id TEXT NOT NULL,
                        |    sections TEXT NOT NULL,
                        |    basic_age INTEGER NOT NULL,
                        |    basic_display_name TEXT NOT NULL,
                        |    basic_first_name TEXT,
                        |    basic_last_name TEXT,
                        |    basic_gender TEXT NOT NULL,
                        |    basic_username TEXT NOT NULL,
                        |    basic_vip_name TEXT,
                        |    basic_marital_status TEXT,
                        |    basic_date_of_birth INTEGER,
                        |    account_astro_profile INTEGER DEFAULT 0 NOT NULL,
                        |    account_hidden INTEGER DEFAULT 0 NOT NULL,
                        |    account_is_premium INTEGER DEFAULT 0 NOT NULL,
                        |    account_memberlogin TEXT NOT NULL,
                        |    account_membership TEXT NOT NULL,
                        |    account_membership_tag TEXT NOT NULL,
                        |    account_posted_by TEXT NOT NULL,
                        |    account_screened INTEGER DEFAULT 0 NOT NULL,
                        |    account_status TEXT,
                        |    brief_info_match_count INTEGER,
                        |    brief_info_age TEXT NOT NULL,
                        |    brief_info_height TEXT NOT NULL,
                        |    brief_info_profession TEXT,
                        |    brief_info_mother_tongue TEXT NOT NULL,
                        |    brief_info_location TEXT NOT NULL,
                        |    brief_info_caste TEXT,
                        |    brief_info_religion TEXT,
                        |    brief_info_country TEXT,
                        |    brief_info_annual_income TEXT,
                        |    brief_info_distance_info TEXT,
                        |    brief_info_within_distance INTEGER DEFAULT 0 NOT NULL,
                        |    brief_info_should_show_chat_text INTEGER DEFAULT 0 NOT NULL,
                        |    brief_info_should_show_match INTEGER DEFAULT 0 NOT NULL,
                        |    brief_info_is_nri INTEGER DEFAULT 0 NOT NULL,
                        |    chat_details_icon_status TEXT,
                        |    chat_details_last_online_status_time INTEGER NOT NULL,
                        |    chat_details_last_online_text TEXT,
                        |    horoscope_domain TEXT,
                        |    horoscope_is_protected INTEGER DEFAULT 0,
                        |    horoscope_links TEXT NOT NULL,
                        |    horoscope_message TEXT,
                        |    horoscope_uploaded_link TEXT,
                        |    horoscope_show_astro INTEGER DEFAULT 0,
                        |    other_se TEXT NOT NULL,
                        |    other_hidden_reason TEXT,
                        |    other_is_name_lock INTEGER DEFAULT 0 NOT NULL,
                        |    other_mask_new_profile INTEGER DEFAULT 0 NOT NULL,
                        |    other_border_type TEXT,
                        |    other_match_tag TEXT,
                        |    photo_details_display_status TEXT NOT NULL,
                        |    photo_details_photos TEXT NOT NULL,
                        |    photo_details_status TEXT NOT NULL,
                        |    photo_details_count INTEGER,
                        |    photo_details_album_status TEXT,
                        |    relationship_actions_can_cancel INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_can_chat INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_can_send_reminder INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_contact_status TEXT NOT NULL,
                        |    relationship_actions_maybe INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_ignored INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_can_communicate INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_block_connect INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_just_joined INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_is_reported INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_is_filtered INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_is_super INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_can_show_decline_prompt INTEGER DEFAULT 0 NOT NULL,
                        |    verification_shield_state TEXT NOT NULL,
                        |    verification_verified_proofs TEXT NOT NULL,
                        |    blue_tick_has_blue_tick INTEGER DEFAULT 0 NOT NULL,
                        |    blue_tick_verified_proofs TEXT NOT NULL,
                        |    invitation_data_data TEXT,
                        |    invitation_data_message TEXT,
                        |    invitation_data_profile_status_message TEXT,
                        |    invitation_details_action_status_time INTEGER,
                        |    invitation_details_action_status_text TEXT,
                        |    invitation_details_received_new INTEGER DEFAULT 0,
                        |    video_status TEXT,
                        |    video_preferred_time TEXT,
                        |    video_can_meet INTEGER DEFAULT 0,
                        |    video_can_meet_gamified INTEGER DEFAULT 0,
                        |    true_views_signals_is_rv_gated INTEGER DEFAULT 0,
                        |    audio_status TEXT,
                        |    audio_preferred_time TEXT,
                        |    audio_can_meet INTEGER DEFAULT 0,
                        |    audio_can_meet_gamified INTEGER DEFAULT 0,
                        |    chat_hide_message INTEGER DEFAULT 0,
                        |    chat_unread_chat_count INTEGER,
                        |    chat_unread_messages_count INTEGER,
                        |    chat_unread_video_call_count INTEGER,
                        |    chat_display_name_chat TEXT,
                        |    chat_hide_message_in_window INTEGER DEFAULT 0,
                        |    chat_receiver_filtered_out INTEGER DEFAULT 0,
                        |    family_income TEXT,
                        |    PRIMARY KEY(`id`)
                        |)"""
                        .trimMargin(),
                    parameters = 0
                )
            }
            // Tested independently of the first step, so a database starting at 1 or lower with a
            // target above 2 reaches this step right after the first one.
            if (oldVersion <= 2 && newVersion > 2) {
                // Discards every row in ProfileDaoModel, whether carried over from version 2 or
                // left empty by the first step, so no cached profile survives this upgrade.
                driver.execute(
                    identifier = null,
                    sql = "DROP TABLE IF EXISTS ProfileDaoModel",
                    parameters = 0
                )
                // Creates the version 3 table, column for column the same as in create, with
                // compliments and gated_data after family_income.
                driver.execute(
                    identifier = null,
                    sql = """
                        |CREATE TABLE IF NOT EXISTS ProfileDaoModel (
                        |    id TEXT NOT NULL,
                        |    sections TEXT NOT NULL,
                        |    basic_age INTEGER NOT NULL,
                        |    basic_display_name TEXT NOT NULL,
                        |    basic_first_name TEXT,
                        |    basic_last_name TEXT,
                        |    basic_gender TEXT NOT NULL,
                        |    basic_username TEXT NOT NULL,
                        |    basic_vip_name TEXT,
                        |    basic_marital_status TEXT,
                        |    basic_date_of_birth INTEGER,
                        |    account_astro_profile INTEGER DEFAULT 0 NOT NULL,
                        |    account_hidden INTEGER DEFAULT 0 NOT NULL,
                        |    account_is_premium INTEGER DEFAULT 0 NOT NULL,
                        |    account_memberlogin TEXT NOT NULL,
                        |    account_membership TEXT NOT NULL,
                        |    account_membership_tag TEXT NOT NULL,
                        |    account_posted_by TEXT NOT NULL,
                        |    account_screened INTEGER DEFAULT 0 NOT NULL,
                        |    account_status TEXT,
                        |    brief_info_match_count INTEGER,
                        |    brief_info_age TEXT NOT NULL,
                        |    brief_info_height TEXT NOT NULL,
                        |    brief_info_profession TEXT,
                        |    brief_info_mother_tongue TEXT NOT NULL,
                        |    brief_info_location TEXT NOT NULL,
                        |    brief_info_caste TEXT,
                        |    brief_info_religion TEXT,
                        |    brief_info_country TEXT,
                        |    brief_info_annual_income TEXT,
                        |    brief_info_distance_info TEXT,
                        |    brief_info_within_distance INTEGER DEFAULT 0 NOT NULL,
                        |    brief_info_should_show_chat_text INTEGER DEFAULT 0 NOT NULL,
                        |    brief_info_should_show_match INTEGER DEFAULT 0 NOT NULL,
                        |    brief_info_is_nri INTEGER DEFAULT 0 NOT NULL,
                        |    chat_details_icon_status TEXT,
                        |    chat_details_last_online_status_time INTEGER NOT NULL,
                        |    chat_details_last_online_text TEXT,
                        |    horoscope_domain TEXT,
                        |    horoscope_is_protected INTEGER DEFAULT 0,
                        |    horoscope_links TEXT NOT NULL,
                        |    horoscope_message TEXT,
                        |    horoscope_uploaded_link TEXT,
                        |    horoscope_show_astro INTEGER DEFAULT 0,
                        |    other_se TEXT NOT NULL,
                        |    other_hidden_reason TEXT,
                        |    other_is_name_lock INTEGER DEFAULT 0 NOT NULL,
                        |    other_mask_new_profile INTEGER DEFAULT 0 NOT NULL,
                        |    other_border_type TEXT,
                        |    other_match_tag TEXT,
                        |    photo_details_display_status TEXT NOT NULL,
                        |    photo_details_photos TEXT NOT NULL,
                        |    photo_details_status TEXT NOT NULL,
                        |    photo_details_count INTEGER,
                        |    photo_details_album_status TEXT,
                        |    relationship_actions_can_cancel INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_can_chat INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_can_send_reminder INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_contact_status TEXT NOT NULL,
                        |    relationship_actions_maybe INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_ignored INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_can_communicate INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_block_connect INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_just_joined INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_is_reported INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_is_filtered INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_is_super INTEGER DEFAULT 0 NOT NULL,
                        |    relationship_actions_can_show_decline_prompt INTEGER DEFAULT 0 NOT NULL,
                        |    verification_shield_state TEXT NOT NULL,
                        |    verification_verified_proofs TEXT NOT NULL,
                        |    blue_tick_has_blue_tick INTEGER DEFAULT 0 NOT NULL,
                        |    blue_tick_verified_proofs TEXT NOT NULL,
                        |    invitation_data_data TEXT,
                        |    invitation_data_message TEXT,
                        |    invitation_data_profile_status_message TEXT,
                        |    invitation_details_action_status_time INTEGER,
                        |    invitation_details_action_status_text TEXT,
                        |    invitation_details_received_new INTEGER DEFAULT 0,
                        |    video_status TEXT,
                        |    video_preferred_time TEXT,
                        |    video_can_meet INTEGER DEFAULT 0,
                        |    video_can_meet_gamified INTEGER DEFAULT 0,
                        |    true_views_signals_is_rv_gated INTEGER DEFAULT 0,
                        |    audio_status TEXT,
                        |    audio_preferred_time TEXT,
                        |    audio_can_meet INTEGER DEFAULT 0,
                        |    audio_can_meet_gamified INTEGER DEFAULT 0,
                        |    chat_hide_message INTEGER DEFAULT 0,
                        |    chat_unread_chat_count INTEGER,
                        |    chat_unread_messages_count INTEGER,
                        |    chat_unread_video_call_count INTEGER,
                        |    chat_display_name_chat TEXT,
                        |    chat_hide_message_in_window INTEGER DEFAULT 0,
                        |    chat_receiver_filtered_out INTEGER DEFAULT 0,
                        |    family_income TEXT,
                        |    compliments TEXT,
                        |    gated_data TEXT,
                        |    PRIMARY KEY(`id`)
                        |)"""
                        .trimMargin(),
                    parameters = 0
                )
            }
        }
    }
}
