/*
 * Binds the match pool advanced preferences list item through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_match_pool_advanced_preferences: its root view only. */
public class ListItemMatchPoolAdvancedPreferencesBindingImpl extends PlainViewDataBinding {
    public ListItemMatchPoolAdvancedPreferencesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Drops any plain tag on root before calling setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
