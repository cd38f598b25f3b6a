/*
 * Wraps an inflated list_item_delegate_matches_profile_card_2 root in a binding that declares no
 * fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_matches_profile_card_2: its root view only. */
public class ListItemDelegateMatchesProfileCard2BindingImpl extends PlainViewDataBinding {
    public ListItemDelegateMatchesProfileCard2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's inflated tag is nulled before setRootTag finishes construction.
        root.setTag(null);
        setRootTag(root);
    }
}
