/*
 * Contract for showing the JalsaLin upgrade layer through a caller-supplied FragmentManager.
 */
package app.jalsalin

import androidx.fragment.app.FragmentManager

interface JalsaLinLauncher {
    fun attemptLaunchLayer(
        imageUrl: String?,
        profileName: String,
        fragmentManager: FragmentManager,
        dismiss: (() -> Unit)? = null
    )
}
