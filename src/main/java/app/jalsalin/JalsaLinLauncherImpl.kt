/*
 * Shows the JalsaLin upgrade layer by building and configuring it, then adding it as a fragment in
 * a new transaction.
 */
package app.jalsalin

import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.connect_gating.presentation.JalsaLinUpgradeLayer

class JalsaLinLauncherImpl : JalsaLinLauncher {

    override fun attemptLaunchLayer(
        imageUrl: String?,
        profileName: String,
        fragmentManager: FragmentManager,
        dismiss: (() -> Unit)?
    ) {
        fragmentManager.beginTransaction().apply {
            val jalsaLinUpgradeLayer = JalsaLinUpgradeLayer().apply {
                setImageUrl(imageUrl)
                setProfileName(profileName)
                setDismissListener(dismiss)
            }
            // The fragment tag is the layer class's simple name.
            add(
                jalsaLinUpgradeLayer, JalsaLinUpgradeLayer().javaClass.simpleName
            )
            // The commit still goes ahead after the host has saved its state, but the added layer
            // may then be lost when that state is restored.
            commitAllowingStateLoss()
        }
    }
}
