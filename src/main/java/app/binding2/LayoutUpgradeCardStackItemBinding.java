/*
 * Wraps the upgrade stack card item's root, exposing no child views; its tag is reset to null and
 * then the root goes to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_upgrade_card_stack_item: its root view only. */
public class LayoutUpgradeCardStackItemBinding extends PlainViewDataBinding {
    public LayoutUpgradeCardStackItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
