/*
 * Inflates the e-mail form and binds its UpdateEmailCtaView to the host activity and a callback.
 * When the callback fires, the host is told and the dialog closes.
 */
package com.zalvara.android.feature.setting.email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.animation.Callback
import com.nairshaadi.android.R
import com.zalvara.android.feature.email_verification.presentation.update_email_cta.view.UpdateEmailCtaView

/** Changes the member's e-mail address from the settings; the host is told once it is saved. */
class EmailUpdateDialog : DialogFragment() {

    interface Listener {
        fun onEmailUpdated()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_settings_email_update, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<UpdateEmailCtaView>(R.id.updateEmailCta).bind(activity, object : Callback {
            override fun call() {
                (parentFragment as? Listener ?: activity as? Listener)?.onEmailUpdated()
                // Closes the dialog even if the callback arrives after the host saved its state.
                dismissAllowingStateLoss()
            }
        })
    }
}
