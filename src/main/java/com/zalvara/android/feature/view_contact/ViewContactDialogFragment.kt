package com.zalvara.android.feature.view_contact

import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.data.models.relationship.MetaKey

/**
 * The earlier view-contact sheet of a profile: the relationship card opens it with the profile,
 * its tracking key and the member's exclusive/premium state, and listens for the contact being
 * verified (then auto-connects) or a verification being requested.
 */
class ViewContactDialogFragment : BottomSheetDialogFragment() {

    var onContactVerified: ((Boolean) -> Unit)? = null
        private set
    var onVerificationRequested: (() -> Unit)? = null
        private set

    fun setOnContactVerified(listener: (Boolean) -> Unit) {
        onContactVerified = listener
    }

    fun setOnVerificationRequested(listener: () -> Unit) {
        onVerificationRequested = listener
    }

    companion object {
        fun newInstance(
            profileId: String,
            metaKey: MetaKey,
            isExclusiveUser: Boolean,
            isCurrentPremiumUser: Boolean,
        ) = ViewContactDialogFragment().apply {
            arguments = bundleOf(
                "profile_id" to profileId,
                "meta_key" to metaKey,
                "isExclusiveUser" to isExclusiveUser,
                "isCurrentPremiumUser" to isCurrentPremiumUser,
            )
        }
    }
}
