/*
 * Shows a searchable multi-select list for one partner-preference field and drives it through
 * PpMotherTongueViewModel with intents, states and one-off events. A caller must set the edited
 * item and the full list through the two setters before onCreate runs. onCreate injects
 * dependencies, connects the connector to lifecycleScope and dispatches Initialize. onViewCreated
 * then wires the toolbar, the optional search box, the list and the buttons. Taps, typing and back
 * presses become MultiSelectionIntent dispatches; the answers come back through renderState, which
 * draws list items, chips and scroll position, and onEvent, which shows toasts, dialogs and
 * warning sheets, closes the screen and tracks suggestions.
 */
package com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment

import android.annotation.SuppressLint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager

import databinding.FragmentPartnerPreferenceMultiSelectionBinding
import app.di3.InjectorHolder
import app.flow.connector.StateEventReceiver
import app.matches.adapters.DefaultThreadFactory
import app.matches.adapters.NamedThreadFactory
import app.profile.options.JsonCodec
import multiselection.MultiSelectionEvent
import multiselection.MultiSelectionIntent
import multiselection.MultiSelectionState
import ixbenor.state.MultipleSelectionItem
import ixbenor.state.MultipleSelectionItemType
import ixbenor.state.PpMotherTongueViewModel
import prefs.adapter.IxbeNorDelegates
import app.tracking.EventTracker
import dialogs.DialogHost
import navigation.PartnerPreferenceNavigator

import com.nairshaadi.android.R
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.bottomsheet.IxbeNorMotherTongueEnglishAddedForNriWarningBottomSheet
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.bottomsheet.IxbeNorMotherTongueEnglishRemovedWarningBottomSheet
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.bottomsheet.IxbeNorSelectionWarningBottomSheet
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking
import com.zalvara.android.feature.partner_preference.presentation.partner_preference.tracking.IxbeNorUiTracking.IxbeNorUiEvents
import com.zalvara.android.tracking.TrackableEvent
import com.zalvara.android.utils.extensions.hideKeyboard
import com.zalvara.kmm.core.helpers.fragment.BaseFragment
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject

import viewmodel.ViewModelFactory

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import adapters.DelegationAdapter as DifferDelegationAdapter

import dimension.DimensionUtils

import java.util.concurrent.Executors

class IxbeNorMultiSelectionFragment : BaseFragment<FragmentPartnerPreferenceMultiSelectionBinding>(),
    StateEventReceiver<MultiSelectionState, MultiSelectionEvent> {

    private val tag = "IxbeNorMultiSelectionFragment"

    /**
     * The preference being edited. onCreate finishes the activity while this is null. It also
     * supplies the toolbar title and search hint, and whether search is shown at all.
     */
    private var ppUiObject: PpUiObject? = null
    /**
     * Passed alongside ppUiObject to Initialize. A null or empty list also makes onCreate finish
     * the activity.
     */
    private var ppUiObjects: List<PpUiObject>? = null

    /**
     * Called only inside the factory lambda, so a new view model is built only when the activity's
     * ViewModelStore holds none of this class.
     */
    @Inject
    lateinit var viewModelProvider: Provider<PpMotherTongueViewModel>

    @Inject
    lateinit var ixbeNorUiTracking: IxbeNorUiTracking

    @Inject
    lateinit var trackerManager: EventTracker

    /**
     * Scoped to the activity rather than the fragment, so every fragment of the same activity that
     * asks for this class shares one instance. The first access must come after
     * injectDependencies, or the lateinit provider throws UninitializedPropertyAccessException.
     */
    private val viewModel: PpMotherTongueViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactory { viewModelProvider.get() })
            .get(PpMotherTongueViewModel::class.java)
    }

    /**
     * Takes this fragment as its StateEventReceiver. It is first built in observeConnector, which
     * also forces viewModel.
     */
    private val connector by lazy {
        FlowVMConnector2(this, viewModel)
    }

    companion object {
        /**
         * ItemDiffCallback handles the comparison of items for AsyncListDiffer using equality.
         */
        class ItemDiffCallback : DiffUtil.ItemCallback<MultipleSelectionItem>() {
            /**
             * Identity here is full equality, so when any field of an item changes, DiffUtil
             * reports a removal plus an insertion rather than a change. areContentsTheSame is
             * reached only for equal items and so returns true.
             */
            override fun areItemsTheSame(oldItem: MultipleSelectionItem, newItem: MultipleSelectionItem): Boolean {
                // Use structural equality for the same item check
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: MultipleSelectionItem,
                newItem: MultipleSelectionItem
            ): Boolean {
                // Use structural equality for content comparison
                return oldItem == newItem
            }
        }
    }

    /**
     * Creates the differ configuration for adapter items.
     */
    private object AdapterFactory {
        // createAdapter runs once per fragment instance through the lazy adapter; every call
        // shares this two-thread pool.
        private val executorService by lazy {
            Executors.newFixedThreadPool(
                2,
                NamedThreadFactory(DefaultThreadFactory())
            )
        }

        /**
         * Creates an AsyncDifferConfig that diffs on a fixed pool of two background threads.
         */
        fun createAdapter(): AsyncDifferConfig<MultipleSelectionItem> {
            // Only the diff computation runs on the shared pool. AsyncListDiffer still applies the
            // result on the main thread.
            return AsyncDifferConfig.Builder(ItemDiffCallback())
                .setBackgroundThreadExecutor(executorService)
                .build()
        }
    }


    /**
     * Built the first time setupRecyclerView or renderState touches it. Only the first two
     * delegates react to taps, and both dispatch SelectionItemClicked. The other four only display
     * items.
     */
    private val adapter: DifferDelegationAdapter<MultipleSelectionItem> by lazy {
        val adapterDiffer = AdapterFactory.createAdapter()
        DifferDelegationAdapter(
            adapterDiffer,
            listOf(
                IxbeNorDelegates.selectionDelegate { item ->
                    viewModel.dispatch(MultiSelectionIntent.SelectionItemClicked(item))

                    // Runs after the dispatch. When search was set up, clearing the text fires
                    // afterTextChanged with an empty query, which dispatches
                    // SearchQueryChanged("") and shows llBottom again.
                    binding.etSearch.setText("")
                    activity?.hideKeyboard()
                },
                IxbeNorDelegates.selectionOpenToAllDelegate { item ->
                    viewModel.dispatch(MultiSelectionIntent.SelectionItemClicked(item))
                    binding.etSearch.setText("")
                    activity?.hideKeyboard()
                },
                IxbeNorDelegates.selectedPreferencesDelegate(),
                IxbeNorDelegates.placeholderDelegate(),
                IxbeNorDelegates.parentPlaceholderDelegate(),
                IxbeNorDelegates.filterEmptyDelegate()
            )
        )
    }

    /**
     * Tracks the open event before showing the sheet. Only a positive callback is set, so this
     * fragment dispatches nothing for any other way the sheet closes.
     */
    @SuppressLint("CommitTransaction")
    private fun showMtEnglishAddedNriWarning() {
        ixbeNorUiTracking.trackEvent(IxbeNorUiEvents.MULTI_SELECTION_MT_ENGLISH_ADDED_NRI_WARNING_OPENED)
        val warningBottomSheet = IxbeNorMotherTongueEnglishAddedForNriWarningBottomSheet().apply {
            onPositiveClick = {
                viewModel.dispatch(MultiSelectionIntent.MtEnglishAddedNriPositive)
                ixbeNorUiTracking.trackEvent(IxbeNorUiEvents.MULTI_SELECTION_MT_ENGLISH_ADDED_NRI_WARNING_POSITIVE_CLICKED)
            }
        }
        // Added to childFragmentManager, so the sheet belongs to this fragment's lifecycle.
        // commit() is asynchronous, so the sheet appears on a later frame.
        childFragmentManager.beginTransaction()
            .add(warningBottomSheet, "MultiSelection MotherTongueEnglishAddedForNri Warning BottomSheet")
            .commit()
    }

    @SuppressLint("CommitTransaction")
    private fun showMtEnglishRemovedWarning() {
        ixbeNorUiTracking.trackEvent(IxbeNorUiEvents.MULTI_SELECTION_MT_ENGLISH_REMOVED_WARNING_OPENED)
        // The positive and negative buttons each dispatch their own intent, so the outcome of
        // removing English is left to the view model.
        val warningBottomSheet = IxbeNorMotherTongueEnglishRemovedWarningBottomSheet().apply {
            onPositiveClick = {
                viewModel.dispatch(MultiSelectionIntent.MtEnglishRemovedPositive)
                ixbeNorUiTracking.trackEvent(IxbeNorUiEvents.MULTI_SELECTION_MT_ENGLISH_REMOVED_WARNING_POSITIVE_CLICKED)
            }
            onNegativeClick = {
                viewModel.dispatch(MultiSelectionIntent.MtEnglishRemovedNegative)
                ixbeNorUiTracking.trackEvent(IxbeNorUiEvents.MULTI_SELECTION_MT_ENGLISH_REMOVED_WARNING_NEGATIVE_CLICKED)
            }
        }
        childFragmentManager.beginTransaction()
            .add(warningBottomSheet, "MultiSelection MotherTongueEnglishRemoved Warning BottomSheet")
            .commit()
    }

    /**
     * Must run after setSupportActionBar so supportActionBar refers to binding.toolbar. Elevation
     * is 4 dp converted to pixels, and the title falls back to an empty string when ppUiObject is
     * null.
     */
    private fun setupActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
            elevation = DimensionUtils.toPx(requireActivity(), 4f)
            title = ppUiObject?.displayTitle ?: ""
            context?.let { ctx ->
                setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(ctx, android.R.color.white)))
            }
            show()
        }
        // Required so that onOptionsItemSelected receives android.R.id.home taps on the up arrow
        // enabled above.
        setHasOptionsMenu(true)
    }

    private fun setupSearch() {
        binding.etSearch.hint = "Search ${ppUiObject?.displayTitle ?: ""}"
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Trims the text before dispatching, so typing "  abc " sends "abc". llBottom hides
            // while the trimmed query is non-blank, and an all-space entry counts as blank and
            // keeps it visible.
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString().trim()
                viewModel.dispatch(MultiSelectionIntent.SearchQueryChanged(query))

                binding.llBottom.visibility = if (query.isBlank()) View.VISIBLE else View.GONE
            }
        })
        binding.rlSearch.visibility = View.VISIBLE
    }

    private fun setupToolbar() {
        (activity as? AppCompatActivity)?.setSupportActionBar(binding.toolbar)
        setupActionBar()
    }

    /**
     * Runs from onViewCreated, after onCreate has connected the view model. Search is wired only
     * when JsonCodec.isSearchable returns true, and a null ppUiObject counts as not searchable.
     */
    private fun setupListeners() {
        setupToolbar()
        if (ppUiObject?.let { JsonCodec.isSearchable(it) } == true) {
            setupSearch()
        }
        setupRecyclerView()
        binding.btnApply.setOnClickListener(::onApplyClicked)
        binding.btnCancel.setOnClickListener(::onCancelClicked)
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        // While registered it replaces default back handling: a back press only dispatches
        // CancelClicked, and leaving the screen then depends on a Close event.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            viewModel.dispatch(MultiSelectionIntent.CancelClicked)
            ixbeNorUiTracking.trackEvent(IxbeNorUiEvents.MULTI_SELECTION_BACK_PRESSED)
        }
        binding.rlSearch.setEndIconOnClickListener(::onClearSearchClicked)
    }

    /**
     * The unused View parameter lets the function reference match View.OnClickListener.
     */
    private fun onApplyClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.dispatch(MultiSelectionIntent.ApplyClicked)
        ixbeNorUiTracking.trackEvent(IxbeNorUiEvents.MULTI_SELECTION_APPLY_CLICKED)
    }

    private fun onCancelClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.dispatch(MultiSelectionIntent.CancelClicked)
        ixbeNorUiTracking.trackEvent(IxbeNorUiEvents.MULTI_SELECTION_CANCEL_CLICKED)
    }

    private fun onClearSearchClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Goes through the search TextWatcher like any other edit, so the view model receives an
        // empty query.
        binding.etSearch.setText("")
        activity?.hideKeyboard()
    }

    private fun showProgress() {
        binding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        binding.progressBar.visibility = View.GONE
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = adapter
        // With no item animator, rows change in place without animation each time a new list
        // arrives.
        binding.recyclerView.itemAnimator = null
    }

    private fun injectDependencies() {
        // Fills the three lateinit fields. onCreate calls this first because the view model,
        // connector and tracking all read them.
        InjectorHolder.getInjector().inject(this)
    }

    private fun observeConnector() {
        connector.connect(lifecycleScope)
    }

    @SuppressLint("CommitTransaction")
    private fun showSelectionWarning(item: MultipleSelectionItem) {
        ixbeNorUiTracking.trackEvent(IxbeNorUiEvents.MULTI_SELECTION_WARNING_OPENED)
        val warningBottomSheet = IxbeNorSelectionWarningBottomSheet().apply {
            onPositiveClick = {
                viewModel.dispatch(MultiSelectionIntent.SelectionItemClicked(item))
                ixbeNorUiTracking.trackEvent(IxbeNorUiEvents.MULTI_SELECTION_WARNING_POSITIVE_CLICKED)
            }
            onNegativeClick = {
                ixbeNorUiTracking.trackEvent(IxbeNorUiEvents.MULTI_SELECTION_WARNING_NEGATIVE_CLICKED)
            }
        }
        childFragmentManager.beginTransaction()
            .add(warningBottomSheet, "MultiSelection Warning BottomSheet")
            .commit()
    }

    /**
     * Scrolls to the specified position after a 100 ms delay.
     * Uses scrollToPositionWithOffset for a LinearLayoutManager and scrollToPosition otherwise.
     *
     * @param position The position to scroll to
     */
    private fun scrollToPositionDelayed(position: Int) {
        // Items are diffed off the main thread, so the list may not yet hold the new items right
        // after adapter.items is set. The 100 ms delay gives the diff time to land before
        // scrolling.
        lifecycleScope.launch {
            delay(100)
            val layoutManager = binding.recyclerView.layoutManager

            if (layoutManager is LinearLayoutManager) {
                // An offset of 0 pins the target row to the top edge, whereas scrollToPosition
                // only brings it into view.
                layoutManager.scrollToPositionWithOffset(position, 0)
            } else {
                binding.recyclerView.scrollToPosition(position)
            }
        }
    }


    /**
     * Loading only shows the progress bar. Loaded replaces the items, updates the pinned chips,
     * optionally scrolls, then hides the bar.
     */
    override fun renderState(state: MultiSelectionState) {
        when (state) {
            is MultiSelectionState.Loading -> showProgress()
            is MultiSelectionState.Loaded -> {
                adapter.items = state.items

                // Only the first SelectedPreferences item drives the pinned panel above the list,
                // and any later ones are ignored. The item also stays in adapter.items, drawn by
                // selectedPreferencesDelegate.
                val selectedPrefs = state.items.firstOrNull {
                    it.type is MultipleSelectionItemType.SelectedPreferences
                }

                if (selectedPrefs != null) {
                    // This cast matches the is-check that found the item.
                    val type = selectedPrefs.type as MultipleSelectionItemType.SelectedPreferences
                    binding.selectedPreferences.tvTitle.text = selectedPrefs.title

                    binding.selectedPreferences.chipGroup.apply {
                        setSelectionItemsList(type.items)
                        // Set again on every Loaded state, each time replacing the previous
                        // listener. Chip taps go through the same SelectionItemClicked intent as
                        // list taps.
                        setOnSelectionItemClicked { item ->
                            viewModel.dispatch(MultiSelectionIntent.SelectionItemClicked(item))
                            ixbeNorUiTracking.trackMultiSelectionItemSelected(item.title)
                        }
                    }
                    binding.selectedPreferences.root.visibility = View.VISIBLE
                } else {
                    binding.selectedPreferences.root.visibility = View.GONE
                }

                // scrolls to the position given by the state, if any
                if (state.scrollPosition > -1) {
                    scrollToPositionDelayed(state.scrollPosition)
                }

                hideProgress()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()

        // Both setters must be called before the fragment is created. If either value is missing,
        // the whole host activity is finished, and the method returns before connecting, so no
        // state or event is ever delivered.
        if (ppUiObject == null || ppUiObjects.isNullOrEmpty()) {
            activity?.finish()
            return
        }

        observeConnector()

        // The !! operators hold because the check above returned early for null values.
        viewModel.dispatch(MultiSelectionIntent.Initialize(ppUiObject!!, ppUiObjects!!))
        ixbeNorUiTracking.trackMultiSelectionScreenView(ppUiObject!!.displayTitle)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                viewModel.dispatch(MultiSelectionIntent.CancelClicked)
                ixbeNorUiTracking.trackEvent(IxbeNorUiEvents.MULTI_SELECTION_CLOSE_CLICKED)
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
    }

    override fun getLayoutId(): Int = R.layout.fragment_partner_preference_multi_selection

    /**
     * Must be called before onCreate, which reads the stored value.
     */
    fun setPpUiObjects(uiObjects: List<PpUiObject>?) {
        ppUiObjects = uiObjects
    }

    fun setPpUiObject(uiObject: PpUiObject?) {
        this.ppUiObject = uiObject
    }

    /**
     * Handles one-off reactions, as opposed to renderState, which redraws from full state.
     */
    override fun onEvent(event: MultiSelectionEvent) {
        when (event) {
            is MultiSelectionEvent.ShowMessage -> {
                context?.let { Toast.makeText(it, event.message, Toast.LENGTH_SHORT).show() }
            }

            is MultiSelectionEvent.ShowDialog -> {
                // Hides the keyboard first so it does not stay over the dialog. Nothing is shown
                // when the activity is not a DialogHost.
                activity?.hideKeyboard()
                (activity as? DialogHost)?.showDialog(event.title, event.message)
            }

            is MultiSelectionEvent.ShowWarning -> {
                showSelectionWarning(event.item)
            }

            is MultiSelectionEvent.MtEnglishRemovedWarning -> {
                showMtEnglishRemovedWarning()
            }

            is MultiSelectionEvent.MtEnglishAddedNriWarning -> {
                showMtEnglishAddedNriWarning()
            }

            // Nothing happens when the host activity does not implement
            // PartnerPreferenceNavigator.
            MultiSelectionEvent.Close -> (activity as? PartnerPreferenceNavigator)?.navigate(PartnerPreferenceNavigator.Destination.Back)

            is MultiSelectionEvent.SuggestionsTracked -> {
                // Sends the same suggestions data to two places: the generic tracker, as a map
                // keyed by event_type, and the screen's own ixbeNorUiTracking.
                trackerManager.track(
                    mapOf(
                        "event_type" to TrackableEvent.partner_prefs_suggestions,
                        "suggestions_tracking" to event.suggestionsTracking,
                    )
                )
                ixbeNorUiTracking.trackMultiSelectionSuggestions(event.suggestionsTracking)
            }
        }
    }
}
