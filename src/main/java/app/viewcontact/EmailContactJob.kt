/*
 * Sends the general information's email through the fragment's sendEmail, pauses, then dismisses
 * the fragment once it is at least RESUMED.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import coroutines.CoroutineDelay

suspend fun EmailContactJob(
    fragment: ViewContactDialogFragment2,
    information: ViewContactUseCase.GeneralInformation
) {
    fragment.sendEmail(information.email)
    // Dismissal never comes before this pause; a fragment still resumed afterwards is dismissed at
    // once.
    CoroutineDelay.delay(1_000)
    // Dismiss the dialog once the fragment is resumed again
    fragment.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
        fragment.dismiss()
    }
}
