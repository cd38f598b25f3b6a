package addons

import app.ui.model.ListItem
import com.zalvara.android.feature.dr_addons.DrAddOnType
import com.zalvara.android.feature.matches.revamp.data.ProfileId
import javax.inject.Inject

/**
 * The add-on cards the daily-recommendation list slots between profiles. A card stands in the
 * list under its type's name as its id.
 */
class DrAddonUsecase @Inject constructor() {

    /** The add-ons that place their cards in the list. */
    private var addOns: List<AddOnProvider> = emptyList()

    constructor(addOns: List<AddOnProvider>) : this() {
        this.addOns = addOns
    }

    fun isDrAddon(profileId: String): Boolean = DrAddOnType.entries.any { it.name == profileId }

    private fun isDrAddon(item: ListItem): Boolean = item is ProfileId && isDrAddon(item.profileId)

    fun hasDrAddOn(): Boolean = addOns.isNotEmpty()

    /** The list with [addOn]'s card at its position while it is allowed, and without it once it is not. */
    fun applyDrAddOn(addOn: AddOnProvider, list: List<ListItem>): List<ListItem> {
        val type = addOn.buildAddOn()
        val card = ProfileId(type.name)
        val rest = list - card
        if (!type.isAllowed) return rest
        return rest.toMutableList().apply { add(type.position.coerceIn(0, size), card) }
    }

    /** The list with each add-on brought up to date: an allowed one takes its place, one no longer allowed leaves. */
    fun removeDrAddOn(list: List<ListItem>): List<ListItem> =
        addOns.fold(list) { items, addOn -> applyDrAddOn(addOn, items) }

    /** The position among profiles alone of the list entry at [index]. */
    fun getPositionWithoutAddOn(index: Int, list: List<ListItem>): Int =
        index - list.take(index).count { isDrAddon(it) }

    /** The list index of the profile at [position] counted without add-ons. */
    fun getPositionWithAddOn(position: Int, list: List<ListItem>): Int {
        var profiles = 0
        list.forEachIndexed { index, item ->
            if (!isDrAddon(item)) {
                if (profiles == position) return index
                profiles++
            }
        }
        return list.size
    }
}
