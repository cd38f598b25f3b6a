package com.zalvara.android.feature.relationship.connect

import android.widget.CheckBox
import androidx.core.os.bundleOf
import com.nairshaadi.android.R

/**
 * Sheet for the later connects: besides editing the draft, the member can tick that this message
 * goes with every connect from now on. Send reports the message with that choice.
 */
class ConnectBottomSheet3 : ConnectBottomSheet2() {

    private var draftSavedListener: ((String, Boolean) -> Unit)? = null

    override val layoutId: Int = R.layout.layout_premium_connect_3

    fun setDraftSavedListener(listener: (String, Boolean) -> Unit) {
        draftSavedListener = listener
    }

    override fun onSend(message: String) {
        val connectOnly = requireView().findViewById<CheckBox>(R.id.saveAsDefault).isChecked
        draftSavedListener?.invoke(message, connectOnly)
    }

    companion object {
        fun newInstance(draft: String) = ConnectBottomSheet3().apply { arguments = bundleOf(ARG_DRAFT to draft) }
    }
}
