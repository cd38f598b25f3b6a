/*
 * Binds the single selection place holder list item through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_single_selection_place_holder: its root view only. */
public class ListItemDelegateSingleSelectionPlaceHolderBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateSingleSelectionPlaceHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's plain tag is reset to null before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
