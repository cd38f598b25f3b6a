package repository

import app.storage.KeyValueStore

/**
 * The super-connect onboarding on this device: whether the member has seen it, whether it has been shown
 * since it was last loaded, and the day it last showed.
 */
class SuperConnectOnBoardingRepository(private val store: KeyValueStore) {
    private var shown = store.getBoolean(SHOWN)

    /** Reads the flags kept by an earlier run. */
    fun load() {
        shown = store.getBoolean(SHOWN)
    }

    fun isSeen(): Boolean = store.getBoolean(SEEN)

    fun wasShown(): Boolean = shown

    fun setShown(value: Boolean) {
        shown = value
        store.putBoolean(SHOWN, value)
        if (value) store.putBoolean(SEEN, true)
    }

    fun getLastShownDay(): Int? = store.getInt(LAST_SHOWN_DAY)

    fun setLastShownDay(day: Int) = store.setInt(LAST_SHOWN_DAY, day)

    fun reset() {
        setShown(false)
        store.putBoolean(SEEN, false)
        store.setInt(LAST_SHOWN_DAY, null)
    }

    private companion object {
        const val SHOWN = "super_connect_onboarding_flag"
        const val SEEN = "super_connect_onboarding_seen"
        const val LAST_SHOWN_DAY = "super_connect_onboarding_day"
    }
}
