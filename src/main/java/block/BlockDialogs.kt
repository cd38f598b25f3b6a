package block

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.nairshaadi.android.R

/** The name of a profile being blocked, as shown to the member. */
data class BlockedProfileName(val name: String)

/** Told how the member confirmed a block: a plain block, or block and report misuse. */
interface BlockConfirmationListener {
    fun onBlockConfirmed(reportMisuse: Boolean)
}

/** The block confirmation dialog and the message sent with a block. */
object BlockDialogs {

    /** The message that goes with a block request. */
    fun blockedMessage(profileName: BlockedProfileName): Map<String, String> =
        mapOf("message" to "You have blocked ${profileName.name}")

    /** Asks to block (or block and report) the profile; title defaults to the standard question. */
    fun createBlockDialog(activity: Activity, title: String?, listener: BlockConfirmationListener): AlertDialog =
        AlertDialog.Builder(activity)
            .setTitle(title ?: activity.getString(R.string.block_dialog_title))
            .setMessage(R.string.block_dialog_message)
            .setPositiveButton(R.string.block_dialog_block) { _, _ -> listener.onBlockConfirmed(false) }
            .setNeutralButton(R.string.block_dialog_block_and_report) { _, _ -> listener.onBlockConfirmed(true) }
            .setNegativeButton(R.string.block_dialog_cancel, null)
            .create()
}
