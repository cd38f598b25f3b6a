package inbox.received

/**
 * A host of the "viewed you" list that shows how many members viewed the member's contact.
 */
interface ContactsCountListener {
    fun updateViewedYouCount(count: Int)
}
