/*
 * Keeps no child view references; the constructor passes the component and inflated root to the
 * superclass, sets the root view's tag to null, and afterwards registers that same root through
 * setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_contact_hidden_or_visible_on_accept_state_whatsapp_dos_donts: its root view only. */
public class LayoutContactHiddenOrVisibleOnAcceptStateWhatsappDosDontsBindingImpl extends PlainViewDataBinding {
    public LayoutContactHiddenOrVisibleOnAcceptStateWhatsappDosDontsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
