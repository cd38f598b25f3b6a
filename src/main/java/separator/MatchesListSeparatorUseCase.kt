package separator

import nearme.DisplayableItemsInserter
import app.ui.model.ListItem
import javax.inject.Inject

/** Puts a divider row into a matches list where one bucket of profiles gives way to the next. */
class MatchesListSeparatorUseCase @Inject constructor() {

    /** The list with [separator] at [index], as the list's separator inserter places it (DisplayableItemsInserter). */
    fun insert(separator: ListItem, items: List<ListItem>, index: Int): List<ListItem> =
        DisplayableItemsInserter().insertItem(separator, items, index)
}
