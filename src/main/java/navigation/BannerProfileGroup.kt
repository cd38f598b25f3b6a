package navigation

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.shared.NewZalvaraWebviewAcitivity

/**
 * Opens the hide or delete flow ("mode" extra: mode_hide or mode_delete): the app's flow screen
 * when it is given one, else the site's page in the app's web view (the flow screen shows that
 * page for a deletion).
 */
class BannerProfileGroup(private val context: Context, private val siteUrl: String, private val flow: Class<out Activity>? = null) {
    fun createIntent(): Intent = flow?.let { Intent(context, it) } ?: Intent(context, NewZalvaraWebviewAcitivity::class.java)
        .putExtra("url", siteUrl + "profile/hide-delete")
        .putExtra("title", "Hide / Delete Profile")
}
