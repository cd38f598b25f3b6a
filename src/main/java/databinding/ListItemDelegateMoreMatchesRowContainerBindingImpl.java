/*
 * Wraps an inflated list_item_delegate_more_matches_row_container root in a binding that declares
 * no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_more_matches_row_container: its root view only. */
public class ListItemDelegateMoreMatchesRowContainerBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateMoreMatchesRowContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nothing here inflates the layout, so the root comes in ready. Its tag is wiped before
        // setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
