/*
 * Binds a caller's root view without child fields, resetting its plain tag and then registering
 * it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_not_contacted_vip_premium_two_cta: its root view only. */
public class NotContactedVipPremiumTwoCtaBinding extends PlainViewDataBinding {
    public NotContactedVipPremiumTwoCtaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
