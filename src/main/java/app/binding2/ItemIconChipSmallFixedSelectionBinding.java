/*
 * Binds the small fixed-selection icon chip item, keeping no references to child views.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_icon_chip_small_fixed_selection: its root view only. */
public class ItemIconChipSmallFixedSelectionBinding extends PlainViewDataBinding {
    public ItemIconChipSmallFixedSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is wiped first, then setRootTag records this binding on the same view.
        root.setTag(null);
        setRootTag(root);
    }
}
