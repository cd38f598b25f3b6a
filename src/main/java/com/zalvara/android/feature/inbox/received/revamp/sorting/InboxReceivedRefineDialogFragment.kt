/*
 * Shows a bottom sheet where the user picks one sort and one filter for the received inbox, then
 * hands that choice back through a callback. newInstance stores the totals and the starting sort
 * and filter names in the arguments. Each onStart parses them and sends an Init action to the view
 * model. The view model's state flow then checks, enables or disables the radio buttons and the
 * reset and apply buttons. Radio clicks are mapped by view id to Sort or Filter values and sent
 * back as actions. Apply reads the checked id of each group, invokes the callback and dismisses.
 */
package com.zalvara.android.feature.inbox.received.revamp.sorting

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RadioButton

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.firebase.crashlytics.FirebaseCrashlytics

import databinding.InboxRefineBinding
import app.di3.InjectorHolder

import javax.inject.Inject

import kotlinx.coroutines.launch

open class InboxReceivedRefineDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Stored only on this instance and not in the arguments, so a recreated fragment starts with
     * no callback; when it is null, apply just dismisses.
     */
    private var filterSortCallback: ((InboxReceivedRefineSortingViewModel.Filter, Sort) -> Unit)? = null
    lateinit var binding: InboxRefineBinding

    /**
     * Lazy, so viewModelFactory is first read on first access in onViewCreated, after onCreate has
     * injected it.
     */
    private val viewModel: InboxReceivedRefineSortingViewModel by viewModels { viewModelFactory }
    private val TAG = "InboxSorting"
    private val expandedStateCallback = ExpandedStateCallback()

    /**
     * Gives 0 when there are no arguments or the key is absent.
     */
    val filteredTotal: Int
        get() {
            val bundle = arguments
            return bundle?.getInt("filtered_total", 0) ?: 0
        }

    val total: Int
        get() {
            val bundle = arguments
            return bundle?.getInt("total", 0) ?: 0
        }

    /**
     * Used as the peek height, so even the collapsed sheet is as tall as the screen.
     */
    private val screenHeight: Int
        get() {
            val displayMetrics = resources.displayMetrics
            return displayMetrics.heightPixels
        }

    fun setFilterSortCallback(callback: ((InboxReceivedRefineSortingViewModel.Filter, Sort) -> Unit)?) {
        filterSortCallback = callback
    }

    /**
     * Collection runs in the view lifecycle scope and stops when the view is destroyed; each state
     * variant updates only its own part of the UI.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.state.collect { state ->
                Log.d(TAG, "init: $state")
                when (state) {
                    is InboxReceivedRefineSortingViewModel.ViewState.EnableState -> {
                        updateEnableState(state)
                    }
                    is InboxReceivedRefineSortingViewModel.ViewState.SelectionState -> {
                        renderSelection(state)
                    }
                    is InboxReceivedRefineSortingViewModel.ViewState.ButtonsState -> {
                        binding.btnReset.isEnabled = state.resetEnabled
                        binding.btnApply.isEnabled = state.doneEnabled
                    }
                }
            }
        }
    }

    /**
     * Sort.none and any other value that no branch matches leave that group's current check
     * unchanged.
     */
    private fun renderSelection(state: InboxReceivedRefineSortingViewModel.ViewState.SelectionState) {
        when (state.sort) {
            Sort.relevant -> {
                binding.radioGroupSort.check(binding.radioSortMostRelevant.id)
            }
            Sort.newest -> {
                binding.radioGroupSort.check(binding.radioSortNew.id)
            }
            Sort.oldest -> {
                binding.radioGroupSort.check(binding.radioSortOld.id)
            }
            else -> {}
        }
        when (state.filter) {
            InboxReceivedRefineSortingViewModel.Filter.by_premium -> {
                binding.radioGroupRefine.check(binding.radioRefinePremium.id)
            }
            InboxReceivedRefineSortingViewModel.Filter.by_online -> {
                binding.radioGroupRefine.check(binding.radioRefineOnline.id)
            }
            InboxReceivedRefineSortingViewModel.Filter.by_phone_verified -> {
                binding.radioGroupRefine.check(binding.radioRefinePhone.id)
            }
            InboxReceivedRefineSortingViewModel.Filter.by_photo -> {
                binding.radioGroupRefine.check(binding.radioRefinePhoto.id)
            }
            InboxReceivedRefineSortingViewModel.Filter.by_filtered_out -> {
                binding.radioGroupRefine.check(binding.radioRefineFilteredOut.id)
            }
            InboxReceivedRefineSortingViewModel.Filter.all -> {
                binding.radioGroupRefine.check(binding.radioRefineAll.id)
            }
            else -> {}
        }
    }

    /**
     * Every listed button gets the same flag; for example, filters containing by_filtered_out with
     * filtersEnabled false disables that button. The hint then copies the button's enabled state,
     * so the hint line must stay after the loop.
     */
    private fun updateEnableState(state: InboxReceivedRefineSortingViewModel.ViewState.EnableState) {
        state.sorts.forEach { sort ->
            sortButton(sort).isEnabled = state.sortsEnabled
        }

        state.filters.forEach { filter ->
            filterButton(filter).isEnabled = state.filtersEnabled
        }

        binding.filteredOutHint.isEnabled = binding.radioRefineFilteredOut.isEnabled
    }

    private fun sortButton(sort: Sort): MaterialRadioButton {
        return when (sort) {
            Sort.relevant -> binding.radioSortMostRelevant
            Sort.newest -> binding.radioSortNew
            Sort.oldest -> binding.radioSortOld
            // none has no button of its own, so it toggles the newest button.
            Sort.none -> binding.radioSortNew
        }
    }
    /**
     * all, and any value not matched above, maps to radioRefineAll.
     */
    private fun filterButton(sort: InboxReceivedRefineSortingViewModel.Filter):
            MaterialRadioButton {
        return when (sort) {
            InboxReceivedRefineSortingViewModel.Filter.by_premium -> {
                binding.radioRefinePremium
            }
            InboxReceivedRefineSortingViewModel.Filter.by_online -> {
                binding.radioRefineOnline
            }
            InboxReceivedRefineSortingViewModel.Filter.by_phone_verified -> {
                binding.radioRefinePhone
            }
            InboxReceivedRefineSortingViewModel.Filter.by_photo -> {
                binding.radioRefinePhoto
            }
            InboxReceivedRefineSortingViewModel.Filter.by_filtered_out -> {
                binding.radioRefineFilteredOut
            }
            else -> {
                binding.radioRefineAll
            }
        }
    }

    private fun attachFilterListeners(buttons: List<RadioButton>) {
        for (button in buttons) {
            attachFilterListener(button)
        }
    }

    private fun attachFilterListener(button: RadioButton) {
        button.setOnClickListener { v: View -> onFilterClick(v) }
    }

    private fun onFilterClick(v: View) {
        val filter = filterForId(v.id)
        viewModel.dispatch(InboxReceivedRefineSortingViewModel.Action.FilterSelected(filter))
    }

    /**
     * Reverses filterButton by view id. An unmatched id, including the -1 that RadioGroup reports
     * when nothing is checked, falls through to all.
     */
    private fun filterForId(id: Int): InboxReceivedRefineSortingViewModel.Filter {
        return when (id) {
            binding.radioRefinePremium.id -> {
                InboxReceivedRefineSortingViewModel.Filter.by_premium
            }
            binding.radioRefineOnline.id -> {
                InboxReceivedRefineSortingViewModel.Filter.by_online
            }
            binding.radioRefinePhone.id -> {
                InboxReceivedRefineSortingViewModel.Filter.by_phone_verified
            }
            binding.radioRefinePhoto.id -> {
                InboxReceivedRefineSortingViewModel.Filter.by_photo
            }
            binding.radioRefineFilteredOut.id -> {
                InboxReceivedRefineSortingViewModel.Filter.by_filtered_out
            }
            else -> InboxReceivedRefineSortingViewModel.Filter.all
        }
    }

    private fun attachSortListeners(buttons: List<RadioButton>) {
        for (button in buttons) {
            attachSortListener(button)
        }
    }

    private fun attachSortListener(button: RadioButton) {
        button.setOnClickListener { v: View -> onSortClick(v) }
    }

    private fun onSortClick(v: View) {
        val sort = sortForId(v.id)
        viewModel.dispatch(InboxReceivedRefineSortingViewModel.Action.SortSelected(sort))
    }

    /**
     * Only two ids are matched, so the most-relevant button and -1 both give relevant; Sort.none
     * is never produced here.
     */
    private fun sortForId(id: Int): Sort {
        return when (id) {
            binding.radioSortNew.id -> Sort.newest
            binding.radioSortOld.id -> Sort.oldest
            else -> Sort.relevant
        }
    }

    private fun onResetClick(v: View) {
        // Sends Init with reset set and no sort or filter; the view model decides what reset
        // restores.
        dispatchInit(true)
    }

    private fun onCancelClick(v: View) {
        dialog?.cancel()
    }

    /**
     * Any exception from reading the groups or from the callback is recorded and logged. dismiss
     * still runs either way.
     */
    private fun onDoneClick(v: View) {
        try {
            val sort = sortForId(binding.radioGroupSort.checkedRadioButtonId)
            val filter = filterForId(binding.radioGroupRefine.checkedRadioButtonId)
            filterSortCallback?.invoke(filter,sort)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            e.printStackTrace()
        }


        dismiss()
    }



    /**
     * Returns null when arguments or the key are missing, the value is null, or the string is not
     * an enum constant name. "by_photo" gives by_photo, but "photo" makes valueOf throw, so it
     * returns null.
     */
    private fun getFilterFromArguments() : InboxReceivedRefineSortingViewModel.Filter? {
        val args = arguments
        if(args != null && args.containsKey("filter")) {
            val filter = args.getString("filter")
            if(filter != null) {
                try {
                    return InboxReceivedRefineSortingViewModel.Filter.valueOf(filter)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * Same parsing as getFilterFromArguments, applied to the sort key.
     */
    private fun getSortFromArguments() : Sort? {
        val args = arguments
        if(args != null && args.containsKey("sort")) {
            val sort = args.getString("sort")
            if(sort != null) {
                try {
                    return Sort.valueOf(sort)
                } catch (e: IllegalArgumentException) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * Reads total and filteredTotal from the arguments on each call. sort and filter are null for
     * a reset.
     */
    private fun dispatchInit(
        reset: Boolean,
        sort: Sort? = null,
        filter: InboxReceivedRefineSortingViewModel.Filter? = null
    ) {
        viewModel.dispatch(
            InboxReceivedRefineSortingViewModel.Action.Init(
                total,
                filteredTotal,
                reset,
                sort,
                filter
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        InjectorHolder.component().inject(this)
        setStyle(
            STYLE_NO_TITLE,
            com.nairshaadi.android.R.style.ConnectBottomSheetTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with the fragment's own layoutInflater and does not attach to container; the
        // dialog hosts the root view.
        binding = InboxRefineBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Finds the sheet container in the dialog by its id and stretches it to full height. The
        // dialog exists by the time a dialog fragment reaches onStart.
        val bottomSheet = dialog!!.findViewById<FrameLayout>(com.cometchat.pro.R.id.design_bottom_sheet)
        val layoutParams = bottomSheet.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        //Set screen height
        val behaviour = BottomSheetBehavior.from(bottomSheet)
        behaviour.setPeekHeight(screenHeight)
        behaviour.setState(BottomSheetBehavior.STATE_EXPANDED)
        // Removing before adding keeps repeated onStart calls, such as returning from the
        // background, from registering the callback twice.
        behaviour.removeBottomSheetCallback(expandedStateCallback)
        behaviour.addBottomSheetCallback(expandedStateCallback)
        // Init is sent on every start with the original argument values, not the user's unsaved
        // choice. It runs after onViewCreated, so the collector is already active.
        dispatchInit(false, getSortFromArguments(), getFilterFromArguments())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts collecting before any Init is sent, because Init only goes out in onStart.
        observeViewModel()
        // attach click listeners
        attachSortListeners(listOf(binding.radioSortMostRelevant, binding.radioSortNew, binding.radioSortOld))
        attachFilterListeners(
            listOf(
                binding.radioRefineAll,
                binding.radioRefinePremium,
                binding.radioRefineOnline,
                binding.radioRefinePhone,
                binding.radioRefinePhoto,
                binding.radioRefineFilteredOut
            )
        )
        binding.btnReset.setOnClickListener { v: View -> onResetClick(v) }
        binding.btnClose.setOnClickListener { v: View -> onCancelClick(v) }
        binding.btnApply.setOnClickListener { v: View -> onDoneClick(v) }
    }

    private class ExpandedStateCallback : BottomSheetBehavior.BottomSheetCallback() {
        /**
         * Together with the screen-height peek, this keeps the sheet pinned open instead of
         * letting it be dragged down.
         */
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Whenever a drag starts, STATE_EXPANDED is passed to setState again.
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                BottomSheetBehavior.from(bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    companion object {
        /**
         * Enum names are stored as strings and later turned back into values by valueOf. A renamed
         * constant makes the parse fail, and the sheet is initialised with a null sort or filter.
         */
        fun newInstance(total: Int, filteredTotal: Int,
                        filter: InboxReceivedRefineSortingViewModel.Filter,
                        sort: Sort): InboxReceivedRefineDialogFragment {
            val fragment = InboxReceivedRefineDialogFragment()
            val args = Bundle()
            args.putInt("total", total)
            args.putInt("filtered_total", filteredTotal)
            args.putString("filter", filter.name)
            args.putString("sort", sort.name)
            fragment.arguments = args
            return fragment
        }
    }
}
