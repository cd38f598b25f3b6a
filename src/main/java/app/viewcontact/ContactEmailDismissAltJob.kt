/*
 * Sends an email to the general information's address through the dialog fragment, waits one
 * second, then dismisses the dialog once the fragment is resumed.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.delay

class ContactEmailDismissAltJob(
    private val fragment: ViewContactDialogFragment2,
    private val information: ViewContactUseCase.GeneralInformation
) {

    suspend operator fun invoke() {
        // sending email
        fragment.sendEmail(information.email)
        delay(1000L)
        // dismissing dialog
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.dismiss()
        }
    }
}
