/*
 * Extends the filtered-out sheet by showing the connect button that the base sheet hides. Like
 * onSend, the connect callback is set as a property by show and is not kept in the arguments. A
 * sheet the system recreates therefore has no callbacks, and its buttons only dismiss it.
 */
package com.zalvara.android.feature.filtered_out_communication

import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import com.nairshaadi.android.R

/**
 * The filtered-out sheet for a profile the member hasn't connected with yet: besides sending the
 * message anyway, it offers to connect.
 */
class FOCViewContactConnectUpdatedCommBottomSheet : FOCViewContactUpdatedCommBottomSheet() {

    var onConnect: (() -> Unit)? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first, so the base has already hidden foc_connect before this code makes it
        // visible. Reversing the order would leave the button hidden.
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Button>(R.id.foc_connect).apply {
            isVisible = true
            setOnClickListener {
                // The sheet closes before the caller's callback runs.
                dismiss()
                onConnect?.invoke()
            }
        }
    }

    companion object {
        fun show(
            isChat: Boolean,
            createdBy: String,
            fragmentManager: FragmentManager,
            profileId: String,
            source: String,
            onSend: () -> Unit,
            onConnect: () -> Unit,
            showNudgeAlert: Boolean,
        ) {
            FOCViewContactConnectUpdatedCommBottomSheet().apply {
                // Reuses the base sheet's argument builder, so the base onViewCreated finds every
                // key it reads.
                arguments = arguments(isChat, createdBy, profileId, source, showNudgeAlert)
                this.onSend = onSend
                this.onConnect = onConnect
            }.show(fragmentManager, "foc_view_contact_connect")
        }
    }
}
