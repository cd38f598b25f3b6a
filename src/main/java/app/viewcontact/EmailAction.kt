/*
 * Opens an email to the given address, then closes the view-contact dialog once it is resumed.
 */
package app.viewcontact

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import kotlinx.coroutines.delay

suspend fun ViewContactDialogFragment2.EmailAction(information: ViewContactUseCase.GeneralInformation) {
    sendEmail(information.email)
    delay(1000L)
    // Wait briefly, then dismiss once the fragment is resumed.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        // The enclosing repeatOnLifecycle call returns only when the lifecycle is destroyed.
        dismiss()
    }
}
