/*
 * Turns the inflated root of the contacted premium WhatsApp CTA layout into a binding with no
 * lookups beneath it.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_member_contacted_vip_premium_whatsapp_cta_profile_view: its root view only. */
public class CtaRevampMemberContactedVipPremiumWhatsappCtaProfileViewBinding extends PlainViewDataBinding {
    public CtaRevampMemberContactedVipPremiumWhatsappCtaProfileViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Empties the untyped tag slot only; anything stored with a key id on the root is kept.
        root.setTag(null);
        setRootTag(root);
    }
}
