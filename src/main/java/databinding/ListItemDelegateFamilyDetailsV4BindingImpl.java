/*
 * Wraps an inflated list_item_delegate_family_details_v4 root in a binding that has no view
 * fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_family_details_v4: its root view only. */
public class ListItemDelegateFamilyDetailsV4BindingImpl extends PlainViewDataBinding {
    public ListItemDelegateFamilyDetailsV4BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's inflated tag is cleared first, and setRootTag follows as the last step.
        root.setTag(null);
        setRootTag(root);
    }
}
