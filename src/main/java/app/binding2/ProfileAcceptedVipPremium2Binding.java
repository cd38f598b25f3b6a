/*
 * Wraps this layout's root in a PlainViewDataBinding with no child view fields, variables or
 * setters.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_accepted_vip_premium_2: its root view only. */
public class ProfileAcceptedVipPremium2Binding extends PlainViewDataBinding {
    public ProfileAcceptedVipPremium2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The tag is cleared before setRootTag runs, so whatever that call stores is not wiped
        // afterwards.
        root.setTag(null);
        setRootTag(root);
    }
}
