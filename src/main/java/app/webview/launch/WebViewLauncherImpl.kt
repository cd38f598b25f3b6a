/*
 * Opens a WebViewActivity that shows the given URL under the given toolbar title, started from
 * whichever Context the extension is called on.
 */
package app.webview.launch

import android.content.Context
import app.navigation2.WebViewLauncher
import com.zaltedor.core.webview.WebViewActivity

class WebViewLauncherImpl : WebViewLauncher{
    override fun Context.openWebView(
        toolbarTitle: String,
        url: String,
    ) {
        startActivity(
            WebViewActivity.createIntent(
                fromContext = this,
                toolbarTitle = toolbarTitle,
                url = url,
            )
        )
    }
}
