/*
 * Carries no child view fields; the constructor hands component and root upward, clears the root's
 * tag, then registers it through setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_contact_whatsapp: its root view only. */
public class LayoutContactWhatsappBindingImpl extends PlainViewDataBinding {
    public LayoutContactWhatsappBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
