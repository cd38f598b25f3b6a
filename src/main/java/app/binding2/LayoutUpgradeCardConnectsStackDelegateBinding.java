/*
 * Holds only the root of the connects stack delegate upgrade card; construction clears the root
 * tag before setRootTag, and no children are found by id.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_upgrade_card_connects_stack_delegate: its root view only. */
public class LayoutUpgradeCardConnectsStackDelegateBinding extends PlainViewDataBinding {
    public LayoutUpgradeCardConnectsStackDelegateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
