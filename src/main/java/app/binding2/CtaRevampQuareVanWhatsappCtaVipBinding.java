/*
 * Keeps no view fields; construction passes the root up and retags it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_inbox_card_whatsapp_cta_vip: its root view only. */
public class CtaRevampQuareVanWhatsappCtaVipBinding extends PlainViewDataBinding {
    public CtaRevampQuareVanWhatsappCtaVipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag; the next call ties this binding to it.
        root.setTag(null);
        setRootTag(root);
    }
}
