/*
 * Binds only the root view of a hamburger menu list item container layout; it keeps no child views
 * or variables.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/my_zalvara_hamburger_menu_list_item_delegate_container: its root view only. */
public class HamburgerMenuListItemDelegateContainerBindingImpl extends PlainViewDataBinding {
    public HamburgerMenuListItemDelegateContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Removes the root's prior tag before setRootTag, leaving only what that call sets.
        root.setTag(null);
        setRootTag(root);
    }
}
