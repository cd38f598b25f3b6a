/*
 * Extends the base sort and refine dialog. newInstance reuses the base arguments and adds two
 * flags: the direction the view switch goes, and whether the primary tab is open. onViewCreated
 * shows the switch button, sets its text from the direction, and hides the filtered-out option in
 * the primary tab. The two switch setters write the same single callback, so the one called last
 * wins.
 */
package com.zalvara.android.feature.inbox.received.revamp.sorting.v2

import android.os.Bundle
import android.view.View
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineDialogFragment
import com.zalvara.android.feature.inbox.received.revamp.sorting.InboxReceivedRefineSortingViewModel
import com.zalvara.android.feature.inbox.received.revamp.sorting.Sort

/**
 * The received tab's sort and refine sheet with a button that switches between the stack and the
 * list. In the primary tab of the split received inbox there is no filtered-out refine.
 */
class InboxReceivedRefineDialogFragmentV2 : InboxReceivedRefineDialogFragment() {

    /**
     * The one action for the switch button, whichever setter set it.
     */
    private var switchCallback: (() -> Unit)? = null

    /**
     * Forwards to the base dialog's apply callback.
     */
    fun setOnApplyListener(listener: (InboxReceivedRefineSortingViewModel.Filter, Sort) -> Unit) =
        setFilterSortCallback(listener)

    fun setSwitchToListCallback(callback: () -> Unit) {
        switchCallback = callback
    }

    fun setOnSwitchToStackListener(callback: () -> Unit) {
        switchCallback = callback
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing flag counts as false, which gives the switch-to-stack text.
        val fromStack = arguments?.getBoolean(ARG_FROM_STACK) ?: false
        binding.btnSwitchView.visibility = View.VISIBLE
        binding.btnSwitchView.setText(if (fromStack) R.string.inbox_switch_to_list_view else R.string.inbox_switch_to_stack_view)
        // The callback runs before the sheet closes.
        binding.btnSwitchView.setOnClickListener {
            switchCallback?.invoke()
            dismiss()
        }
        // Only an explicit true hides the filtered-out option.
        if (arguments?.getBoolean(ARG_L2_PRIMARY_TAB) == true) {
            binding.radioRefineFilteredOut.visibility = View.GONE
            binding.filteredOutHint.visibility = View.GONE
        }
    }

    companion object {
        private const val ARG_FROM_STACK = "from_stack"
        private const val ARG_L2_PRIMARY_TAB = "is_l2_primary_tab"

        fun newInstance(
            total: Int,
            filteredTotal: Int,
            filter: InboxReceivedRefineSortingViewModel.Filter,
            sort: Sort,
            fromStack: Boolean,
            isL2PrimaryTab: Boolean,
        ) = InboxReceivedRefineDialogFragmentV2().apply {
            // The flags go into the base fragment's argument bundle; if the base gives no bundle,
            // arguments stay null and the flags are lost.
            arguments = InboxReceivedRefineDialogFragment.newInstance(total, filteredTotal, filter, sort).arguments?.apply {
                putBoolean(ARG_FROM_STACK, fromStack)
                putBoolean(ARG_L2_PRIMARY_TAB, isL2PrimaryTab)
            }
        }
    }
}
