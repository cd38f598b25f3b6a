/*
 * Data-access classes for the engagement tables, built on three shared helpers. TableQuery runs
 * fixed SQL with captured arguments, bind turns Kotlin values into SQLite parameters, and write
 * executes one statement and then notifies a list of queries. Each class owns a copy-on-write
 * list, hands it to the TableQuery reads it creates, and notifies it from its writes. Read methods
 * return Query objects that callers execute or observe. Each write runs straight on the driver
 * unless the caller wraps it in transaction, as RenvaNiaStatsQueries.upsert does.
 */
package app.data.schema

import app.engagement.cache.AldaTixDao
import app.engagement.cache.AldaTixDaoModel
import app.engagement.cache.ChatDataDao2
import app.engagement.cache.ChatMessageDao
import app.engagement.cache.ChatMessageDaoModel2
import app.engagement.cache.InboxDao
import app.engagement.cache.InvitationDataDaoModel
import app.engagement.cache.InvitationDataQueries
import app.engagement.cache.MeetSettingsDaoModel
import app.engagement.cache.MeetSettingsQueries
import app.engagement.cache.PhotoDetailsQueries
import app.engagement.cache.RenvaNiaStatsDao
import app.engagement.cache.RenvaNiaStatsDaoModel
import app.engagement.cache.ChatDataDaoModel2
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails.RecommendedProfile.Action

// The queries of the engagement database's other tables (the schema in AppDatabase.kt makes them); each write
// notifies the queries that read its table.

/** A query over one table: [sql] with its arguments bound in order, listed in [queries] for the table's writes. */
private class TableQuery<T : Any>(
    queries: MutableList<Query<*>>,
    private val driver: SqlDriver,
    private val sql: String,
    private val args: List<Any?>,
    mapper: (SqlCursor) -> T,
) : Query<T>(queries, mapper) {
    /**
     * The arguments are fixed when the TableQuery is built, so every run binds the same values in
     * the same order. That holds for the first execution and for each re-run after a notification.
     */
    override fun execute(): SqlCursor = driver.executeQuery(null, sql, args.size) { bind(args) }
}

/**
 * Parameter indices are 1-based, so args[0] fills the first ?. Booleans become 1 or 0, Ints widen
 * to Long, and any other non-null value is bound as its toString() text. For example, listOf(true,
 * 7, "p1") binds 1, 7L and "p1".
 */
private fun com.squareup.sqldelight.db.SqlPreparedStatement.bind(args: List<Any?>) = args.forEachIndexed { index, value ->
    when (value) {
        // A null argument is bound as NULL through bindString, whatever the column's type.
        null -> bindString(index + 1, null)
        is Boolean -> bindLong(index + 1, if (value) 1L else 0L)
        is Int -> bindLong(index + 1, value.toLong())
        is Long -> bindLong(index + 1, value)
        else -> bindString(index + 1, value.toString())
    }
}

/** A statement of [sql] over the given arguments, then the table's queries told. */
private fun TransacterImplWithDriver.write(sql: String, args: List<Any?>, queries: () -> List<Query<*>>) {
    // Outside a transaction block the statement commits on its own.
    driver.execute(null, sql, args.size) { bind(args) }
    // The SQL text's hashCode serves as the identifier given to notifyQueries, so two writes with
    // identical SQL share it. Writes whose SQL embeds a different number of placeholders get
    // different identifiers.
    changed(sql.hashCode(), queries)
}

/** TransacterImpl with its driver and its notifyQueries open to the writes above. */
internal abstract class TransacterImplWithDriver(val driver: SqlDriver) : TransacterImpl(driver) {
    /**
     * notifyQueries is protected in TransacterImpl; this public wrapper lets the write extension
     * reach it.
     */
    fun changed(identifier: Int, queries: () -> List<Query<*>>) = notifyQueries(identifier, queries)
}

/**
 * placeholders(3) gives "(?, ?, ?)" and placeholders(0) gives "()". The caller must pass exactly
 * count arguments to fill them.
 */
private fun placeholders(count: Int) = List(count) { "?" }.joinToString(prefix = "(", postfix = ")")

/**
 * True only for a stored 1; 0, any other number and NULL all read as false.
 */
private fun SqlCursor.flag(index: Int) = getLong(index) == 1L

/** ChatDataDaoModel: each profile's chat counts and flags. */
internal class ChatDataQueries(private val database: AppDatabase, driver: SqlDriver) : TransacterImplWithDriver(driver), ChatDataDao2 {
    val queries: MutableList<Query<*>> = copyOnWriteList()

    /**
     * The eight values bind in the same order as the column list. Reordering one list without the
     * other shifts data into the wrong columns.
     */
    override fun upsert(model: ChatDataDaoModel2) = write("INSERT OR REPLACE INTO ChatDataDaoModel(profileId, chat_hide_message, " +
        "chat_unread_chat_count, chat_unread_messages_count, chat_unread_video_call_count, chat_display_name_chat, " +
        "chat_hide_message_in_window, chat_receiver_filtered_out) VALUES ${placeholders(8)}",
        listOf(model.profileId, model.chatHideMessage, model.chatUnreadChatCount, model.chatUnreadMessagesCount,
            model.chatUnreadVideoCallCount, model.chatDisplayNameChat, model.chatHideMessageInWindow, model.chatReceiverFilteredOut)) { queries }

    /** No stored chat keeps its flag (the pinned mark of the chat's note); the next page's chats set theirs again. */
    override fun clearHidden() = write("UPDATE ChatDataDaoModel SET chat_hide_message = ?", listOf(false)) { queries }

    override fun deleteAll() = write("DELETE FROM ChatDataDaoModel", emptyList()) { queries }
}

/** ChatMessageDaoModel: the stored chat messages. */
internal class ChatMessageQueries(private val database: AppDatabase, driver: SqlDriver) : TransacterImplWithDriver(driver), ChatMessageDao {
    val queries: MutableList<Query<*>> = copyOnWriteList()

    override fun queryAll(): Query<ChatMessageDaoModel2> = TableQuery(queries, driver, "SELECT messageId, fromId, toId, messageText, " +
        "meetingDuration, meetingStatus, type, actionTime, deletedTime, deliveredTime, readTime, sentTime, senderName, orderKey, " +
        "cometMessageId FROM ChatMessageDaoModel", emptyList()) {
        // Indices follow the SELECT list. Columns read with !! (0 to 8, 13 and 14) throw on NULL
        // while the row is mapped. deliveredTime, readTime, sentTime and senderName may be NULL,
        // and cometMessageId is narrowed from Long to Int.
        ChatMessageDaoModel2(it.getString(0)!!, it.getString(1)!!, it.getString(2)!!, it.getString(3)!!, it.getString(4)!!,
            it.getString(5)!!, it.getString(6)!!, it.getLong(7)!!, it.getLong(8)!!, it.getLong(9), it.getLong(10), it.getLong(11),
            it.getString(12), it.getLong(13)!!, it.getLong(14)!!.toInt())
    }

    /**
     * Adds one placeholder per id: three ids give "IN (?, ?, ?)". An empty collection gives "IN
     * ()", which SQLite accepts and which matches no row.
     */
    override fun deleteByMessageIds(messageId: Collection<String>) =
        write("DELETE FROM ChatMessageDaoModel WHERE messageId IN ${placeholders(messageId.size)}", messageId.toList()) { queries }

    override fun deleteAll() = write("DELETE FROM ChatMessageDaoModel", emptyList()) { queries }

    /** The ids of the messages from [fromId] to any of [toIds], and to [toId] from any of [fromIds]. */
    override fun queryConversation(toIds: Collection<String>, fromId: String, toId: String, fromIds: Collection<String>): Query<String> =
        TableQuery(queries, driver, "SELECT messageId FROM ChatMessageDaoModel WHERE (toId IN ${placeholders(toIds.size)} AND fromId = ?) " +
            "OR (toId = ? AND fromId IN ${placeholders(fromIds.size)})", toIds.toList() + fromId + toId + fromIds) { it.getString(0)!! }
}

/** InboxDataDaoModel: the invitation of each profile of the member's inbox. */
internal class InboxDataQueries(private val database: AppDatabase, driver: SqlDriver) :
    TransacterImplWithDriver(driver), InvitationDataQueries, InboxDao {
    val queries: MutableList<Query<*>> = copyOnWriteList()

    /**
     * invitation_data_data is always encoded with its adapter. invitation_data_message is encoded
     * only when non-null, so a null stays NULL. The other fields bind as they are.
     */
    override fun insertInvitationData(invitationData: InvitationDataDaoModel) = with(invitationData) {
        val adapters = database.inboxDataDaoModelAdapter
        write("INSERT OR REPLACE INTO InboxDataDaoModel(profileId, invitation_data_data, invitation_data_message, " +
            "invitation_data_profile_status_message, invitation_details_action_status_time, invitation_details_action_status_text, " +
            "invitation_details_received_new) VALUES ${placeholders(7)}",
            listOf(profileId, adapters.invitation_data_dataAdapter.encode(invitation_data_data),
                invitation_data_message?.let(adapters.invitation_data_messageAdapter::encode), invitation_data_profile_status_message,
                invitation_details_action_status_time, invitation_details_action_status_text, invitation_details_received_new)) { queries }
    }

    override fun deleteAll() = write("DELETE FROM InboxDataDaoModel", emptyList()) { queries }
}

/** MeetSettingsDaoModel: each profile's video and audio meeting settings. */
internal class MeetSettingsDaoModelQueries(private val database: AppDatabase, driver: SqlDriver) :
    TransacterImplWithDriver(driver), MeetSettingsQueries {
    val queries: MutableList<Query<*>> = copyOnWriteList()

    override fun insertMeetSettings(meetSettings: MeetSettingsDaoModel) = with(meetSettings) {
        write("INSERT OR REPLACE INTO MeetSettingsDaoModel(profileId, video_status, video_preferred_time, video_can_meet, " +
            "video_can_meet_gamified, audio_status, audio_preferred_time, audio_can_meet, audio_can_meet_gamified) VALUES ${placeholders(9)}",
            listOf(profileId, video_status, video_preferred_time, video_can_meet, video_can_meet_gamified, audio_status,
                audio_preferred_time, audio_can_meet, audio_can_meet_gamified)) { queries }
    }

    override fun deleteAll() = write("DELETE FROM MeetSettingsDaoModel", emptyList()) { queries }
}

/** The photo status columns of ProfileDaoModel. */
internal class PhotoDetailsDaoModelQueries(private val database: AppDatabase, driver: SqlDriver) :
    TransacterImplWithDriver(driver), PhotoDetailsQueries {
    val queries: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Notifies database.profileRowQueries rather than this class's list. An id with no row updates
     * nothing, but the notification still runs.
     */
    override fun updatePhotoDetails(photo_details_status: String, photo_details_display_status: String, id: String) =
        write("UPDATE ProfileDaoModel SET photo_details_status = ?, photo_details_display_status = ? WHERE id = ?",
            listOf(photo_details_status, photo_details_display_status, id)) { database.profileRowQueries }

    /**
     * The query has no row when the id is unknown. A NULL photo_details_status makes the mapper's
     * !! throw.
     */
    override fun getPhotoStatus(id: String): Query<String> =
        TableQuery(queries, driver, "SELECT photo_details_status FROM ProfileDaoModel WHERE id = ?", listOf(id)) { it.getString(0)!! }
}

/** AldaTixDaoModel: today's recommended profiles and the member's action on each, in the order they came. */
internal class AldaTixQueries(private val database: AppDatabase, driver: SqlDriver) : TransacterImplWithDriver(driver), AldaTixDao {
    val queries: MutableList<Query<*>> = copyOnWriteList()

    /**
     * ORDER BY rowid keeps insertion order. When an insert clashes with a unique key, INSERT OR
     * REPLACE removes the old row and inserts a new one. The re-upserted profile then usually
     * takes a higher rowid and moves to the end.
     */
    private fun select(where: String, args: List<Any?>) =
        TableQuery(queries, driver, "SELECT profileId, action, record_date, action_date FROM AldaTixDaoModel $where ORDER BY rowid", args) {
            // The action column holds the adapter's text form, decoded here. upsert and
            // updateAction encode with the same adapter, so both sides use one format.
            AldaTixDaoModel(it.getString(0)!!, database.aldaTixDaoModelAdapter.actionAdapter.decode(it.getString(1)!!),
                it.getLong(2)!!, it.getLong(3)!!)
        }

    override fun getAll(): Query<AldaTixDaoModel> = select("", emptyList())

    override fun deleteAll() = write("DELETE FROM AldaTixDaoModel", emptyList()) { queries }

    override fun upsert(model: AldaTixDaoModel) = write("INSERT OR REPLACE INTO AldaTixDaoModel(profileId, action, record_date, action_date) " +
        "VALUES ${placeholders(4)}", listOf(model.profileId, database.aldaTixDaoModelAdapter.actionAdapter.encode(model.action),
        model.recordDate, model.actionDate)) { queries }

    override fun queryByProfileId(profileId: String): Query<AldaTixDaoModel> = select("WHERE profileId = ?", listOf(profileId))

    /**
     * An UPDATE keeps the row's rowid, so changing the action leaves the profile's place in getAll
     * unchanged.
     */
    override fun updateAction(action: Action, profileId: String) = write("UPDATE AldaTixDaoModel SET action = ? WHERE profileId = ?",
        listOf(database.aldaTixDaoModelAdapter.actionAdapter.encode(action), profileId)) { queries }
}

/** RenvaNiaStatsDaoModel: the one row of today's recommendation counts. */
internal class RenvaNiaStatsQueries(private val database: AppDatabase, driver: SqlDriver) :
    TransacterImplWithDriver(driver), RenvaNiaStatsDao {
    val queries: MutableList<Query<*>> = copyOnWriteList()

    /**
     * With no WHERE clause this sets every row. upsert keeps the table at a single row, and on an
     * empty table nothing changes.
     */
    override fun updateStats(profileViewedIndex: Int, actionNotTaken: Int) =
        write("UPDATE RenvaNiaStatsDaoModel SET profile_viewed_index = ?, action_not_taken = ?", listOf(profileViewedIndex, actionNotTaken)) { queries }

    /**
     * Delete and insert commit together inside one transaction. A committed reader therefore never
     * sees the table with zero rows or two rows between them.
     */
    override fun upsert(model: RenvaNiaStatsDaoModel) = transaction {
        write("DELETE FROM RenvaNiaStatsDaoModel", emptyList()) { queries }
        write("INSERT INTO RenvaNiaStatsDaoModel(profile_viewed_index, action_not_taken, " +
            "all_profiles_viewed, total_count, remaining_time) VALUES ${placeholders(5)}",
            listOf(model.profileViewedIndex, model.actionNotTaken, model.allProfilesViewed, model.totalCount, model.remainingTime)) { queries }
    }

    override fun queryAll(): Query<RenvaNiaStatsDaoModel> = TableQuery(queries, driver, "SELECT profile_viewed_index, action_not_taken, " +
        "all_profiles_viewed, total_count, remaining_time FROM RenvaNiaStatsDaoModel", emptyList()) {
        // all_profiles_viewed reads back through flag, which matches bind storing true as 1. The
        // counts narrow from Long to Int.
        RenvaNiaStatsDaoModel(it.getLong(0)!!.toInt(), it.getLong(1)!!.toInt(), it.flag(2), it.getLong(3)!!.toInt(), it.getLong(4)!!)
    }

    override fun deleteAll() = write("DELETE FROM RenvaNiaStatsDaoModel", emptyList()) { queries }
}
