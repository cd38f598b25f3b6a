/*
 * Backs a search drawer. setParameters picks a bundled string array of options by the bundle's
 * type and builds the first state. Each search then filters those options by substring, ignoring
 * case, and publishes the results, plus an updated state in free-text mode. setParameters must run
 * first: before it, search publishes nothing. An unknown type gives no options, so every search
 * ends in the no-results error.
 */
package com.zalvara.android.feature.complete_your_profile.search

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.nairshaadi.android.R
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.search.models.Search

/**
 * The search drawer of the complete-your-profile cards. The caller's "type" names the option list
 * searched (colleges, employers, working_with, industry_occupation); in the free-text mode (423,
 * colleges and employers) the typed text can be returned as an "other" option when no listed
 * option fits.
 */
class SearchViewModelImpl(application: Application) : AndroidViewModel(application), SearchViewModel {

    /** What the drawer shows: whether the input is editable, its hint and text, and the selection. */
    data class SearchUiState(
        val isEditable: Boolean,
        val hint: String,
        val searchText: String,
        val selection: String?,
        val showOtherOption: Boolean = false,
        val otherOptionLabel: String? = null,
    )

    private val state = MutableLiveData<SearchUiState>()
    private val results = MutableLiveData<Resource<List<Search>>>()
    private var options: List<String> = emptyList()

    override fun getSearchState(): LiveData<SearchUiState> = state

    override fun getSearchResults(): LiveData<Resource<List<Search>>> = results

    override fun setParameters(bundle: Bundle) {
        val type = bundle.getString("type").orEmpty()
        val text = bundle.getString("text")
        options = optionsOf(type)
        // Only mode 423 makes the input editable. The selection starts as the given text, which
        // may be null, while searchText falls back to empty. Any bundle value works as the hint
        // through toString; without one, the default hint string is used.
        state.value = SearchUiState(
            isEditable = bundle.getInt("mode") == FREE_TEXT_MODE,
            hint = bundle.get("hint")?.toString() ?: getApplication<Application>().getString(R.string.search_drawer_hint),
            searchText = text.orEmpty(),
            selection = text,
        )
    }

    override fun search(keyword: String) {
        // Trimmed first; an empty query matches every option, because every string contains the
        // empty string.
        val query = keyword.trim()
        val found = options.filter { it.contains(query, true) }.map { Search(it) }
        val current = state.value ?: return
        // In free-text mode the typed query becomes the selection. The other option shows only for
        // a non-empty query with no exact case-insensitive match. E.g. options [IBM, IBM India]:
        // query "ibm" shows no other option, while "ib" shows one labelled with "ib". Non-editable
        // drawers keep their state.
        state.value = if (current.isEditable) current.copy(
            selection = query,
            showOtherOption = query.isNotEmpty() && found.none { it.data.equals(query, true) },
            otherOptionLabel = getApplication<Application>().getString(R.string.search_drawer_other_option, query),
        ) else current
        // No matches publish an error whose message names the query, not an empty success.
        results.value = if (found.isEmpty()) {
            Resource.error(getApplication<Application>().getString(R.string.search_drawer_no_results, query))
        } else {
            Resource.success(found)
        }
    }

    private fun optionsOf(type: String): List<String> {
        val array = when (type) {
            "colleges" -> R.array.search_colleges
            "employers" -> R.array.search_employers
            "working_with" -> R.array.search_working_with
            "industry_occupation" -> R.array.search_industry_occupation
            else -> return emptyList()
        }
        return getApplication<Application>().resources.getStringArray(array).toList()
    }

    companion object {
        const val FREE_TEXT_MODE = 423
    }
}
