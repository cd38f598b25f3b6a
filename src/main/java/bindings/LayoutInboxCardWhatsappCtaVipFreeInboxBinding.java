/*
 * Passes the component, root and 0 to the superclass, which still sees the root's existing tag;
 * afterwards the tag is nulled and setRootTag is called.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_inbox_card_whatsapp_cta_vip_free_inbox: its root view only. */
public class LayoutInboxCardWhatsappCtaVipFreeInboxBinding extends PlainViewDataBinding {
    public LayoutInboxCardWhatsappCtaVipFreeInboxBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
