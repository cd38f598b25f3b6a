/*
 * Keeps no view references or data; the constructor gives the root to the superclass, nulls its
 * tag and only then calls setRootTag with it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_whatsapp_cta_premium_new: its root view only. */
public class LayoutWhatsappCtaPremiumNewBinding extends PlainViewDataBinding {
    public LayoutWhatsappCtaPremiumNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
