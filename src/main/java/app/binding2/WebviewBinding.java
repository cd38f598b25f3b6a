package app.binding2;

import android.view.View;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/activity_new_webview2, with no views or variables. */
public abstract class WebviewBinding extends PlainViewDataBinding {
    protected WebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
