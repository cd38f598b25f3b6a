package webview

import android.webkit.WebView
import android.widget.ProgressBar
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * The payment pages' web checkout: back steps back through the checkout's pages while it has any.
 * The web view, its progress bar and the back registration are asked for only once the host is
 * created.
 */
class WebViewPayments(
    private val webView: () -> WebView,
    private val progressBar: () -> ProgressBar,
    private val registerBackCallback: () -> Unit,
) : OnBackPressedCallback(false), DefaultLifecycleObserver {

    override fun onCreate(owner: LifecycleOwner) {
        progressBar().visibility = android.view.View.GONE
        registerBackCallback()
    }

    override fun handleOnBackPressed() {
        val view = webView()
        if (view.canGoBack()) view.goBack() else isEnabled = false
    }
}
