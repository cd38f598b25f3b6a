/*
 * Binds addon_item_premium_bottom_nav by handing its root to the base with zero observed fields,
 * clearing its tag and attaching itself via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/addon_item_premium_bottom_nav: its root view only. */
public class AddonItemPremiumBottomNavBinding extends PlainViewDataBinding {
    public AddonItemPremiumBottomNavBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
