/*
 * Shows a web page in an AdvancedWebView, with the address and an optional title taken from the
 * intent's "url" and "title" extras. onCreate sets the content view, finds the toolbar and web
 * view, and registers the listener before loading, because setupTitle and loadUrl both use those
 * views. The activity forwards its result and lifecycle calls to the web view, calling onPause and
 * onDestroy before super and onResume after it. Every listener callback has an empty body, so page
 * events don't change the activity.
 */
package com.zalvara.android.feature.shared

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.nairshaadi.android.R
import com.zalvara.android.feature.matches.revamp.BaseActivity
import im.delight.android.webview.AdvancedWebView

class NewZalvaraWebviewAcitivity : BaseActivity(),AdvancedWebView.Listener
{

    // Both views are assigned in onCreate. A lifecycle or menu call that reaches them before that
    // throws UninitializedPropertyAccessException.
    lateinit var advancedWebView: AdvancedWebView
    lateinit var toolbar: Toolbar;

    override fun onDownloadRequested(url: String, suggestedFilename: String, mimeType: String, contentLength: Long, contentDisposition: String, userAgent: String) {

    }

    override fun onPageFinished(url: String) {

    }

    override fun onExternalPageRequest(url: String) {

    }

    override fun onPageError(errorCode: Int, description: String, failingUrl: String) {

    }

    override fun onPageStarted(url: String, favicon: Bitmap?) {

    }

    override fun
            onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBarColorForLollyPop()
        setContentView(R.layout.activity_new_webview)
        toolbar = findViewById(R.id.toolbar_new_webview)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        advancedWebView = findViewById(R.id.wv_terms_n_condition)
        // This activity is passed both as the host activity and as the receiver of page events.
        advancedWebView.setListener(this,this)

        intent.extras?.let {

            setupTitle(it)

            val url = it.getString("url")
            url?.let {
                // The page loads only after the listener is set, so every event for this load goes
                // to the empty callbacks above.
                advancedWebView.loadUrl(url)
            }

        }

    }

    private fun setupTitle(bundle: Bundle) {
        val title = bundle.getString("title")
        title?.let {
            toolbar.visibility = View.VISIBLE
            supportActionBar?.title = title
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    // Forwarding lets the view receive results of activities it started, such as a file chooser.
    // Without it, those results would never reach the view.
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        advancedWebView.onActivityResult(requestCode, resultCode, intent)
    }

    override fun onResume() {
        super.onResume()
        advancedWebView.onResume()
    }

    override fun onPause() {
        // Pausing the view before super mirrors onResume, which resumes it only after super.
        advancedWebView.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        advancedWebView.onDestroy()
        super.onDestroy()
    }



    override fun onBackPressed() {
        // The back press is swallowed whenever the WebView's onBackPressed() returns false; the activity closes only when it
        // returns true.
        if (!advancedWebView.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.getItemId() == android.R.id.home) {
            // Up reaches onBackPressed only when the WebView's onBackPressed() is true, and super handles the item either
            // way.
            if (advancedWebView.onBackPressed()) {
                onBackPressed()
            }

            return super.onOptionsItemSelected(item)
        }
        return super.onOptionsItemSelected(item)
    }
}
