/*
 * Hands the contact's mobile number and text message to sendSms, then closes the view-contact
 * dialog once it is resumed.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.delay

suspend fun ViewContactDialogFragment2.SmsAction(information: ViewContactUseCase.ContactInformation) {
    sendSms(information.mobileNumber, information.textMessage)
    // The delay keeps at least one second between the SMS hand-off and dismissal.
    delay(1000L)
    // Wait briefly, then dismiss once the fragment is resumed.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        dismiss()
    }
}
