/*
 * Keeps no child view references: the constructor forwards the component and inflated root to
 * PlainViewDataBinding, sets that root's tag to null, then registers it via setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_contact_whatsapp_is_not_installed_state: its root view only. */
public class LayoutContactWhatsappIsNotInstalledStateBindingImpl extends PlainViewDataBinding {
    public LayoutContactWhatsappIsNotInstalledStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
