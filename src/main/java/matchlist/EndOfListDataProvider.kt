package matchlist

/** What the end of a listing offers: whether the accepted list's gating banner is on (an experiment). */
fun interface EndOfListDataProvider {
    fun isGatingEnabled(): Boolean
}
