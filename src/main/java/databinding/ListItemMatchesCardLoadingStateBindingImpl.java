/*
 * Binds the matches card loading state list item through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_matches_card_loading_state: its root view only. */
public class ListItemMatchesCardLoadingStateBindingImpl extends PlainViewDataBinding {
    public ListItemMatchesCardLoadingStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Drops any plain tag on root before calling setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
