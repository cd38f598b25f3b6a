/*
 * Stores no child views; the constructor forwards component and root to PlainViewDataBinding, sets
 * the root's tag to null, and then registers the root through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_premium_bottom_nav_vip: its root view only. */
public class FragmentPremiumBottomNavVipBinding extends PlainViewDataBinding {
    public FragmentPremiumBottomNavVipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
