package app.binding2;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;

import com.zalvara.android.PlainViewDataBinding;

import app.chat.progress.ProgressIndicator;

/** Base of the bindings for layout/activity_new_webview2: its included toolbar (appBar) and its web view. */
public abstract class WebviewBinding extends PlainViewDataBinding {
    @NonNull
    public final ProgressIndicator appBar;

    @NonNull
    public final WebView webView;

    protected WebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressIndicator appBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.webView = webView;
    }
}
