package com.zalvara.android.feature.partner_preference.presentation.partner_preference.fragment

import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.nairshaadi.android.R
import ixbenor.state.MultipleSelectionItem

/** Shows the chosen values as chips; tapping a chip's close icon hands its item to the click listener. */
fun ChipGroup.setSelectionItemsList(items: List<MultipleSelectionItem>) {
    removeAllViews()
    items.forEach { item ->
        addView(Chip(context).apply {
            text = item.label
            isCloseIconVisible = true
            setOnCloseIconClickListener { selectionItemClicked()?.invoke(item) }
        })
    }
}

fun ChipGroup.setOnSelectionItemClicked(listener: (MultipleSelectionItem) -> Unit) {
    setTag(R.id.selection_item_clicked, listener)
}

@Suppress("UNCHECKED_CAST")
private fun ChipGroup.selectionItemClicked() = getTag(R.id.selection_item_clicked) as? (MultipleSelectionItem) -> Unit
