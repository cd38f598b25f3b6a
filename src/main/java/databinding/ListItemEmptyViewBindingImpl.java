/*
 * Binds the empty view list item layout through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_empty_view: its root view only. */
public class ListItemEmptyViewBindingImpl extends PlainViewDataBinding {
    public ListItemEmptyViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Drops any plain tag on root before calling setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
