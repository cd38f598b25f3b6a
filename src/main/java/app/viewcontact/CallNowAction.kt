/*
 * Dials the contact's mobile number, then closes the view-contact dialog once it is resumed after
 * a pause.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.delay

suspend fun ViewContactDialogFragment2.CallNowAction(information: ViewContactUseCase.ContactInformation) {
    dialNumber(information.mobileNumber)
    // Dismissal cannot come sooner than one second after dialing.
    delay(1000L)
    // Wait briefly, then dismiss once the fragment is resumed.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        dismiss()
    }
}
