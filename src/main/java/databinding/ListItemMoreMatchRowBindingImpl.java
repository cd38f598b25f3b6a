/*
 * Binds the more match row list item layout through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_more_match_row: its root view only. */
public class ListItemMoreMatchRowBindingImpl extends PlainViewDataBinding {
    public ListItemMoreMatchRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag, then applies setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
