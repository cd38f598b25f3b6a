package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.delay

suspend fun ViewContactDialogFragment2.WhatsAppAction(information: ViewContactUseCase.ContactInformation) {
    // The cast throws ClassCastException if the second value is anything but a String.
    launchWhatsApp(information.mobileNumber, information.whatsappMessage.second as String)
    // Pause so the fragment can leave RESUMED before the check below.
    delay(1000L)
    // Wait briefly, then dismiss once the fragment is resumed.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        dismiss()
    }
}
