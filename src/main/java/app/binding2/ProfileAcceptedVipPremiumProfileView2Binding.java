/*
 * Gives this layout's root a PlainViewDataBinding wrapper with no child view fields, variables or
 * setters of its own.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_accepted_vip_premium_profile_view_2: its root view only. */
public class ProfileAcceptedVipPremiumProfileView2Binding extends PlainViewDataBinding {
    public ProfileAcceptedVipPremiumProfileView2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The tag is cleared before setRootTag runs, so whatever that call stores is not wiped
        // afterwards.
        root.setTag(null);
        setRootTag(root);
    }
}
