/*
 * Wraps an already inflated root view in a binding that keeps no references to child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_matches_stack_not_contacted_vip_super_connect_cta: its root view only. */
public class LayoutMatchesStackNotContactedVipSuperConnectCtaBindingImpl extends PlainViewDataBinding {
    public LayoutMatchesStackNotContactedVipSuperConnectCtaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag, then setRootTag links this binding to it.
        root.setTag(null);
        setRootTag(root);
    }
}
