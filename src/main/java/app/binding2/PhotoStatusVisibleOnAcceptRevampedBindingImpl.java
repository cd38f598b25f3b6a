/*
 * Only its root view is held; the constructor sets zero observable fields in the base, clears the
 * plain tag on the root and then calls setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/photo_status_visible_on_accept_revamped: its root view only. */
public class PhotoStatusVisibleOnAcceptRevampedBindingImpl extends PlainViewDataBinding {
    public PhotoStatusVisibleOnAcceptRevampedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
