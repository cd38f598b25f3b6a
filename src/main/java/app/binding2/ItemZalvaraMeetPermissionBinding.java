/*
 * Binds the meet permission item to its root view, with no child fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_zalvara_meet_permission: its root view only. */
public class ItemZalvaraMeetPermissionBinding extends PlainViewDataBinding {
    public ItemZalvaraMeetPermissionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is wiped, then setRootTag records this binding on the same view.
        root.setTag(null);
        setRootTag(root);
    }
}
