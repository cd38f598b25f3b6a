/*
 * Starts an email to the given address, pauses one second, then dismisses the dialog while the
 * fragment is resumed.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.delay

class ContactEmailDismissJob(
    private val fragment: ViewContactDialogFragment2,
    private val information: ViewContactUseCase.GeneralInformation
) {

    suspend operator fun invoke() {
        fragment.sendEmail(information.email)
        delay(1000L)
        // The block runs at once if the fragment is already resumed, and again on each later
        // return to RESUMED until the lifecycle is destroyed.
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.dismiss()
        }
    }
}
