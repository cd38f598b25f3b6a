/*
 * Root-only binding whose constructor declares zero observable fields, then sets the root's plain
 * tag to null before registering the root through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/photo_status_visible_on_accept_2: its root view only. */
public class PhotoStatusVisibleOnAccept2BindingImpl extends PlainViewDataBinding {
    public PhotoStatusVisibleOnAccept2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
