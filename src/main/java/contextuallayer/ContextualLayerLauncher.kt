/*
 * Offers a dialog asking the member to turn on app notifications, but only while notifications are
 * off and the fragment manager has not yet saved its state. Two entry points build the same
 * dialog. One calls back once it has asked for the dialog to show. The other puts the profile's
 * name in the dialog's arguments so the message can mention it. The positive button opens the
 * system notification settings for this app, and the negative button only closes the dialog.
 */
package contextuallayer

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.nairshaadi.android.R
import javax.inject.Inject

/**
 * After a connect, asks the member to turn notifications on so they hear back from the profile;
 * shown only while notifications are off.
 */
class ContextualLayerLauncher @Inject constructor() : IContextualLayerLauncher {

    override fun launchNotificationPermissionLayer(
        supportFragmentManager: FragmentManager,
        notifications: NotificationManagerCompat,
        onShown: () -> Unit
    ) {
        // The isStateSaved check is needed because DialogFragment.show commits a transaction, and
        // a commit after onSaveInstanceState throws IllegalStateException.
        if (notifications.areNotificationsEnabled() || supportFragmentManager.isStateSaved) return
        // The tag is the class's simple name, so both entry points use the same tag.
        ContextualLayerDialog().show(supportFragmentManager, ContextualLayerDialog::class.java.simpleName)
        // onShown is skipped whenever either early-return case applies. Otherwise it runs right
        // after show() has committed the transaction.
        onShown()
    }

    fun show(
        profileName: String?,
        profileImageUrl: String,
        supportFragmentManager: FragmentManager,
        notifications: NotificationManagerCompat
    ) {
        if (notifications.areNotificationsEnabled() || supportFragmentManager.isStateSaved) return
        ContextualLayerDialog().apply {
            // profileName may be null. The bundle then holds null, and the dialog falls back to
            // the generic message.
            arguments = bundleOf(NAME to profileName, IMAGE to profileImageUrl)
        }.show(supportFragmentManager, ContextualLayerDialog::class.java.simpleName)
    }

    class ContextualLayerDialog : DialogFragment() {
        /**
         * When the name argument is present, it is formatted into contextual_layer_notifications.
         * When it is missing or null (as in launchNotificationPermissionLayer, which sets no
         * arguments), the ?: branch picks contextual_layer_notifications_any.
         */
        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            AlertDialog.Builder(requireContext())
                .setMessage(arguments?.getString(NAME)?.let { getString(R.string.contextual_layer_notifications, it) }
                    ?: getString(R.string.contextual_layer_notifications_any))
                .setPositiveButton(R.string.contextual_layer_turn_on) { _, _ ->
                    startActivity(
                        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                            .putExtra(Settings.EXTRA_APP_PACKAGE, requireContext().packageName)
                    )
                }
                .setNegativeButton(R.string.contextual_layer_not_now, null)
                .create()
    }

    /**
     * These are the argument keys written by show() and read by the dialog, so both sides must use
     * the same constants.
     */
    private companion object {
        const val NAME = "profile_name"
        const val IMAGE = "profile_image_url"
    }
}
