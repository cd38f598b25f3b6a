/*
 * Holds no child view fields; the constructor only forwards the root and retags it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_not_contacted_vip_premium_profile_view_2_redesign: its root view only. */
public class CtaRevampNotContactedVipPremiumProfileView2RedesignBinding extends PlainViewDataBinding {
    public CtaRevampNotContactedVipPremiumProfileView2RedesignBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag; the next call records this binding on the root view.
        root.setTag(null);
        setRootTag(root);
    }
}
