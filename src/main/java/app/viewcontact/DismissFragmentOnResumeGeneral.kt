package app.viewcontact

import com.zalvara.android.feature.view_contact.ViewContactDialogFragment2

/**
 * Dismisses the given contact dialog fragment.
 */
class DismissFragmentOnResumeGeneral(
    private val fragment: ViewContactDialogFragment2
) {

    /**
     * Never suspends; dismisses immediately whatever lifecycle state the fragment is in.
     */
    suspend operator fun invoke() {
        fragment.dismiss()
    }
}
