/*
 * Declares a suspend contract for code that inserts extra items into a caller-owned mutable list
 * of profile list items in place, depending on the profile type and, for some calls, on whether
 * loading has finished. Only the first three methods need an implementation; the remaining three
 * forward their arguments unchanged to decorateList.
 */
package app.listing.decorator

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.matches.ui.ProfileListItem

interface ItemsAtDynamicPosition {
    /**
     * Works on initialList directly and returns nothing, so callers read the result from the same
     * list they passed in.
     */
    suspend fun decorateList(
        initialList: MutableList<ProfileListItem>,
        profileType: ProfileTypeConstants,
        isCompletelyLoaded: Boolean,
    )

    suspend fun resetRefineData(
        initialList: MutableList<ProfileListItem>,
        profileType: ProfileTypeConstants,
    )

    /**
     * Takes the same load flag as decorateList, so end-of-list items can depend on whether the
     * list is fully loaded.
     */
    suspend fun addEndOfListItems(
        initialList: MutableList<ProfileListItem>,
        profileType: ProfileTypeConstants,
        isCompletelyLoaded: Boolean,
    )

    /** The names callers use for [decorateList]. */
    suspend fun updateItemsAtDynamicPosition(
        initialList: MutableList<ProfileListItem>,
        profileType: ProfileTypeConstants,
        isCompletelyLoaded: Boolean,
    ) = decorateList(initialList, profileType, isCompletelyLoaded)

    suspend fun placeAtDynamicPosition(
        initialList: MutableList<ProfileListItem>,
        profileType: ProfileTypeConstants,
        isCompletelyLoaded: Boolean,
    ) = decorateList(initialList, profileType, isCompletelyLoaded)

    /**
     * Behaves exactly like the two aliases above it.
     */
    suspend fun insert(
        initialList: MutableList<ProfileListItem>,
        profileType: ProfileTypeConstants,
        isCompletelyLoaded: Boolean,
    ) = decorateList(initialList, profileType, isCompletelyLoaded)
}
