/*
 * Abstract binding that holds a ProgressBar and a WebView from its layout; the protected
 * constructor only stores the two views a subclass passes, after the base ViewDataBinding setup.
 */
package app.binding2;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewProgressBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final WebView webView;

    protected WebViewProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
