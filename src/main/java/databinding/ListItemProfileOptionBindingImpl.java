/*
 * Binds the profile option list item layout through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_profile_option: its root view only. */
public class ListItemProfileOptionBindingImpl extends PlainViewDataBinding {
    public ListItemProfileOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag on root is set to null, then setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
