/*
 * Puts two CTA views in a bottom sheet and connects both to the hosting activity. The confirm view
 * binds to it directly. The update view also gets a callback that closes the sheet. The
 * companion's show keys the sheet by tag, so one fragment manager shows only one at a time.
 */
package com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.animation.Callback
import app.binding2.FragmentEmailVerificationLayerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.feature.email_verification.presentation.layer_confirm_email_cta.view.LayerConfirmEmailCtaView
import com.zalvara.android.feature.email_verification.presentation.update_email_cta.view.UpdateEmailCtaView

/**
 * The layer that asks the member to verify their e-mail address: send the verification mail to
 * the address on file, or change the address first. Saving a new address closes the layer.
 */
class EmailVerificationLayerFragment : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentEmailVerificationLayerBinding

    /**
     * Inflated without attaching, because the dialog attaches the returned root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEmailVerificationLayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.confirmEmailCta as LayerConfirmEmailCtaView).bindViewModel(activity)
        (binding.updateEmailCta as UpdateEmailCtaView).bind(activity, object : Callback {
            override fun call() {
                // Allows state loss, so a callback that arrives after the activity has saved its
                // state closes the sheet instead of throwing.
                dismissAllowingStateLoss()
            }
        })
    }

    companion object {
        private const val TAG = "EmailVerificationLayer"

        fun show(fragmentManager: FragmentManager) {
            // A sheet already found under the tag means nothing new is shown.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                EmailVerificationLayerFragment().show(fragmentManager, TAG)
            }
        }
    }
}
