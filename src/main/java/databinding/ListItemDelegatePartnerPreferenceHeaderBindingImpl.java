/*
 * Wraps an inflated list_item_delegate_partner_preference_header root in a binding that declares
 * no fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_partner_preference_header: its root view only. */
public class ListItemDelegatePartnerPreferenceHeaderBindingImpl extends PlainViewDataBinding {
    public ListItemDelegatePartnerPreferenceHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The superclass is set up first, the root's tag is nulled next, and setRootTag runs last.
        root.setTag(null);
        setRootTag(root);
    }
}
