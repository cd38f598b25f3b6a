/*
 * Shows one web page full-screen in a WebView. newIntent puts the URL under the "url" extra and
 * onCreate loads it.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_event_details_page_webview.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** A live event's web page (the "url" extra), opened in the app. */
class ZalvaraLiveEventWebViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val webView = WebView(this)
        // A WebView without a WebViewClient hands tapped links to an outside browser. The plain
        // client keeps navigation inside this screen.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        // With no "url" extra, nothing is loaded and the screen stays blank.
        intent.getStringExtra(EXTRA_URL)?.let { webView.loadUrl(it) }
    }

    companion object {
        private const val EXTRA_URL = "url"

        @JvmStatic
        fun newIntent(context: Context, url: String): Intent =
            Intent(context, ZalvaraLiveEventWebViewActivity::class.java).putExtra(EXTRA_URL, url)
    }
}
