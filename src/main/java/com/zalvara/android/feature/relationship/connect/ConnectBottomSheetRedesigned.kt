package com.zalvara.android.feature.relationship.connect

import androidx.core.os.bundleOf
import com.nairshaadi.android.R

/** The first connect's sheet: the same draft box and send, in the redesigned layout. */
class ConnectBottomSheetRedesigned : ConnectBottomSheet2() {

    override val layoutId: Int = R.layout.layout_premium_connect_1_redesigned

    companion object {
        fun newInstance(draft: String) =
            ConnectBottomSheetRedesigned().apply { arguments = bundleOf(ARG_DRAFT to draft) }
    }
}
