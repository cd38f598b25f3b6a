package app.engagement.ui

/** The texts of an empty profile list's row: the [message] and the label of its action button. */
internal data class EmptyStateText(val message: String, val actionText: String)
