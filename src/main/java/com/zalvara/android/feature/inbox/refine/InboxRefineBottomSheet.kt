/*
 * A RefineOptionsSheet whose options are the RefineType names passed in its arguments, each
 * labelled by labelOf. The preselected option is the stored selected name. The caller's choice and
 * dismissal are forwarded through the base sheet's callbacks.
 */
package com.zalvara.android.feature.inbox.refine

import android.os.Bundle
import com.nairshaadi.android.R
import com.zalvara.android.feature.inbox.stack.StackInboxViewModel.RefineType

/**
 * Refines the received requests, in the stack or the listing, to the refine types it is given.
 */
class InboxRefineBottomSheet : RefineOptionsSheet<RefineType>() {

    override val layoutId = R.layout.layout_inbox_refine_bottomsheet

    /**
     * With no list there are no options; a name that is not a RefineType makes valueOf throw.
     */
    override fun options(): List<Pair<RefineType, String>> =
        (arguments?.getStringArrayList(ARG_TYPES) ?: arrayListOf()).map { RefineType.valueOf(it) }
            .map { it to getString(labelOf(it)) }

    /**
     * A missing name gives no preselection.
     */
    override fun selected(): RefineType? = arguments?.getString(ARG_SELECTED)?.let { RefineType.valueOf(it) }

    /**
     * Forwards to the base sheet's selection callback.
     */
    fun setFilterCallback(callback: (RefineType) -> Unit) = setOnRefineSelected(callback)

    /**
     * Forwards to the base sheet's dismiss callback.
     */
    fun setDismissCallback(callback: () -> Unit) = setOnDismiss(callback)

    /**
     * The when is exhaustive, so a new RefineType does not compile until it gets a label.
     */
    private fun labelOf(type: RefineType) = when (type) {
        RefineType.all -> R.string.inbox_refine_all
        RefineType.premium -> R.string.inbox_refine_premium
        RefineType.filtered -> R.string.inbox_refine_filtered_out
        RefineType.preferred -> R.string.inbox_refine_preferred
        RefineType.online -> R.string.inbox_refine_online
        RefineType.phone_verfied -> R.string.inbox_refine_phone
        RefineType.with_photo -> R.string.inbox_refine_photo
        RefineType.super_connect -> R.string.inbox_refine_super_connect
        RefineType.blue_tick -> R.string.inbox_refine_blue_tick
    }

    companion object {
        private const val ARG_SELECTED = "selected_refine_type"
        private const val ARG_TYPES = "refine_types"

        /**
         * selectedRefineType must be a RefineType name, or selected() throws when it parses it.
         */
        fun newInstance(selectedRefineType: String, refineTypes: List<RefineType>) = InboxRefineBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_SELECTED, selectedRefineType)
                putStringArrayList(ARG_TYPES, ArrayList(refineTypes.map { it.name }))
            }
        }
    }
}
