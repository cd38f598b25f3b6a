/*
 * Holds no child views; the constructor forwards the root and retags it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_inbox_card_whatsapp_cta: its root view only. */
public class CtaRevampQuareVanWhatsappCtaBinding extends PlainViewDataBinding {
    public CtaRevampQuareVanWhatsappCtaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag before setRootTag records this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }
}
