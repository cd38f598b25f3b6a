/*
 * Runs a search drawer for profile completion. It copies the launching intent's extras into
 * resultBundle, hands them to the view model, and opens the end drawer half a second after
 * creation. Typing goes to the view model, whose state and result LiveData drive the input setup,
 * the other-option row, the progress bar, the error view and the adapter. A chosen result or the
 * other option is written into resultBundle as the activity result and the drawer is closed. The
 * drawer's close listener is what finishes the activity.
 */
package com.zalvara.android.feature.complete_your_profile.search

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.nairshaadi.android.R
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.complete_your_profile.search.models.Search
import com.zalvara.android.utils.snow_plow.SnowPlowCall
import com.evvitix.helpers.arch.Status
import app.binding2.SearchBinding
import app.di3.InjectorHolder
import java.util.HashMap
import javax.inject.Inject

class SearchActivity : AppCompatActivity(), SearchAdapter.PreselectionListener,
    SearchAdapter.SearchSelectionListener {

    companion object {}


    lateinit var searchViewModel: SearchViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * This holds the first non-null state seen, and while it is null the observer treats the next
     * state as the first load and sets up the input once.
     */
    private var uiState: SearchViewModelImpl.SearchUiState? = null
    lateinit var binding: SearchBinding
    private val TAG = SearchActivity::class.java.simpleName
    val searchAdapter: SearchAdapter by lazy {
        SearchAdapter()
    }

    val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }

    /**
     * Starts as a copy of the intent extras and later gains selection_text and selected_id, so the
     * returned result also carries the original parameters.
     */
    val resultBundle: Bundle by lazy {
        Bundle()
    }

    /**
     * Maps the intent's type extra to the tracking name sent to SnowPlow; working_with and
     * industry_occupation share one name.
     */
    private val typeMap: HashMap<String, String> by lazy {
        hashMapOf(
            "colleges" to "college_card_search", "employers" to "employer_card_search",
            "working_with" to "employment_card_search", "industry_occupation" to "employment_card_search"
        )
    }

    /**
     * Sends the full current text to search after each edit, and is removed from the input when
     * the state is not editable.
     */
    private val searchTextWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
            onSearchTextChanged(s.toString())
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the ViewModelProvider call because viewModelFactory is a
        // lateinit field that is read there.
        binding = DataBindingUtil.setContentView<SearchBinding>(this, R.layout.activity_search)
        InjectorHolder.getInjector().injectSearchActivity(this)
        searchViewModel =
            ViewModelProvider(this, viewModelFactory).get(SearchViewModelImpl::class.java)
        resultBundle.putAll(intent.extras)
        searchViewModel.setParameters(resultBundle)
        initViews()
        setupListeners()
        // The drawer opens 500 ms later through the list's message queue, after onCreate has
        // returned and the views are set up.
        binding.searchList.postDelayed(Runnable { binding.drawerLayout.openDrawer(Gravity.END) }, 500)
    }

    private fun initViews() {
        // If the type extra is absent it becomes the empty string, which is not a key of typeMap.
        val searchType = intent?.extras?.getString("type") ?: ""
        val type = resolveType(searchType)
        val preference = AppPreferenceHelper.getInstance(applicationContext)
        SnowPlowCall.snowPlowTrackProfileCompletion(type, preference, "matches")
        binding.otherOption.root.visibility = View.GONE
        binding.errorView.root.visibility = View.GONE
        searchAdapter.setPreselectionListener(this)
        binding.searchList.layoutManager = layoutManager
        binding.searchList.adapter = searchAdapter
    }

    private fun setupListeners() {
        binding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerOpened(drawerView: View) {

            }

            // Every close finishes the activity with a fade, so returnSearchResult must set the
            // result before it closes the drawer.
            override fun onDrawerClosed(drawerView: View) {
                finish()
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }

            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            }

        })

        binding.searchBar.closeButton.setOnClickListener { binding.drawerLayout.closeDrawer(Gravity.END) }

        binding.searchBar.searchInput.addTextChangedListener(searchTextWatcher)

        // Sends back whatever the adapter reports as its current query, as a Search built from
        // that text alone.
        binding.otherOption.otherOptionText.setOnClickListener {
            returnSearchResult(Search(searchAdapter.currentQuery()))
        }

        // On first load setText runs after a non-editable state has removed the watcher, so the
        // initial text starts a search only when the input is editable.
        searchViewModel.getSearchState()?.observe(this, Observer { searchUiState ->
            if (searchUiState != null) {
                if (uiState == null) {
                    //first time loading
                    uiState = searchUiState
                    binding.searchBar.searchInput.isClickable = searchUiState.isEditable
                    binding.searchBar.searchInput.isFocusable = searchUiState.isEditable
                    binding.searchBar.searchInput.hint = searchUiState.hint
                    if (!searchUiState.isEditable) {
                        binding.searchBar.searchInput.setTypeface(binding.searchBar.searchInput.typeface, Typeface.BOLD)
                        binding.searchBar.searchInput.removeTextChangedListener(searchTextWatcher)
                        searchAdapter.setSelection(searchUiState.selection)
                    }
                    binding.searchBar.searchInput.setText(searchUiState.searchText)
                }
                // The row shows only when the state asks for it and the label is non-empty, and
                // onError checks this visibility.
                if (searchUiState.showOtherOption && !TextUtils.isEmpty(searchUiState.otherOptionLabel)) {
                    binding.otherOption.root.visibility = View.VISIBLE
                    binding?.otherOption?.otherOptionText?.text = searchUiState.otherOptionLabel
                } else {
                    binding.otherOption.root.visibility = View.GONE
                }
                // Selection is applied again on every state, so a non-editable first load sets it
                // twice.
                searchAdapter.setSelection(searchUiState.selection)
            }
        })

        searchViewModel.getSearchResults()?.observe(this, Observer { resource ->
            if (resource != null) {
                // Every handled status goes through setLoading, which hides the error view and
                // empties the list. LOADING shows the bar, while SUCCESS and ERROR hide it.
                when (resource.status) {
                    Status.SUCCESS -> {
                        showResults(resource.data)
                    }

                    Status.LOADING -> {
                        setLoading(true)
                    }

                    Status.ERROR -> {
                        // An ERROR resource is expected to carry a non-null message.
                        onError(resource.message!!)
                    }

                    else -> {
                    }
                }
            }
        })

        searchAdapter.setSelectionListener(this)
    }

    fun onSearchTextChanged(keyword: String) {
        search(keyword)
    }

    private fun search(keyword: String) {
        searchViewModel.search(keyword)

    }

    private fun resolveType(keyType: String): String {
        // getValue throws NoSuchElementException for a search type the cards don't open.
        return typeMap.getValue(keyType)
    }

    /**
     * The list is emptied by setLoading before the new results are handed to the adapter.
     */
    fun showResults(searches: List<Search>?) {
        setLoading(false)
        hideErrorView()
        searchAdapter.setResults(searches)
    }

    fun setLoading(show: Boolean) {
        hideErrorView()
        clearResults()
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun clearResults() {
        searchAdapter.setResults(null)
    }

    /**
     * For example, with the other-option row visible an error leaves both the list and the error
     * view empty, so only the other option remains.
     */
    fun onError(message: String) {
        setLoading(false)
        clearResults()
        if (binding?.otherOption?.root?.getVisibility() == View.VISIBLE) {
            hideErrorView()
            return  //the error view stays hidden while the other option is shown
        }
        binding?.errorView?.root?.setVisibility(View.VISIBLE)
        binding?.errorView?.errorMessage?.setText(message)
    }

    fun hideErrorView() {
        binding?.errorView?.root?.setVisibility(View.GONE)
    }

    /**
     * Adds the chosen text and id to the copied extras and sets RESULT_OK. It then closes the
     * drawer, and the close listener finishes the activity.
     */
    override fun returnSearchResult(result: Search) {
        resultBundle.putString("selection_text", result.data)
        resultBundle.putString("selected_id", result.id)
        val intent = Intent()
        intent.putExtras(resultBundle)
        setResult(Activity.RESULT_OK, intent)
        binding.drawerLayout.closeDrawer(Gravity.END)
    }

    /**
     * Scrolls only for positions above 5, to two rows earlier: position 8 scrolls to 6, and at
     * position 5 the list is left where it is.
     */
    override fun scrollToPreselection(position: Int) {
        "Preselection at $position"
        if (position > 5) {
            layoutManager.scrollToPosition(position - 2)
        }
    }

}
