/*
 * Holds no child views: the constructor forwards component and root to the superclass, clears the
 * root's tag, then registers it via setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_bulk_whatsapp_cta: its root view only. */
public class LayoutBulkWhatsappCtaBindingImpl extends PlainViewDataBinding {
    public LayoutBulkWhatsappCtaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
