/*
 * Creates a root-only binding; this class looks up no child views and declares no variables or
 * fields.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_whatsapp_cta_profile_view_premium_new: its root view only. */
public class LayoutCtaRevampWhatsappCtaProfileViewPremiumNewBindingImpl extends PlainViewDataBinding {
    /**
     * Clears the root's tag after the superclass is built, then calls setRootTag on the root.
     */
    public LayoutCtaRevampWhatsappCtaProfileViewPremiumNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
