/*
 * Shows one web page in a WebView inside a binding-based BaseActivity, taking the page address and
 * an optional toolbar title from the launching intent's "url" and "title" extras. onCreate
 * configures the toolbar, JavaScript and both clients before any page loads, so the first page is
 * already under the link-handling client. The Back key and the toolbar's Up item both go through
 * onBackPressed, which uses the WebView's history before closing the activity.
 */
package com.zalvara.android.feature.shared

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import app.binding2.WebviewBinding
import com.nairshaadi.android.R
import com.evvitix.helpers.activity.BaseActivity

class NewZalvaraWebview2Acitivity : BaseActivity<WebviewBinding>() {



    override fun getLayoutId(): Int = R.layout.activity_new_webview2


    override fun onBackPressed() {
        // Steps back one page while the WebView has history; only when it has none does super
        // close the activity.
        if(getBinding().webView.canGoBack()) getBinding().webView.goBack() else super.onBackPressed()
    }
    override fun
            onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before loadUrl so the JavaScript setting and clients apply to the first page.
        setupWebView()

        // Without extras, neither a title nor a page is set, and the toolbar keeps the visibility
        // the layout gives it.
        intent.extras?.let {
            setupTitle(it)
            val url = it.getString("url")
            url?.let {
                getBinding().webView.loadUrl(url)
            }

        }

    }

    private fun setupWebView() {
        setStatusBarColorForLollyPop(resources.getColor(R.color.colorPrimaryDark))
        setSupportActionBar(getBinding().appBar.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        getBinding().webView.settings.javaScriptEnabled = true
        // Every link is handed to an external app instead of loading inside the WebView
        getBinding().webView.webViewClient = object : WebViewClient() {
            // Returning true for every link means the WebView never navigates itself, so only the
            // URL loaded in onCreate renders here. The checks match "mailto" or "tel" only as the
            // URL's scheme.
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                // A null request gives a null url, which fails both scheme checks and reaches
                // ACTION_VIEW as an intent with no data.
                val url = request?.url
                try {
                    if ("mailto".equals(url?.scheme, ignoreCase = true)) {
                        val intent = Intent(Intent.ACTION_SENDTO, url)
                        startActivity(intent)
                    } else if ("tel".equals(url?.scheme, ignoreCase = true)) {
                        val intent = Intent(Intent.ACTION_DIAL, url)
                        startActivity(intent)
                    } else {
                        // Web links and any scheme other than mailto or tel go to ACTION_VIEW, so
                        // whichever installed app handles them opens them.
                        val intent = Intent(Intent.ACTION_VIEW, url)
                        startActivity(intent)
                    }
                } catch (e: ActivityNotFoundException) {
                }
                return true
            }
        };
        getBinding().webView.webChromeClient = ChromeClient()

    }

    private fun setupTitle(bundle: Bundle) {
        val title = bundle.getString("title")
        // A missing title leaves the toolbar as it is. A present one makes the toolbar visible
        // before the title is set.
        title?.let {
            getBinding().appBar.toolbar.visibility = View.VISIBLE
            supportActionBar?.title = title
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up is routed through onBackPressed, so it first walks back through the pages before
        // leaving.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
