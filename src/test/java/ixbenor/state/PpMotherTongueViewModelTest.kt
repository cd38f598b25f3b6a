/*
 * Runs the partner-preference mother-tongue picker through initialisation, toggling, the Open to
 * all choice, the English warnings and search. Each view model starts with Malayalam and English
 * chosen plus a country preference, and the use case decides from those countries whether a change
 * to English needs a warning, with India and Sri Lanka as its South Asian list. Every click is
 * followed by idling the main looper, so the new state is in place before it is read.
 */
package ixbenor.state

import app.profile.options.ProfileOptions
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import core.dispatchers.CoroutineDispatchers
import ixbenor.diet.PpMotherTongueUseCaseImpl
import kotlinx.coroutines.Dispatchers
import model.Entry
import multiselection.MultiSelectionEvent
import multiselection.MultiSelectionIntent
import multiselection.MultiSelectionState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import ppstore.IxbeNorDaoWrapper
import suggestions.data.SouthAsianCountriesData

@RunWith(RobolectricTestRunner::class)
class PpMotherTongueViewModelTest {

    /**
     * The options on offer, in this order; chosen labels come back in the same order.
     */
    private val store = object : IxbeNorDaoWrapper {
        override suspend fun loadEntries(key: String): List<Entry> =
            listOf("Hindi", "Malayalam", "Tamil", ProfileOptions.englishLabel).map { Entry(it) }
    }

    private fun viewModel(preferredCountries: List<String>): PpMotherTongueViewModel {
        val vm = PpMotherTongueViewModel(
            CoroutineDispatchers(Dispatchers.Unconfined, Dispatchers.Main, Dispatchers.Default, Dispatchers.Main.immediate, Dispatchers.Unconfined),
            store,
            PpMotherTongueUseCaseImpl(object : SouthAsianCountriesData {
                override fun southAsianCountries() = listOf("India", "Sri Lanka")
            }),
        )
        vm.dispatch(
            MultiSelectionIntent.Initialize(
                PpUiObject("MOTHER_TONGUE", "Mother tongue", listOf("Malayalam", ProfileOptions.englishLabel)),
                listOf(PpUiObject("COUNTRY", "Country", preferredCountries)),
            )
        )
        ShadowLooper.idleMainLooper()
        return vm
    }

    /**
     * Throws ClassCastException if the state has not reached Loaded.
     */
    private fun PpMotherTongueViewModel.items() = (state.value as MultiSelectionState.Loaded).items

    private fun PpMotherTongueViewModel.chosen() =
        items().filter { it.type == MultipleSelectionItemType.Selection && it.isChecked }.map { it.label }

    private fun PpMotherTongueViewModel.click(label: String) {
        // The type check skips the selected-chips row, which carries the same labels.
        dispatch(MultiSelectionIntent.SelectionItemClicked(items().first { it.label == label && it.type == MultipleSelectionItemType.Selection }))
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun choosingMotherTonguesTogglesThemAndOpenToAllClearsThem() {
        val vm = viewModel(listOf("India"))
        assertEquals(listOf("Malayalam", ProfileOptions.englishLabel), vm.chosen())
        // The first item is the chips row that shows the current choices.
        val chips = vm.items().first().type as MultipleSelectionItemType.SelectedPreferences
        assertEquals(listOf("Malayalam", ProfileOptions.englishLabel), chips.items.map { it.label })

        vm.click("Tamil")
        vm.click("Malayalam")
        // Tamil is added and Malayalam dropped; Tamil comes before English because of the option
        // order.
        assertEquals(listOf("Tamil", ProfileOptions.englishLabel), vm.chosen())

        // Open to all replaces every other choice instead of joining them.
        vm.click(ProfileOptions.openToAllLabel)
        assertEquals(listOf(ProfileOptions.openToAllLabel), vm.chosen())
    }

    @Test
    fun englishChangesAskFirstAndSearchWithoutMatchSaysSo() {
        val vm = viewModel(listOf("Canada"))
        vm.click(ProfileOptions.englishLabel)
        // Removing English waits for confirmation: the warning event is raised, and English stays
        // chosen until the positive answer arrives.
        assertEquals(MultiSelectionEvent.MtEnglishRemovedWarning, vm.events.value)
        assertTrue(ProfileOptions.englishLabel in vm.chosen())
        vm.dispatch(MultiSelectionIntent.MtEnglishRemovedPositive)
        assertEquals(listOf("Malayalam"), vm.chosen())

        // All preferred countries lie outside South Asia: adding English back asks first too.
        vm.clearEvent()
        vm.click(ProfileOptions.englishLabel)
        assertEquals(MultiSelectionEvent.MtEnglishAddedNriWarning, vm.events.value)
        assertEquals(listOf("Malayalam"), vm.chosen())

        vm.dispatch(MultiSelectionIntent.SearchQueryChanged("xyz"))
        // A query with no match leaves only the empty-filter item, which carries the query text.
        assertEquals(MultipleSelectionItemType.FilterEmpty("xyz", false), vm.items().single().type)
    }
}
