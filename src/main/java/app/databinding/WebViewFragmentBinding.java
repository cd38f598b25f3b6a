/*
 * Abstract data-binding holder for a web view screen with a fragment container, a progress bar and
 * a WebView. A subclass finds those views and passes them to the protected constructor, which
 * stores them in final fields next to the base class state.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

public abstract class WebViewFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  protected WebViewFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer, ProgressBar progressBar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.webView = webView;
  }
}
