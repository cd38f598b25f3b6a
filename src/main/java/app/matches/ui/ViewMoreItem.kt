package app.matches.ui

/** The "view more" entry that closes the premium profile carousel. */
object ViewMoreItem : PremiumMatchesItem
