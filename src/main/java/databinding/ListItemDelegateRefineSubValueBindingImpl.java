/*
 * Binds the refine sub value list item by its root view, with no child view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_refine_sub_value: its root view only. */
public class ListItemDelegateRefineSubValueBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateRefineSubValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag ahead of the setRootTag call.
        root.setTag(null);
        setRootTag(root);
    }
}
