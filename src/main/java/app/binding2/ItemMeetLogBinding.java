/*
 * Wraps a meet log row around its root view alone.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_meet_log: its root view only. */
public class ItemMeetLogBinding extends PlainViewDataBinding {
    public ItemMeetLogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Removes the root's plain tag before this binding is attached to it.
        root.setTag(null);
        setRootTag(root);
    }
}
