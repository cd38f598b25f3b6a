/*
 * Binds the requests v3 list item layout through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_requests_v3: its root view only. */
public class ListItemDelegateRequestsV3BindingImpl extends PlainViewDataBinding {
    public ListItemDelegateRequestsV3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag ahead of the setRootTag call.
        root.setTag(null);
        setRootTag(root);
    }
}
