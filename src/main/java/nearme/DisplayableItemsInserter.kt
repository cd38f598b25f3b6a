/*
 * Inserts one banner-style item into a list of displayable items at a given position and returns a
 * new list. The input list is left unchanged. insertItem picks a branch by the item's type and
 * delegates to insertItemAt, which does the bounds checks. Items of unrecognized types return the
 * list as it was.
 */
package nearme

import app.banner.adapter.BannerItem
import app.banner.adapter.NudgeItem
import app.banner.adapter.ProfileItem
import displayable.DisplayableItem

class DisplayableItemsInserter() {
    private fun insertItemAt(
        itemToBeAdded: DisplayableItem,
        displayableItems: List<DisplayableItem>,
        dividerPosition: Int
    ): List<DisplayableItem> {
        // Inserts only at an existing index and shifts later items down. For example, 5 items at
        // position 2 give 6 items with the new one at index 2. Position 5, position -1 or an empty
        // list returns the input.
        return if (dividerPosition != -1 && displayableItems.isNotEmpty() && displayableItems.size > dividerPosition) {
            displayableItems.toMutableList().apply {
                add(dividerPosition, itemToBeAdded)
            }
        } else
            displayableItems
    }

    fun insertItem(
        itemToBeAdded: DisplayableItem,
        displayableItems: List<DisplayableItem>,
        dividerPosition: Int
    ): List<DisplayableItem> {
        var finalList = displayableItems
        if (itemToBeAdded is ProfileItem) {
            finalList = insertItemAt(ProfileItem, finalList, dividerPosition)
        } else if (itemToBeAdded is BannerItem) {
            finalList = insertItemAt(BannerItem, finalList, dividerPosition)
        } else if (itemToBeAdded is NudgeItem) {
            // Nudges are never placed at index 0.
            if (dividerPosition > 0) {
                finalList = insertItemAt(NudgeItem, finalList, dividerPosition)
            }
        }
        return finalList
    }
}
