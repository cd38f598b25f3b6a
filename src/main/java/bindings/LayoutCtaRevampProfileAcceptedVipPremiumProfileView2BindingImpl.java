/*
 * Binds the root of one layout and nothing else: no fields, variables or child view references are
 * declared here.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_profile_accepted_vip_premium_profile_view_2: its root view only. */
public class LayoutCtaRevampProfileAcceptedVipPremiumProfileView2BindingImpl extends PlainViewDataBinding {
    /**
     * Clears the tag on the root, then hands that root to setRootTag.
     */
    public LayoutCtaRevampProfileAcceptedVipPremiumProfileView2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
