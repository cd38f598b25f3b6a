/*
 * A binding that keeps only the root: zero observable fields for the base, the root's plain tag
 * cleared, then setRootTag called with that root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_photo_request_status_stack: its root view only. */
public class PhotoRequestStatusStackBinding extends PlainViewDataBinding {
    public PhotoRequestStatusStackBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
