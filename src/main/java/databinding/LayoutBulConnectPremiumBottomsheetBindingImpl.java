/*
 * Keeps no references to child views: the constructor passes the inflated root upward, clears the
 * tag on that root, then registers it with setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_bul_connect_premium_bottomsheet: its root view only. */
public class LayoutBulConnectPremiumBottomsheetBindingImpl extends PlainViewDataBinding {
    public LayoutBulConnectPremiumBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
