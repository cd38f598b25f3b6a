/*
 * Passes the email from the general information to sendEmail on the fragment, waits, then
 * dismisses the fragment when it is resumed.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import coroutines.CoroutineDelay

suspend fun EmailInfoJob(
    fragment: ViewContactDialogFragment2,
    information: ViewContactUseCase.GeneralInformation
) {
    fragment.sendEmail(information.email)
    // whenStateAtLeast runs its block immediately if the fragment is still resumed, so this pause
    // is the earliest dismissal point.
    CoroutineDelay.delay(1_000)
    // Dismiss the dialog once the fragment is resumed again
    fragment.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
        fragment.dismiss()
    }
}
