/*
 * Builds an alert dialog of a profile's links, leaving out those without a URL. The tapped link
 * opens through an ACTION_VIEW intent.
 */
package linksdialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import com.zalvara.android.feature.profile.detail.data.Link

/** Lists a profile's horoscope links under [title]; the one picked opens in the browser. */
class ClickHandlerDialog(
    private val activity: Activity,
    private val links: List<Link>?,
    private val title: String,
) {
    fun show() {
        // Filtered once so the labels and the tapped index come from the same list. A null list
        // gives an empty dialog.
        val shown = links.orEmpty().filter { !it.url.isNullOrEmpty() }
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setItems(shown.map { it.type ?: it.url }.toTypedArray()) { _, which ->
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(shown[which].url)))
            }
            .show()
    }
}
