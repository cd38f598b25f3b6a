/*
 * Opens one URL in a full-screen WebView titled from the intent. createIntent puts both extras
 * under the keys that onCreate reads back.
 */
package com.zaltedor.core.webview

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** Shows one web page in the app, under its title; links open in the same view. */
class WebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no title extra, the title is set to null.
        title = intent.getStringExtra(EXTRA_TITLE)
        val webView = WebView(this)
        // A plain WebViewClient keeps link navigations inside this WebView instead of handing them
        // to another app.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // With no URL extra, nothing is loaded and the page stays blank.
        intent.getStringExtra(EXTRA_URL)?.let(webView::loadUrl)
    }

    companion object {
        private const val EXTRA_TITLE = "toolbar_title"
        private const val EXTRA_URL = "url"

        fun createIntent(fromContext: Context, toolbarTitle: String, url: String): Intent =
            Intent(fromContext, WebViewActivity::class.java)
                .putExtra(EXTRA_TITLE, toolbarTitle)
                .putExtra(EXTRA_URL, url)
    }
}
