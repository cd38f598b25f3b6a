// Stand-in for AdvancedWebView (im.delight.android.webview, not served here): a WebView that reports page
// events, downloads and links for other apps to its Listener, lets pages pick files through the host
// Activity, and goes back through its history on a back press.
package im.delight.android.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.webkit.URLUtil
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class AdvancedWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WebView(context, attrs) {

    interface Listener {
        fun onPageStarted(url: String, favicon: Bitmap?)
        fun onPageFinished(url: String)
        fun onPageError(errorCode: Int, description: String, failingUrl: String)
        fun onDownloadRequested(
            url: String, suggestedFilename: String, mimeType: String, contentLength: Long,
            contentDisposition: String, userAgent: String
        )
        /** A link that no web page answers (mailto:, tel:, intent: ...), for another app to open. */
        fun onExternalPageRequest(url: String)
    }

    private var activity: Activity? = null
    private var listener: Listener? = null
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                listener?.onPageStarted(url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                listener?.onPageFinished(url)
            }

            override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                if (request.isForMainFrame) {
                    listener?.onPageError(error.errorCode, error.description.toString(), request.url.toString())
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                val url = request.url.toString()
                if (URLUtil.isNetworkUrl(url)) return false
                listener?.onExternalPageRequest(url)
                return true
            }
        }
        webChromeClient = object : WebChromeClient() {
            override fun onShowFileChooser(
                webView: WebView, callback: ValueCallback<Array<Uri>>, params: FileChooserParams
            ): Boolean {
                val host = activity ?: return false
                filePathCallback?.onReceiveValue(null)
                filePathCallback = callback
                host.startActivityForResult(params.createIntent(), REQUEST_CODE_FILE_PICKER)
                return true
            }
        }
        setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
            listener?.onDownloadRequested(
                url, URLUtil.guessFileName(url, contentDisposition, mimeType), mimeType, contentLength,
                contentDisposition, userAgent
            )
        }
    }

    fun setListener(activity: Activity, listener: Listener) {
        this.activity = activity
        this.listener = listener
    }

    /** Hands the file a page asked for (or none) back to it. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != REQUEST_CODE_FILE_PICKER) return
        filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, intent))
        filePathCallback = null
    }

    /** Goes one page back and returns false, or returns true when there is no page to go back to. */
    fun onBackPressed(): Boolean {
        if (!canGoBack()) return true
        goBack()
        return false
    }

    /** Frees the page as its host Activity is destroyed. */
    fun onDestroy() {
        destroy()
    }

    private companion object {
        const val REQUEST_CODE_FILE_PICKER = 51426
    }
}
