package repository

import app.storage.KeyValueStore

/**
 * The member's super connects as the server last counted them (kept in the store): sent today, the most
 * that may be held, the daily allowance and what is left of it; a super connect sent spends one here.
 */
class SuperConnectCountRepository(private val store: KeyValueStore, private val api: SuperConnectApi) :
    superconnectcount.AlneLixCountRepository {

    suspend fun load() {
        val counts = api.counts()
        store.setInt(CONNECT_COUNT, counts.get("connect_count")?.asInt)
        store.setInt(MAX_COUNT, counts.get("max_count")?.asInt)
        store.setInt(DAILY_LIMIT, counts.get("daily_limit")?.asInt)
        store.setInt(REMAINING, counts.get("remaining")?.asInt)
    }

    fun getConnectCount(): Int = store.getInt(CONNECT_COUNT) ?: 0

    fun getMaxCount(): Int = store.getInt(MAX_COUNT) ?: 0

    fun getDailyLimit(): Int = store.getInt(DAILY_LIMIT) ?: 0

    fun getRemainingCount(): Int = store.getInt(REMAINING) ?: 0

    fun decrementCount() {
        store.setInt(REMAINING, (getRemainingCount() - 1).coerceAtLeast(0))
        store.setInt(CONNECT_COUNT, getConnectCount() + 1)
    }

    /** A super connect that failed to send is given back. */
    override fun increment() {
        store.setInt(REMAINING, getRemainingCount() + 1)
        store.setInt(CONNECT_COUNT, (getConnectCount() - 1).coerceAtLeast(0))
    }

    private companion object {
        const val CONNECT_COUNT = "super_connect_count"
        const val MAX_COUNT = "super_connect_max_count"
        const val DAILY_LIMIT = "super_connect_daily_limit"
        const val REMAINING = "super_connect_remaining"
    }
}
