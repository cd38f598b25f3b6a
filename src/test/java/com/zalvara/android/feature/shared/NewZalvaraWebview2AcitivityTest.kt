/*
 * Starts the web page activity with a url and a title extra, then checks what the WebView loaded
 * and what the toolbar shows. A local helper feeds the page's WebViewClient hand-built requests
 * and reads the intent each one started. Tel, mailto and http links are each expected to be
 * overridden and sent out with their own action.
 */
package com.zalvara.android.feature.shared

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import app.binding2.WebviewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web page screen: it opens the given page under its title, and hands each link the page follows to another app. */
@RunWith(RobolectricTestRunner::class)
class NewZalvaraWebview2AcitivityTest {

    @Test
    fun opensThePageUnderItsTitleAndHandsLinksOn() {
        val intent = Intent().putExtra("url", "http://localhost/terms").putExtra("title", "Terms")
        val activity = Robolectric.buildActivity(NewZalvaraWebview2Acitivity::class.java, intent).setup().get()
        val binding: WebviewBinding = activity.getBinding()

        // The shadow records the last URL passed to loadUrl.
        assertEquals("http://localhost/terms", shadowOf(binding.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, binding.appBar.toolbar.visibility)
        assertEquals("Terms", activity.supportActionBar?.title)

        fun follow(url: String): Intent {
            // A main-frame GET with a user gesture; only the URL changes between calls.
            val request = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(url)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = true
                override fun getMethod() = "GET"
                override fun getRequestHeaders() = emptyMap<String, String>()
            }
            // true means the client handled the URL itself instead of letting the WebView load it.
            assertTrue(binding.webView.webViewClient.shouldOverrideUrlLoading(binding.webView, request))
            return shadowOf(activity).nextStartedActivity
        }
        assertEquals(Intent.ACTION_DIAL, follow("tel:+911234567890").action)
        assertEquals(Intent.ACTION_SENDTO, follow("mailto:help@example.com").action)
        // Even an http link on the same host is handed out rather than loaded in place.
        assertEquals(Intent.ACTION_VIEW, follow("http://localhost/privacy").action)
    }
}
