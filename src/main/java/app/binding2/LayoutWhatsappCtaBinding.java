/*
 * Holds no child views, variables or setters; construction is all it does, clearing the root's tag
 * before passing the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_whatsapp_cta: its root view only. */
public class LayoutWhatsappCtaBinding extends PlainViewDataBinding {
    public LayoutWhatsappCtaBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
