package navigation

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.shared.NewZalvaraWebviewAcitivity

/**
 * Opens the hide or delete flow ("mode" extra: mode_hide or mode_delete), which the site serves:
 * its page in the app's web view.
 */
class BannerProfileGroup(private val context: Context, private val siteUrl: String) {
    fun createIntent(): Intent = Intent(context, NewZalvaraWebviewAcitivity::class.java)
        .putExtra("url", siteUrl + "profile/hide-delete")
        .putExtra("title", "Hide / Delete Profile")
}
