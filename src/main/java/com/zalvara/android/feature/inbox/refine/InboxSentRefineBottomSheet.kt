/*
 * A RefineOptionsSheet with three fixed Sent-tab options, all, viewed and not viewed. The option
 * labels take a pronoun chosen from the member's gender, and the preselected option is the stored
 * name.
 */
package com.zalvara.android.feature.inbox.refine

import android.os.Bundle
import com.nairshaadi.android.R
import com.zalvara.android.feature.profile.detail.data.GenderEnum

/**
 * Refines the Sent tab by whether the other member has viewed the request.
 */
class InboxSentRefineBottomSheet : RefineOptionsSheet<SentRefineType>() {

    override val layoutId = R.layout.layout_inbox_sent_refine_bottomsheet

    override fun options(): List<Pair<SentRefineType, String>> {
        // Only a MALE member reads "her"; any other gender reads "him".
        val heShe = if (GenderEnum.getEnum(arguments?.getString(ARG_GENDER)) == GenderEnum.MALE) "her" else "him"
        // Always the same three options in this order; only the pronoun changes.
        return listOf(
            SentRefineType.all to getString(R.string.inbox_deleted_all),
            SentRefineType.viewed to getString(R.string.inbox_sent_viewed, heShe),
            SentRefineType.not_viewed to getString(R.string.inbox_sent_not_viewed, heShe),
        )
    }

    /**
     * A stored name that is not a SentRefineType makes valueOf throw.
     */
    override fun selected(): SentRefineType? = arguments?.getString(ARG_SELECTED)?.let { SentRefineType.valueOf(it) }

    companion object {
        private const val ARG_SELECTED = "DEFAULT_FILTER_SELECTION"
        private const val ARG_GENDER = "gender"

        /**
         * A null gender is stored as is, and the labels then read "him".
         */
        fun newInstance(defaultFilterSelection: String, gender: String?) = InboxSentRefineBottomSheet().apply {
            arguments = Bundle().apply {
                putString(ARG_SELECTED, defaultFilterSelection)
                putString(ARG_GENDER, gender)
            }
        }
    }
}
