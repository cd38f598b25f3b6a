package app.profile.listing

import icons.ProfileIcon

/** The viewed part of a list: how many profiles it holds, the text that leads to them and the first photos. */
data class LoadedState(val count: Int, val text: String, val profileIcons: List<ProfileIcon>) : ScreenState()

/** The list has no profile to show. */
object EmptyState : ScreenState()
