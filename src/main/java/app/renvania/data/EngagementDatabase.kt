package app.renvania.data

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.google.gson.Gson
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxData
import com.zalvara.android.feature.profile.detail.data.inbox.dao.InboxDataDao
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MeetSettingsData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileListItem
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails
import com.zalvara.kmm.engagement.profile.data.repository.network.model.RenvaNiaDetails.RecommendedProfile
import entity.ProfileTypeItem
import json.JsonFactory
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

/**
 * The engagement listings' database (engagement.db): the profiles, which listing each stands in,
 * their inbox, chat and meet parts and today's recommendations, with a DAO over each table. A
 * table's flows read it again after each write to it; a listing's rows keep the order they were stored in.
 */
class EngagementDatabase(context: Context) : SQLiteOpenHelper(context, "engagement.db", null, 1) {

    private val changes = mutableMapOf<String, MutableStateFlow<Int>>()

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL("CREATE TABLE profile_type (type TEXT NOT NULL, profile_id TEXT NOT NULL, refined INTEGER NOT NULL, date INTEGER NOT NULL, PRIMARY KEY (type, profile_id))")
        db.execSQL("CREATE TABLE profile (id TEXT PRIMARY KEY, data TEXT NOT NULL)")
        db.execSQL("CREATE TABLE inbox (profile_id TEXT PRIMARY KEY, invitation_data TEXT NOT NULL, invitation_details TEXT NOT NULL)")
        db.execSQL("CREATE TABLE invitation (profile_id TEXT PRIMARY KEY, data TEXT NOT NULL)")
        db.execSQL("CREATE TABLE chat (profile_id TEXT PRIMARY KEY, chat TEXT NOT NULL)")
        db.execSQL("CREATE TABLE chat_message (message_id TEXT PRIMARY KEY, profile_id TEXT NOT NULL, member_id TEXT NOT NULL)")
        db.execSQL("CREATE TABLE meet_settings (profile_id TEXT PRIMARY KEY, video TEXT NOT NULL, audio TEXT NOT NULL)")
        db.execSQL("CREATE TABLE recommended_profile (profile_id TEXT PRIMARY KEY, action TEXT NOT NULL, record_date INTEGER NOT NULL, action_date INTEGER NOT NULL)")
        db.execSQL("CREATE TABLE recommendation_stats (action_not_taken INTEGER NOT NULL, remaining_time INTEGER NOT NULL, last_synced_time INTEGER NOT NULL, next_recommendations_timestamp TEXT NOT NULL, total_pages INTEGER NOT NULL)")
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit

    private fun changesOf(table: String) = synchronized(changes) { changes.getOrPut(table) { MutableStateFlow(0) } }

    private fun <T> write(vararg tables: String, block: SQLiteDatabase.() -> T): T {
        val db = writableDatabase
        db.beginTransaction()
        try {
            return db.block().also { db.setTransactionSuccessful() }
        } finally {
            db.endTransaction()
            tables.forEach { changesOf(it).value++ }
        }
    }

    private fun <T> query(sql: String, vararg args: String, row: (Cursor) -> T): List<T> =
        readableDatabase.rawQuery(sql, args).use { cursor -> List(cursor.count) { cursor.moveToNext(); row(cursor) } }

    private fun <T> observe(table: String, read: () -> T): Flow<T> = changesOf(table).map { read() }

    private fun SQLiteDatabase.put(table: String, vararg values: Pair<String, Any>) {
        insertWithOnConflict(table, null, ContentValues().apply {
            values.forEach { (key, value) -> if (value is Long) put(key, value) else put(key, value.toString()) }
        }, SQLiteDatabase.CONFLICT_REPLACE)
    }

    private inline fun <reified T> encode(value: T) = JsonFactory.json.encodeToString(value)
    private inline fun <reified T> decode(text: String) = JsonFactory.json.decodeFromString<T>(text)

    val profileTypeDao: ProfileTypeDao = object : ProfileTypeDao {
        private val select = "SELECT type, profile_id, refined, date FROM profile_type"

        private fun item(cursor: Cursor) =
            ProfileTypeItem(cursor.getString(0), cursor.getString(1), cursor.getInt(2) != 0).apply { date = cursor.getLong(3) }

        private fun read(profileType: ProfileTypeConstants) = query("$select WHERE type = ? ORDER BY rowid", profileType.name, row = ::item)

        private fun SQLiteDatabase.insertAll(list: List<ProfileTypeItem>) = list.forEach {
            put("profile_type", "type" to it.type, "profile_id" to it.profileId, "refined" to (if (it.refined) 1L else 0L), "date" to it.date)
        }

        override fun getRecentApprovedIds(profileType: ProfileTypeConstants, limit: Int): List<String> =
            query("SELECT profile_id FROM profile_type WHERE type = ? ORDER BY rowid LIMIT ?", profileType.name, limit.toString()) { it.getString(0) }

        override suspend fun saveProfileTypes(list: List<ProfileTypeItem>) = write("profile_type") { insertAll(list) }

        override suspend fun deleteByProfileType(profileType: ProfileTypeConstants) {
            write("profile_type") { delete("profile_type", "type = ?", arrayOf(profileType.name)) }
        }

        override fun observeProfileTypes(profileType: ProfileTypeConstants): Flow<List<ProfileTypeItem>> =
            observe("profile_type") { read(profileType) }

        override suspend fun replaceProfileTypes(profileType: ProfileTypeConstants, list: List<ProfileTypeItem>) = write("profile_type") {
            delete("profile_type", "type = ?", arrayOf(profileType.name))
            insertAll(list)
        }

        override suspend fun updateProfileTypes(profileid: String, profileTypes: List<String>) = write("profile_type") {
            delete("profile_type", "profile_id = ?", arrayOf(profileid))
            insertAll(profileTypes.map { ProfileTypeItem(it, profileid, false) })
        }

        override suspend fun removeProfileFromTypes(profileid: String, profileTypes: List<String>) = write("profile_type") {
            profileTypes.forEach { delete("profile_type", "profile_id = ? AND type = ?", arrayOf(profileid, it)) }
        }

        override suspend fun deleteAllProfileTypes() {
            write("profile_type") { delete("profile_type", null, null) }
        }

        override suspend fun deleteAll() = deleteAllProfileTypes()
    }

    val profileDetailsDao: ProfileDetailsStatusDao = object : ProfileDetailsStatusDao {
        override suspend fun getPhotoStatus(profileId: String): String? = getProfile(profileId)?.photoDetails?.status

        /** The stored profile's photo status; a profile not stored has none. */
        override suspend fun getDisplayStatus(profileId: String): String = getPhotoStatus(profileId) ?: PhotoStatus.NONE.name

        override suspend fun updatePhotoStatus(photoDetailsStatus: String, photoDetailsDisplayStatus: String, profileId: String) {
            val profile = getProfile(profileId) ?: return
            insertAll(listOf(profile.copy(photoDetails = profile.photoDetails.copy(status = photoDetailsStatus, displayStatus = photoDetailsDisplayStatus))))
        }

        override fun observeProfileDetails(id: String): Flow<ProfileListItem?> = observe("profile") { getProfile(id) }

        override suspend fun getProfileDetails(id: String): ProfileListItem? = getProfile(id)

        override suspend fun insertAll(item: List<ProfileListItem>) = write("profile") {
            item.forEach { put("profile", "id" to it.id, "data" to encode(it)) }
        }

        override fun getProfile(id: String): ProfileListItem? =
            query("SELECT data FROM profile WHERE id = ?", id) { decode<ProfileListItem>(it.getString(0)) }.firstOrNull()

        override suspend fun deleteAll() {
            write("profile") { delete("profile", null, null) }
        }
    }

    val profileStatusDao: ProfileStatusDao = object : ProfileStatusDao {
        override suspend fun insert(list: List<InboxData2>) = write("inbox") {
            list.forEach {
                put("inbox", "profile_id" to it.profileId, "invitation_data" to encode(it.invitationData), "invitation_details" to encode(it.invitationDetails))
            }
        }

        override suspend fun deleteAll() {
            write("inbox") { delete("inbox", null, null) }
        }
    }

    /** The app side's invitation rows of the inbox's profiles (the profile page reads them by profile). */
    val inboxDataDao: InboxDataDao = object : InboxDataDao {
        override fun insert(list: List<InboxData>) = write("invitation") {
            list.forEach { put("invitation", "profile_id" to it.profileId, "data" to Gson().toJson(it)) }
        }
    }

    val matchDao: MatchDao = object : MatchDao {
        override suspend fun upsertProfiles(list: List<ChatData>) = write("chat") {
            list.forEach { put("chat", "profile_id" to it.profileId, "chat" to encode(it.chat)) }
        }

        override suspend fun replaceAll(entries: List<ChatData>) = write("chat") {
            delete("chat", null, null)
            entries.forEach { put("chat", "profile_id" to it.profileId, "chat" to encode(it.chat)) }
        }

        override suspend fun deleteAll() {
            write("chat") { delete("chat", null, null) }
        }
    }

    val messageDao: MessageDao = object : MessageDao {
        override suspend fun findMessageIdsByProfiles(profileIds: List<String>, memberId: String): List<String> =
            profileIds.flatMap { id ->
                query("SELECT message_id FROM chat_message WHERE profile_id = ? AND member_id = ?", id, memberId) { it.getString(0) }
            }

        override suspend fun deleteMessagesExcept(messageIdsToKeep: List<String>) = write("chat_message") {
            val kept = messageIdsToKeep.toSet()
            query("SELECT message_id FROM chat_message") { it.getString(0) }.filter { it !in kept }
                .forEach { delete("chat_message", "message_id = ?", arrayOf(it)) }
        }

        override suspend fun deleteAll() {
            write("chat_message") { delete("chat_message", null, null) }
        }
    }

    val meetSettingsDao: ProfileDao = object : ProfileDao {
        override suspend fun insert(list: List<MeetSettingsData>) = write("meet_settings") {
            list.forEach {
                put("meet_settings", "profile_id" to it.profileId, "video" to encode(it.videoZalvaraMeetSettings), "audio" to encode(it.audioMeetSettings))
            }
        }

        override suspend fun deleteAll() {
            write("meet_settings") { delete("meet_settings", null, null) }
        }
    }

    val renvaNiaDao: RenvaNiaDao = object : RenvaNiaDao {
        private fun profiles() = query("SELECT profile_id, action, record_date, action_date FROM recommended_profile ORDER BY rowid") {
            RecommendedProfile(it.getLong(3), it.getLong(2), it.getString(0), RecommendedProfile.Action.valueOf(it.getString(1)))
        }

        private fun details(): RenvaNiaDetails? = query("SELECT action_not_taken, remaining_time, last_synced_time, next_recommendations_timestamp, total_pages FROM recommendation_stats") {
            RenvaNiaDetails(it.getInt(0), it.getLong(1), it.getLong(2), emptyList(), it.getString(3), it.getInt(4))
        }.firstOrNull()?.copy(recommendedProfiles = profiles())

        override suspend fun observeAldaTix(): Flow<RenvaNiaDetails?> = observe("recommendation") { details() }

        override suspend fun saveDailyStats(details: RenvaNiaDetails) = write("recommendation") {
            delete("recommendation_stats", null, null)
            put("recommendation_stats", "action_not_taken" to details.actionNotTaken.toLong(), "remaining_time" to details.remainingTime,
                "last_synced_time" to details.lastSyncedTime, "next_recommendations_timestamp" to details.nextRecommendationsTimestamp,
                "total_pages" to details.totalPages.toLong())
        }

        override suspend fun replaceAll(entries: List<RecommendedProfile>) = write("recommendation") {
            delete("recommended_profile", null, null)
            entries.forEach {
                put("recommended_profile", "profile_id" to it.profileId, "action" to it.action.name, "record_date" to it.recordDate, "action_date" to it.actionDate)
            }
        }

        override fun getById(id: String): RecommendedProfile? = profiles().firstOrNull { it.profileId == id }

        /** Only a profile without an action takes one; the untouched count goes down with it. */
        override suspend fun updateAction(profileId: String, action: RecommendedProfile.Action) = write("recommendation") {
            val values = ContentValues().apply {
                put("action", action.name)
                put("action_date", System.currentTimeMillis())
            }
            val changed = update("recommended_profile", values, "profile_id = ? AND action = ?", arrayOf(profileId, RecommendedProfile.Action.NONE.name))
            if (changed > 0 && action != RecommendedProfile.Action.NONE) {
                execSQL("UPDATE recommendation_stats SET action_not_taken = MAX(action_not_taken - 1, 0)")
            }
        }

        override suspend fun loadRenvaNiaDetails(): RenvaNiaDetails? = details()

        override suspend fun deleteAll() {
            write("recommendation") {
                delete("recommended_profile", null, null)
                delete("recommendation_stats", null, null)
            }
        }
    }
}
