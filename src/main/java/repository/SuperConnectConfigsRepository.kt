package repository

import app.storage.KeyValueStore

/**
 * The member's super-connect settings as the server last gave them (kept in the store): the switch for the
 * sender and receiver sides, the connect limit after which super connect is offered and whether the member
 * has reached it; plus the onboarding flags set on this device.
 */
class SuperConnectConfigsRepository(private val store: KeyValueStore, private val api: SuperConnectApi) {

    suspend fun load() {
        val configs = api.configs()
        store.putBoolean(ENABLED, configs.get("enabled")?.asBoolean ?: false)
        store.putBoolean(RECEIVER_SIDE, configs.get("receiver_side_enabled")?.asBoolean ?: false)
        store.setInt(CONNECT_LIMIT, configs.get("connect_limit")?.asInt)
        store.putBoolean(LIMIT_REACHED, configs.get("limit_reached")?.asBoolean ?: false)
    }

    fun isEnabled(): Boolean = store.getBoolean(ENABLED)

    fun isReceiverSideEnabled(): Boolean = store.getBoolean(RECEIVER_SIDE)

    fun getConnectLimit(): Int = store.getInt(CONNECT_LIMIT) ?: 0

    fun isLimitReached(): Boolean = store.getBoolean(LIMIT_REACHED)

    fun isOnBoardingShown(): Boolean = store.getBoolean(ONBOARDING_SHOWN)

    fun setOnBoardingShown(shown: Boolean) = store.putBoolean(ONBOARDING_SHOWN, shown)

    fun markSeen() = store.putBoolean(SEEN, true)

    private companion object {
        const val ENABLED = "super_connect_enabled"
        const val RECEIVER_SIDE = "super_connect_receiver_side_enabled"
        const val CONNECT_LIMIT = "super_connect_connect_limit"
        const val LIMIT_REACHED = "super_connect_limit_reached"
        const val ONBOARDING_SHOWN = "super_connect_onboarding_shown"
        const val SEEN = "super_connect_seen"
    }
}
