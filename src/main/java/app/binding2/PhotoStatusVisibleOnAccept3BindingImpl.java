/*
 * Keeps the root view alone: the base gets zero observable fields, the root's plain tag is
 * cleared, and the root is then handed to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/photo_status_visible_on_accept_3: its root view only. */
public class PhotoStatusVisibleOnAccept3BindingImpl extends PlainViewDataBinding {
    public PhotoStatusVisibleOnAccept3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
