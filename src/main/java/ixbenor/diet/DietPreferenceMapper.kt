/*
 * Maps diet preferences between the stored option labels and the cards and summary text of a diet
 * picker. buildDietItems loads entries through the DAO wrapper and keeps only the veg, eggetarian
 * and non-veg ones. It marks the single card picked by resolveSelection from the current
 * selections and orders all cards by a fixed list. summarizeSelections turns the chosen cards back
 * into summary text and the labels to store, and buildDietSummary builds the text from a stored
 * list.
 */
package ixbenor.diet

import app.profile.options.ProfileOptions
import app.profile.options.decodeValue
import app.profile.options.hasSelectionText
import app.profile.options.selectionText
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import ppstore.IxbeNorDaoWrapper
import model.Entry
import ixbenor.state.CardAction
import ixbenor.state.DietItem

class DietPreferenceMapper(
    private val daoWrapper: IxbeNorDaoWrapper
) : PpDietSelectionUseCase {
    /**
     * The veg, jain and vegan labels form one vegetarian group: any of them yields vegetarian
     * summary text, and choosing vegetarian stores all three.
     */
    private val defaultDiets by lazy {
        listOf(
            ProfileOptions.vegLabel,
            ProfileOptions.jainLabel,
            ProfileOptions.veganLabel
        )
    }

    /**
     * Picks one card value by priority: eggetarian beats any vegetarian-group label, which beats
     * non-veg. For example, ["jain", "non-veg"] resolves to vegLabel. No match, including an empty
     * list, gives openToAllLabel.
     */
    private fun resolveSelection(selections: List<String>): String {
        return when {
            selections.contains(ProfileOptions.eggetarianLabel) -> {
                ProfileOptions.eggetarianLabel
            }

            selections.contains(ProfileOptions.vegLabel) ||
                    selections.contains(ProfileOptions.jainLabel) ||
                    selections.contains(ProfileOptions.veganLabel) -> {
                ProfileOptions.vegLabel
            }

            selections.contains(ProfileOptions.nonVegLabel) -> {
                ProfileOptions.nonVegLabel
            }

            else -> ProfileOptions.openToAllLabel
        }
    }

    override fun buildDietSummary(dietSelections: List<String>): String {
        // An empty stored list means no restriction.
        if (dietSelections.isEmpty()) return ProfileOptions.openToAllLabel
        return buildString {
            if (defaultDiets.intersect(dietSelections.toSet()).isNotEmpty()) {
                append(ProfileOptions.vegetarianLabel)
            }
            // clear() discards any vegetarian text already appended, so eggetarian replaces it.
            // Non-veg text can still follow, appended directly after with nothing in between.
            if (dietSelections.contains(ProfileOptions.eggetarianLabel)) {
                clear()
                append(ProfileOptions.eggetarianOption)
            }
            if (dietSelections.contains(ProfileOptions.nonVegLabel)) {
                append(ProfileOptions.nonVegetarianLabel)
            }
        }
    }

    override suspend fun buildDietItems(
        dataLoaded: PpUiObject,
        isOpenToAllSelected: Boolean
    ): List<DietItem> {
        val customOrder = listOf(
            ProfileOptions.openToAllLabel,
            ProfileOptions.allPreferencesLabel,
            ProfileOptions.vegLabel,
            ProfileOptions.eggetarianLabel,
            ProfileOptions.nonVegLabel
        )

        val items = mutableListOf<DietItem>()
        // Add open to all
        items.add(
            DietItem(
                value = ProfileOptions.openToAllLabel,
                label = ProfileOptions.openToAllLabel,
                selected = isOpenToAllSelected,
                action = CardAction.Choice
            )
        )
        // Add all preferences
        if (dataLoaded.hasSelectionText()) {
            // This card is shown as a note and is never selected.
            val allPrefText = dataLoaded.selectionText()
            items.add(
                DietItem(
                    value = allPrefText,
                    label = allPrefText,
                    selected = false,
                    action = CardAction.Note
                )
            )
        }
        //add other
        val entries: List<Entry> = daoWrapper.loadEntries(dataLoaded.key)

        val itemList: MutableList<DietItem> = arrayListOf()
        val diets = dataLoaded.selections.orEmpty()
        // Computed once, so at most one diet card can end up selected.
        val selectedDiet = resolveSelection(diets)
        entries.forEach {
            val value = it.rawValue.decodeValue()

            // first is the card label and second the subtitle; other values keep the entry's own
            // label but are removed below.
            val labelPair = when (it.rawValue.decodeValue()) {
                ProfileOptions.vegLabel -> ProfileOptions.vegetarianLabel to ProfileOptions.includesJainVeganLabel
                ProfileOptions.eggetarianLabel -> ProfileOptions.eggetarianOption to ProfileOptions.includesEggetarianLabel
                ProfileOptions.nonVegLabel -> ProfileOptions.nonVegetarianLabel to null
                else -> it.label to null
            }

            itemList.add(
                DietItem(
                    value = value,
                    label = labelPair.first,
                    selected = value == selectedDiet,
                    action = CardAction.Choice,
                    subtitle = labelPair.second
                )
            )
        }

        // Only the veg, eggetarian and non-veg cards from the entries remain.
        itemList.removeAll {
            it.value != ProfileOptions.vegLabel
                    && it.value != ProfileOptions.eggetarianLabel
                    && it.value != ProfileOptions.nonVegLabel
        }

        items.addAll(itemList)

        // Sorts by position in customOrder. A value not in that list gets index -1 and sorts
        // before open-to-all, as the note card does when its text differs from
        // allPreferencesLabel. sortedWith is stable, so ties keep insertion order.
        return items.sortedWith(compareBy { customOrder.indexOf(it.value) })
    }

    override fun summarizeSelections(
        myCurrentList: List<DietItem>
    ): Pair<String, List<String>> {
        val list = myCurrentList.filter { it.selected }.map { it.value }
        return when {
            // Uses the same priority as resolveSelection. Eggetarian stores the vegetarian group
            // plus eggetarian (four labels), vegetarian stores the three, non-veg stores only
            // itself, and no choice stores an empty list, which buildDietSummary shows as open to
            // all.
            list.contains(ProfileOptions.eggetarianLabel) -> ProfileOptions.eggetarianOption to defaultDiets.plus(
                listOf(ProfileOptions.eggetarianLabel)
            )

            list.contains(ProfileOptions.vegLabel) -> ProfileOptions.vegetarianLabel to defaultDiets
            list.contains(ProfileOptions.nonVegLabel) -> ProfileOptions.nonVegetarianLabel to listOf(
                ProfileOptions.nonVegLabel
            )

            else -> {
                ProfileOptions.openToAllLabel to emptyList()
            }
        }
    }
}
