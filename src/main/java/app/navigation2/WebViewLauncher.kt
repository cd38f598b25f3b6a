package app.navigation2

import android.content.Context

interface WebViewLauncher {

    /**
     * An extension on Context, so it is called with a Context as receiver.
     */
    fun Context.openWebView(toolbarTitle: String, url: String)

    /** [openWebView] from [context], as the sub-app's screens call it. */
    fun launch(context: Context, toolbarTitle: String, url: String) = context.openWebView(toolbarTitle, url)
}
