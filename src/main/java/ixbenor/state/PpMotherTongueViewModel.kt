/*
 * Runs a multi-select list of mother tongues. Initialize loads the field's options on the IO
 * dispatcher and fills the chosen set from the stored selections. After that, each intent changes
 * the shared fields (options, chosen, query, nriPreference), and publish rebuilds the whole item
 * list into a Loaded state. Picking English can lead to a warning event instead of a change; the
 * screen's answer comes back as a later intent. Apply copies the chosen set into applied and
 * closes, while Cancel closes without touching it.
 */
package ixbenor.state

import androidx.lifecycle.viewModelScope
import app.profile.options.ProfileOptions
import app.state.StateViewModel
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUIObjectKey
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import core.dispatchers.CoroutineDispatchers
import ixbenor.diet.PpMotherTongueUseCase
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import multiselection.MultiSelectionEvent
import multiselection.MultiSelectionIntent
import multiselection.MultiSelectionState
import ppstore.IxbeNorDaoWrapper

/**
 * The mother-tongue (multiple-selection) screen of the partner preferences: the stored options of
 * the field, the ones chosen, "Open to all" when none is, and a search over the options. Taking
 * English off the list, or adding it while the preferred countries are all abroad, asks the
 * member first.
 */
class PpMotherTongueViewModel(
    coroutineDispatchers: CoroutineDispatchers,
    private val savedStateHandle: IxbeNorDaoWrapper,
    private val prefMotherTongue: PpMotherTongueUseCase,
    private val displayValueUseCase: ixbenor.diet.PpDisplayValueUseCase? = null,
    private val suggestionsRepository: app.ixbenor.repository.SuggestionsRepository? = null,
    private val authCredentials: app.auth.session.AuthSession? = null,
    private val mothertongueDao: app.recordstore.AliasStore? = null,
    private val iNorsaLioRepository: app.ixbenor.repository.IxbeNorRepository? = null,
) : StateViewModel<MultiSelectionState, MultiSelectionEvent, MultiSelectionIntent>(
    MultiSelectionState.Loading,
    coroutineDispatchers,
) {
    /**
     * Display values loaded by initialize. The list is empty until that load finishes, so a search
     * made before then shows only the filter-empty row.
     */
    private var options: List<String> = emptyList()
    /**
     * Insertion order is kept, so the selected-preferences header lists tongues in the order they
     * were picked. Being a set, a label is held at most once.
     */
    private val chosen = linkedSetOf<String>()
    private var query = ""
    /**
     * Set in initialize from the country preference. It decides whether adding English first
     * raises the abroad warning.
     */
    private var nriPreference = false

    /** The mother tongues of the last Apply; none means open to all. */
    var applied: List<String>? = null
        private set

    fun dispatch(intent: MultiSelectionIntent) = add(intent)

    override fun handleAction(action: MultiSelectionIntent) {
        when (action) {
            is MultiSelectionIntent.Initialize -> initialize(action.ppUiObject, action.ppUiObjects)
            is MultiSelectionIntent.SearchQueryChanged -> {
                query = action.query
                publish()
            }
            is MultiSelectionIntent.SelectionItemClicked -> select(action.item)
            // Both positive answers toggle English. After the NRI warning, English was not chosen
            // (select checks membership first), so it is added; after the removal warning, it was
            // chosen, so it is removed.
            MultiSelectionIntent.MtEnglishAddedNriPositive -> toggle(ProfileOptions.englishLabel)
            MultiSelectionIntent.MtEnglishRemovedPositive -> toggle(ProfileOptions.englishLabel)
            // Declining leaves the selection and the shown list unchanged, so nothing is
            // republished.
            MultiSelectionIntent.MtEnglishRemovedNegative -> Unit
            MultiSelectionIntent.ApplyClicked -> {
                // A copy is taken, so toggles made after Apply do not alter applied. Nothing
                // chosen gives an empty list here.
                applied = chosen.toList()
                emitEvent(MultiSelectionEvent.Close)
            }
            MultiSelectionIntent.CancelClicked -> emitEvent(MultiSelectionEvent.Close)
        }
    }

    private fun initialize(ppUiObject: PpUiObject, ppUiObjects: List<PpUiObject>) {
        setState(MultiSelectionState.Loading)
        // The country object is matched by key, ignoring case, against the enum name. If there is
        // none, the use case gets an empty list.
        nriPreference = prefMotherTongue.isNriPreference(
            ppUiObjects.firstOrNull { it.key.equals(PpUIObjectKey.COUNTRY.name, true) }?.selections.orEmpty()
        )
        viewModelScope.launch {
            options = withContext(dispatchers.io) { savedStateHandle.loadEntries(ppUiObject.key) }.map { it.displayValue }
            chosen.clear()
            // Open to all is not stored as a member: it stands for an empty chosen set, so its
            // label is dropped from the stored selections.
            chosen.addAll(ppUiObject.selections.orEmpty().filter { it != ProfileOptions.openToAllLabel })
            query = ""
            publish()
        }
    }

    private fun select(item: MultipleSelectionItem) {
        val label = item.label
        when {
            // The branches are checked in order. Open to all clears every choice and republishes
            // with no scroll. English already chosen only emits the removal warning, and English
            // with the NRI preference only emits the add warning; both return before publish.
            // Anything else toggles. Example: nriPreference false and English not chosen, so
            // English is simply added.
            label == ProfileOptions.openToAllLabel -> chosen.clear()
            label == ProfileOptions.englishLabel && label in chosen -> return emitEvent(MultiSelectionEvent.MtEnglishRemovedWarning)
            label == ProfileOptions.englishLabel && nriPreference -> return emitEvent(MultiSelectionEvent.MtEnglishAddedNriWarning)
            else -> return toggle(label)
        }
        publish()
    }

    private fun toggle(label: String) {
        // When remove returns false the label was absent, so it is added; one call flips
        // membership.
        if (!chosen.remove(label)) chosen.add(label)
        // The search is cleared so the full list is shown and the scroll target is in it.
        query = ""
        publish(scrollTo = label)
    }

    private fun publish(scrollTo: String? = null) {
        val items = buildItems()
        // Only Selection rows are matched, and -1 means no scroll. Example: with chosen {Hindi}
        // and options [English, Hindi], toggling Hindi off leaves rows Open to all (0), the
        // placeholder (1), English (2) and Hindi (3), so the position is 3.
        val position = scrollTo?.let { label -> items.indexOfFirst { it.label == label && it.type == MultipleSelectionItemType.Selection } } ?: -1
        setState(MultiSelectionState.Loaded(items, position))
    }

    private fun buildItems(): List<MultipleSelectionItem> {
        fun selection(label: String) = MultipleSelectionItem(label, MultipleSelectionItemType.Selection, label in chosen)
        // A non-blank query shows only the matching options, with no header or open-to-all row. If
        // nothing matches, a single FilterEmpty row carries the query.
        if (query.isNotBlank()) {
            val found = options.filter { it.contains(query, ignoreCase = true) }
            return found.map(::selection).ifEmpty {
                listOf(MultipleSelectionItem(ProfileOptions.filterEmptyLabel, MultipleSelectionItemType.FilterEmpty(query, false)))
            }
        }
        val items = mutableListOf<MultipleSelectionItem>()
        if (chosen.isNotEmpty()) {
            val selected = chosen.map(::selection)
            items += MultipleSelectionItem(
                ProfileOptions.selectedPreferencesLabel,
                MultipleSelectionItemType.SelectedPreferences(selected),
            )
        }
        // Open to all is checked exactly when nothing is chosen.
        items += MultipleSelectionItem(ProfileOptions.openToAllLabel, MultipleSelectionItemType.Selection, chosen.isEmpty())
        items += MultipleSelectionItem(ProfileOptions.allMotherTongueLabel, MultipleSelectionItemType.ParentPlaceholder)
        items += options.map(::selection)
        return items
    }
}
