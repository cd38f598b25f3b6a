package storage

/** What the device keeps for compliments: whether they are on, and the compliment nudge's state. */
interface ComplimentLocalStorage {
    fun isEnabled(): Boolean

    /** The listing position from which the nudge may show; negative when it may not show. */
    fun getNudgeIndex(): Int

    fun isNudgeShown(): Boolean

    fun resetNudge()
}
