/*
 * Wraps a root view inflated elsewhere in a binding that holds no references to child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_member_accepted_vip_whatsapp_cta_premium_profile_view: its root view only. */
public class LayoutMemberAcceptedVipWhatsappCtaPremiumProfileViewBindingImpl extends PlainViewDataBinding {
    public LayoutMemberAcceptedVipWhatsappCtaPremiumProfileViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is cleared before setRootTag attaches this binding to the root, where it
        // can later be looked up.
        root.setTag(null);
        setRootTag(root);
    }
}
