/*
 * Wraps an already inflated root with no further fields: the root goes to the superclass, its tag
 * is set to null, and setRootTag then receives it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_whatsapp_cta_new: its root view only. */
public class LayoutWhatsappCtaNewBinding extends PlainViewDataBinding {
    public LayoutWhatsappCtaNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
