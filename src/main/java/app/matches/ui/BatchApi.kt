package app.matches.ui

/** The row of a profile list that came back empty; the no-result delegates show their texts for it. */
object BatchApi : ProfileListItem
