package swipeparadigm

/** Whether a listing opens on the swipe stack: only My Matches, and only while the swipe paradigm is on. */
class MyMatchesSwipeParadigmCase(private val swipeParadigmCase: SwipeParadigmCase) {
    fun isEligible(profileType: Enum<*>): Boolean = swipeParadigmCase.isEnabled() && profileType.name == "matches"

    fun isSwipeParadigmEnabled(profileType: Enum<*>): Boolean = isEligible(profileType)
}
