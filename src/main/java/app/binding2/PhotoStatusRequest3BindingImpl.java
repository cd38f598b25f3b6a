/*
 * Holds just the root view; the constructor tells the base there are zero observable fields,
 * clears the root's plain tag and registers the root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/photo_status_request_3: its root view only. */
public class PhotoStatusRequest3BindingImpl extends PlainViewDataBinding {
    public PhotoStatusRequest3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
