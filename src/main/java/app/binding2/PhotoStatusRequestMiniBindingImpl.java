/*
 * Wraps its layout's root and nothing else: zero observable fields are declared, the root's plain
 * tag is removed, and setRootTag then registers the root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/photo_status_request_mini: its root view only. */
public class PhotoStatusRequestMiniBindingImpl extends PlainViewDataBinding {
    public PhotoStatusRequestMiniBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
