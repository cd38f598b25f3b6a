/*
 * Binds one root view and declares no fields, variables or child view references here.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_whatsapp_cta_profile_view_new: its root view only. */
public class LayoutCtaRevampWhatsappCtaProfileViewNewBindingImpl extends PlainViewDataBinding {
    /**
     * The tag on the root is set to null before setRootTag is called with it.
     */
    public LayoutCtaRevampWhatsappCtaProfileViewNewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
