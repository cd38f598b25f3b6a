/*
 * Binds the upgrade card list item layout through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_upgrade_card: its root view only. */
public class ListItemDelegateUpgradeCardBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateUpgradeCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's plain tag is reset to null before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
