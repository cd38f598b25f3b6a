package verifiedmember

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nairshaadi.android.R

/** Shows the layer that asks the member to become a verified member. */
class BecomeVerifiedMemberLayerLauncher {
    fun launch(fragmentManager: FragmentManager) {
        BecomeVerifiedMemberLayer().show(fragmentManager, BecomeVerifiedMemberLayer::class.java.simpleName)
    }
}

/** The become-verified-member layer: why to verify, and OK to close it. */
class BecomeVerifiedMemberLayer : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_become_verified_member_layer, container, false).apply {
            findViewById<View>(R.id.btnVerifyLater).setOnClickListener { dismiss() }
        }
}
