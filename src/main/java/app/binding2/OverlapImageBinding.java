package app.binding2;

import android.view.View;

import com.zalvara.android.PlainViewDataBinding;

/** Base of the bindings for layout/layout_discover_overlapping_imageview, with no views or variables. */
public abstract class OverlapImageBinding extends PlainViewDataBinding {
    protected OverlapImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
