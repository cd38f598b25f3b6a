/*
 * Sends the email address through the fragment, pauses, then suspends until the fragment's
 * lifecycle is at least RESUMED and dismisses it.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import coroutines.CoroutineDelay

suspend fun EmailSummaryJob(
    fragment: ViewContactDialogFragment2,
    information: ViewContactUseCase.GeneralInformation
) {
    fragment.sendEmail(information.email)
    // A fragment that is still resumed after this pause is dismissed without further waiting.
    CoroutineDelay.delay(1_000)
    // Dismiss the dialog once the fragment is resumed again
    fragment.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
        fragment.dismiss()
    }
}
