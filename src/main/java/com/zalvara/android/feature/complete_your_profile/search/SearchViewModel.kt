/*
 * Declares what SearchActivity needs from its view model: parameters taken from a Bundle, a search
 * per keyword, and nullable LiveData for UI state and result resources, which the activity
 * observes.
 */
package com.zalvara.android.feature.complete_your_profile.search

import android.os.Bundle
import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.search.models.Search

interface SearchViewModel {

    fun getSearchState(): LiveData<SearchViewModelImpl.SearchUiState>?

    fun getSearchResults(): LiveData<Resource<List<Search>>>?

    fun setParameters(bundle: Bundle)

    fun search(keyword: String)

}
