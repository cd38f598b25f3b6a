/*
 * Wraps an inflated list_item_delegate_matches_inactive_separator root in a binding that declares
 * no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_matches_inactive_separator: its root view only. */
public class ListItemDelegateMatchesInactiveSeparatorBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateMatchesInactiveSeparatorBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's existing tag is dropped before the final setRootTag call.
        root.setTag(null);
        setRootTag(root);
    }
}
