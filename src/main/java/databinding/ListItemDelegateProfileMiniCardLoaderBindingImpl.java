/*
 * Binds the profile mini card loader list item, holding only its root view.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_profile_mini_card_loader: its root view only. */
public class ListItemDelegateProfileMiniCardLoaderBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateProfileMiniCardLoaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag on root is reset to null ahead of setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
