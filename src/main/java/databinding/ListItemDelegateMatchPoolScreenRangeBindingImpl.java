/*
 * Wraps an inflated list_item_delegate_match_pool_screen_range root in a binding that declares no
 * view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_match_pool_screen_range: its root view only. */
public class ListItemDelegateMatchPoolScreenRangeBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateMatchPoolScreenRangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's existing tag is removed so that setRootTag, the final call, starts from null.
        root.setTag(null);
        setRootTag(root);
    }
}
