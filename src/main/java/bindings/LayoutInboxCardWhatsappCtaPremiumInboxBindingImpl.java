/*
 * Hands the component, the root and 0 to the superclass first, so it sees the root's original tag;
 * the tag is then cleared before setRootTag runs.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_inbox_card_whatsapp_cta_premium_inbox: its root view only. */
public class LayoutInboxCardWhatsappCtaPremiumInboxBindingImpl extends PlainViewDataBinding {
    public LayoutInboxCardWhatsappCtaPremiumInboxBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
