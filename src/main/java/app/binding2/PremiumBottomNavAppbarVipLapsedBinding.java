/*
 * A binding for a layout whose root is the only view it keeps a reference to.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_premium_bottom_nav_appbar_vip_lapsed: its root view only. */
public class PremiumBottomNavAppbarVipLapsedBinding extends PlainViewDataBinding {
    public PremiumBottomNavAppbarVipLapsedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag, then setRootTag associates the root with this binding object.
        root.setTag(null);
        setRootTag(root);
    }
}
