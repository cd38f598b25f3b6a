/*
 * Binds nothing beyond the root view; its constructor forwards the root to PlainViewDataBinding,
 * drops the root's current tag, and finally passes the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_whatsapp_cta_profile_view_premium_dr_new: its root view only. */
public class LayoutWhatsappCtaProfileViewPremiumDrNewBinding extends PlainViewDataBinding {
    public LayoutWhatsappCtaProfileViewPremiumDrNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
