/*
 * Sends the mobile number and text message through the fragment's sendSms, pauses, then dismisses
 * the fragment when it is at least RESUMED.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import coroutines.CoroutineDelay

suspend fun SmsContactJob(
    fragment: ViewContactDialogFragment2,
    information: ViewContactUseCase.ContactInformation
) {
    fragment.sendSms(information.mobileNumber, information.textMessage)
    // If the fragment stays resumed through this pause, whenStateAtLeast runs the dismiss
    // immediately instead of suspending.
    CoroutineDelay.delay(1_000)
    // Dismiss the dialog once the fragment is resumed again
    fragment.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
        fragment.dismiss()
    }
}
