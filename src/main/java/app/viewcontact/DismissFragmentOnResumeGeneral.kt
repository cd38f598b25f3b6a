package app.viewcontact

import androidx.lifecycle.withResumed
import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2

/**
 * Dismisses the given contact dialog fragment.
 */
class DismissFragmentOnResumeGeneral(
    private val fragment: ViewContactDialogFragment2
) {

    /**
     * Suspends until the fragment is resumed, then dismisses it.
     */
    suspend operator fun invoke() {
        fragment.lifecycle.withResumed {
            fragment.dismiss()
        }
    }
}
