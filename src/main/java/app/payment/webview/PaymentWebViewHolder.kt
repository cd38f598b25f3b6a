/*
 * Supplies a WebView, a ProgressBar and a no-argument retryAction callback.
 */
package app.payment.webview

import android.webkit.WebView
import android.widget.ProgressBar

interface PaymentWebViewHolder {
    val webView: WebView
    val progressBar: ProgressBar
    val retryAction: () -> Unit

}
