package mymatches

/** The member's "most preferred matches" setting of the matches listing. */
interface MyMatchesDataApi {
    fun isMostPreferredEnabled(): Boolean
    fun setMostPreferredEnabled(enabled: Boolean)

    /** The matches' search status: its flag is the most-preferred toggle the server reports. */
    fun setFlag(enabled: Boolean) = setMostPreferredEnabled(enabled)

    /** Whether the toggle may be used, and why not; no screen reads it. */
    fun setStatus(enabled: Boolean, reason: String?) = Unit

    /** Whether the toggle shows; no screen reads it. */
    fun setVisible(visible: Boolean) = Unit
}
