package com.zalvara.android.feature.inbox.stack

import android.view.View
import android.widget.TextView
import app.binding2.StackInboxFragmentBinding
import com.nairshaadi.android.R

/*
 * The counter the received stack shows after a bulk accept: how many profiles the member has
 * accepted, with a way to the Accepted tab. The redesigned layer keeps the same counter.
 */

private fun StackInboxFragmentBinding.counterView(): TextView = root.findViewById(R.id.bulk_accepted_counter)

fun updateCounterText(binding: StackInboxFragmentBinding, count: Int) {
    val counter = binding.counterView()
    counter.text = counter.resources.getQuantityString(R.plurals.bulk_accepted_count, count, count)
}

fun showAndAnimateBulkAcceptedCount(binding: StackInboxFragmentBinding, count: Int) {
    // Nothing was accepted in bulk, so there is nothing to count.
    if (count < 1) return
    updateCounterText(binding, count)
    val counter = binding.counterView()
    counter.alpha = 0f
    counter.visibility = View.VISIBLE
    counter.animate().alpha(1f).setDuration(300).start()
}

fun setOnBulkAcceptedClickListener(binding: StackInboxFragmentBinding, onClick: () -> Unit) {
    binding.counterView().setOnClickListener { onClick() }
}

fun updateRedesignedCounterText(binding: StackInboxFragmentBinding, count: Int) = updateCounterText(binding, count)

fun showAndAnimateRedesignedBulkAcceptedCount(binding: StackInboxFragmentBinding, count: Int) =
    showAndAnimateBulkAcceptedCount(binding, count)

fun setOnRedesignedBulkAcceptedClickListener(binding: StackInboxFragmentBinding, onClick: () -> Unit) =
    setOnBulkAcceptedClickListener(binding, onClick)
