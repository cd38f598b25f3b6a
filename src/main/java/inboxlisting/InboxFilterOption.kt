package inboxlisting

/**
 * A refine option of an inbox listing: the profile type name it shows and its label.
 */
data class InboxFilterOption(val value: String, val label: String)
