/*
 * Binds the profile mini card loader main list item through its root view, without child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_profile_mini_card_loader_main: its root view only. */
public class ListItemDelegateProfileMiniCardLoaderMainBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateProfileMiniCardLoaderMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag, and setRootTag is then called on it.
        root.setTag(null);
        setRootTag(root);
    }
}
