/*
 * A root-only binding; construction does no view lookups and only tags the root it is given.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_premium_bottom_nav_appbar_premium_compact: its root view only. */
public class PremiumBottomNavAppbarPremiumCompactBinding extends PlainViewDataBinding {
    public PremiumBottomNavAppbarPremiumCompactBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is cleared before setRootTag ties the root view to this binding instance.
        root.setTag(null);
        setRootTag(root);
    }
}
