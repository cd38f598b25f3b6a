/*
 * Binds the search option list item layout through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_search_option: its root view only. */
public class ListItemSearchOptionBindingImpl extends PlainViewDataBinding {
    public ListItemSearchOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Resets the root's plain tag before the setRootTag call.
        root.setTag(null);
        setRootTag(root);
    }
}
