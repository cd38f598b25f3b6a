/*
 * Holds no child views; the constructor forwards the root and retags it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_premium_member_contacted: its root view only. */
public class CtaRevampPremiumMemberContactedBinding extends PlainViewDataBinding {
    public CtaRevampPremiumMemberContactedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before setRootTag records this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
