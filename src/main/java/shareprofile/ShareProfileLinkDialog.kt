/*
 * Formats the profile name and link into a string resource, puts that text in a plain-text send
 * intent and shows it in the system chooser.
 */
package shareprofile

import android.content.Context
import android.content.Intent
import com.nairshaadi.android.R

/** Shares a profile's link through the apps the member picks. */
object ShareProfileLinkDialog {
    fun show(context: Context, profileName: String, profileLink: String) {
        val share = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_profile_text, profileName, profileLink))
        // The chooser lists the apps that accept plain text and uses the title from resources.
        context.startActivity(Intent.createChooser(share, context.getString(R.string.share_profile_title)))
    }
}
