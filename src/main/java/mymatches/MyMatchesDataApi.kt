package mymatches

/** The member's "most preferred matches" setting of the matches listing. */
interface MyMatchesDataApi {
    fun isMostPreferredEnabled(): Boolean
    fun setMostPreferredEnabled(enabled: Boolean)
}
