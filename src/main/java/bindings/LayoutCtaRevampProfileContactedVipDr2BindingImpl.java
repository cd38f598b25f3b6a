/*
 * Creates a root-only binding that declares no fields, variables or child view lookups.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_profile_contacted_vip_dr_2: its root view only. */
public class LayoutCtaRevampProfileContactedVipDr2BindingImpl extends PlainViewDataBinding {
    /**
     * The superclass is built first, then the root's tag is cleared and setRootTag is called.
     */
    public LayoutCtaRevampProfileContactedVipDr2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
