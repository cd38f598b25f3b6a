/*
 * Wraps an inflated list_item_delegate_partner_preference_with_details_dr_v3 root in a binding
 * that declares no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_partner_preference_with_details_dr_v3: its root view only. */
public class ListItemDelegatePartnerPreferenceWithDetailsDrV3BindingImpl extends PlainViewDataBinding {
    public ListItemDelegatePartnerPreferenceWithDetailsDrV3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's tag is reset to null, and then setRootTag finishes construction.
        root.setTag(null);
        setRootTag(root);
    }
}
