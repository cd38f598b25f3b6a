/*
 * Binds the simple list v3 item layout through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_simple_list_v3: its root view only. */
public class ListItemDelegateSimpleListV3BindingImpl extends PlainViewDataBinding {
    public ListItemDelegateSimpleListV3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag ahead of the setRootTag call.
        root.setTag(null);
        setRootTag(root);
    }
}
