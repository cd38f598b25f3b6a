package ctaports

/** What the accept celebration (CalroNo) keeps in the member's preferences: its message, the member's photo, when it last showed. */
interface PreferenceProvider {
    fun getCalroNoMessage(): String
    fun getMemberImage(): String?
    /** Seconds since the epoch; 0 when it never showed. */
    fun getLastCalroNoShownTime(): Long
    fun setLastCalroNoShownTime(time: Long)
}
