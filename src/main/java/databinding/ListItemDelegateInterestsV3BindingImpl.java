/*
 * Wraps an inflated list_item_delegate_interests_v3 root in a binding that declares no fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_interests_v3: its root view only. */
public class ListItemDelegateInterestsV3BindingImpl extends PlainViewDataBinding {
    public ListItemDelegateInterestsV3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's inflated tag is cleared, and then setRootTag runs as the last step.
        root.setTag(null);
        setRootTag(root);
    }
}
