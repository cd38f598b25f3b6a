package app.matches.ui

/** The matches listing: nothing yet, then the rows to show. */
sealed class MatchesState {
    object Initial : MatchesState()
    data class Profiles(val profiles: List<ProfileListItem>) : MatchesState()
}
