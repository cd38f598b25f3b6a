package viewcontact

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.viewcontact.PhoneContactJob
import app.viewcontact.WhatsAppContactJob
import binding.DialogViewContactBinding
import com.zalvara.android.data.models.view_contact.ViewContactUseCase
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2
import com.zalvara.android.feature.view_contact.ViewContactType
import kotlinx.coroutines.launch

/** Fills the view contact card with the profile's number and e-mail and its one action. */
object ViewContactCardRenderer {

    /**
     * The number and e-mail show only when the details are visible. The action follows the type
     * the sheet was opened for: WhatsApp for CHAT_ON_WHATSAPP, the dialer otherwise (the app's contact jobs); the lead tag
     * shows only when asked for.
     */
    fun bindContactCard(
        fragment: ViewContactDialogFragment2,
        showLeadTag: Boolean,
        contactInformation: ViewContactUseCase.ContactInformation,
        generalInformation: ViewContactUseCase.GeneralInformation,
        binding: DialogViewContactBinding,
        viewContactType: ViewContactType,
        viewed: Boolean,
    ) {
        val visible = contactInformation.visibilityType == ViewContactUseCase.ContactInformation.VisibilityType.VISIBLE
        binding.leadTag.visibility = if (showLeadTag) View.VISIBLE else View.GONE
        binding.mobileNumberText.text = contactInformation.mobileNumber
        binding.mobileNumberText.visibility = if (visible) fragment.visibilityOf(contactInformation.mobileNumber) else View.GONE
        binding.emailText.text = generalInformation.email
        binding.emailText.visibility = if (visible) fragment.visibilityOf(generalInformation.email) else View.GONE
        binding.contactActionButton.visibility = if (visible) View.VISIBLE else View.GONE
        binding.contactActionButton.setOnClickListener {
            fragment.lifecycleScope.launch {
                if (viewContactType == ViewContactType.CHAT_ON_WHATSAPP) {
                    WhatsAppContactJob(fragment, contactInformation)
                } else {
                    PhoneContactJob(fragment, contactInformation)
                }
            }
        }
    }
}
