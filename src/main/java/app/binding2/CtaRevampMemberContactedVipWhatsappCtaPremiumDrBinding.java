/*
 * The only entry point is the constructor, which receives an already inflated root and keeps no
 * child references.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_member_contacted_vip_whatsapp_cta_premium_dr: its root view only. */
public class CtaRevampMemberContactedVipWhatsappCtaPremiumDrBinding extends PlainViewDataBinding {
    public CtaRevampMemberContactedVipWhatsappCtaPremiumDrBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any previous plain tag is discarded here, before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
