package deeplink

import android.content.Context
import android.content.Intent
import android.net.Uri

object DeepLinkOpener {
    /** Opens [link] with whichever screen handles it. */
    fun open(context: Context, link: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
    }
}
