/*
 * Wraps an inflated list_item_delegate_match_pool_screen_hint_2 root in a binding that declares no
 * view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_match_pool_screen_hint_2: its root view only. */
public class ListItemDelegateMatchPoolScreenHint2BindingImpl extends PlainViewDataBinding {
    public ListItemDelegateMatchPoolScreenHint2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's tag is cleared first, and then setRootTag runs as the final step.
        root.setTag(null);
        setRootTag(root);
    }
}
