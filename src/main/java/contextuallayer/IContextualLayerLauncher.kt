package contextuallayer

import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentManager

/** Asks the member to turn notifications on; [onShown] runs once the layer is up. */
interface IContextualLayerLauncher {
    fun launchNotificationPermissionLayer(
        supportFragmentManager: FragmentManager,
        notifications: NotificationManagerCompat,
        onShown: () -> Unit
    )
}
