package app.profile.pager

/** How a matches list moves on: the next page of profiles, or past the nudge. */
interface MatchesListNavigation {
    fun loadNextPage()
    fun dismissNudge()
}
