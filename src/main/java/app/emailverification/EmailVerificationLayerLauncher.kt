/*
 * Opens the email verification layer by passing the given fragment manager to
 * EmailVerificationLayerFragment's companion show.
 */
package app.emailverification

import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.email_verification.presentation.email_verification_layer.fragment.EmailVerificationLayerFragment

class EmailVerificationLayerLauncher {
    fun show(fragmentManager: FragmentManager) {
        EmailVerificationLayerFragment.Companion.show(fragmentManager)
    }
}
