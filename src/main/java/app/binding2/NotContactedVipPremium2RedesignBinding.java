/*
 * Makes a binding over a root supplied by the caller; no inner views are looked up.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_not_contacted_vip_premium_2_redesign: its root view only. */
public class NotContactedVipPremium2RedesignBinding extends PlainViewDataBinding {
    public NotContactedVipPremium2RedesignBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Drops the root's plain tag before registration.
        root.setTag(null);
        setRootTag(root);
    }
}
