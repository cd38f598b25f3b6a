/*
 * Sends the contact's text message to their mobile number through the dialog fragment, pauses one
 * second, then dismisses the dialog while the fragment is resumed.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.delay

class ContactSmsDismissJob(
    private val fragment: ViewContactDialogFragment2,
    private val information: ViewContactUseCase.ContactInformation
) {

    /**
     * As an operator, the job is run as job() and must be called from a coroutine because it
     * suspends.
     */
    suspend operator fun invoke() {
        // sending sms
        fragment.sendSms(information.mobileNumber, information.textMessage)
        delay(1000L)
        // dismissing dialog
        fragment.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // Dismissing ends the fragment's lifecycle, which lets repeatOnLifecycle return and
            // invoke complete.
            fragment.dismiss()
        }
    }
}
