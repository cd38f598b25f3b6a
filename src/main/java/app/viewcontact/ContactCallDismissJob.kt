/*
 * Dials the contact's mobile number through the dialog fragment, waits one second, then dismisses
 * the dialog once the fragment is in the RESUMED state.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.delay

class ContactCallDismissJob(
    private val fragment: ViewContactDialogFragment2,
    private val information: ViewContactUseCase.ContactInformation
) {

    suspend operator fun invoke() {
        // call action
        fragment.dialNumber(information.mobileNumber)
        // The delay can be cancelled, so if the caller's scope is cancelled during this second the
        // dialog is not dismissed.
        delay(1000L)
        // dismissing dialog
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.dismiss()
        }
    }
}
