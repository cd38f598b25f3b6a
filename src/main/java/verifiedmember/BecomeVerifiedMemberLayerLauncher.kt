/*
 * Opens the become-verified-member bottom sheet and handles its two buttons. The launcher sets its
 * tracker on a new sheet before showing it. The sheet logs when it is shown and which button was
 * tapped. The verify button opens the ID option dialog and then dismisses the sheet.
 */
package verifiedmember

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.digitalid.DigitalIdVerificationTracker
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R
import com.zalvara.android.tracking.BecomeVerifiedMemberLayerEvent
import idoption.IdOptionDialogLauncher

/** Shows the layer that asks the member to become a verified member. */
class BecomeVerifiedMemberLayerLauncher(private val tracker: DigitalIdVerificationTracker) {
    fun launch(fragmentManager: FragmentManager) {
        BecomeVerifiedMemberLayer().also { it.tracker = tracker }
            .show(fragmentManager, BecomeVerifiedMemberLayer::class.java.simpleName)
    }
}

/** The become-verified-member layer: why to verify; Verify now leads to the ID choice, Later closes it. */
class BecomeVerifiedMemberLayer : BottomSheetDialogFragment() {
    /**
     * Set by the launcher after the sheet is created and not saved with it. A sheet the system
     * recreates has none, and its tracking calls are skipped through the safe calls.
     */
    var tracker: DigitalIdVerificationTracker? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_become_verified_member_layer, container, false).apply {
            // The shown event is logged only on first creation, not when the view is rebuilt from
            // saved state.
            if (savedInstanceState == null) tracker?.trackBecomeVerifiedMember(BecomeVerifiedMemberLayerEvent.become_verified_member_layer_shown)
            findViewById<View>(R.id.btnVerifyNow).setOnClickListener {
                tracker?.trackBecomeVerifiedMember(BecomeVerifiedMemberLayerEvent.become_verified_member_layer_verify_now)
                // The ID dialog goes on the parent fragment manager, with my_matches as its
                // source, before this sheet dismisses itself.
                IdOptionDialogLauncher.show(parentFragmentManager, "my_matches")
                dismiss()
            }
            findViewById<View>(R.id.btnVerifyLater).setOnClickListener {
                tracker?.trackBecomeVerifiedMember(BecomeVerifiedMemberLayerEvent.become_verified_member_layer_closed)
                dismiss()
            }
        }
}
