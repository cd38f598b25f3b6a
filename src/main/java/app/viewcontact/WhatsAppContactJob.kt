/*
 * Passes the mobile number and the second value of whatsappMessage to launchWhatsApp, pauses, then
 * dismisses the fragment once it is resumed.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.whenStateAtLeast
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import coroutines.CoroutineDelay

suspend fun WhatsAppContactJob(
    fragment: ViewContactDialogFragment2,
    information: ViewContactUseCase.ContactInformation
) {
    // The cast throws ClassCastException when whatsappMessage.second is not a String, and a null
    // value fails it too.
    fragment.launchWhatsApp(information.mobileNumber, information.whatsappMessage.second as String)
    // Dismissal comes no earlier than this pause.
    CoroutineDelay.delay(1_000)
    // Dismiss the dialog once the fragment is resumed again
    fragment.lifecycle.whenStateAtLeast(Lifecycle.State.RESUMED) {
        fragment.dismiss()
    }
}
