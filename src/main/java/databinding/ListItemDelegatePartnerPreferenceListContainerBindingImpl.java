/*
 * Wraps an inflated list_item_delegate_partner_preference_list_container root in a binding that
 * declares no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_partner_preference_list_container: its root view only. */
public class ListItemDelegatePartnerPreferenceListContainerBindingImpl extends PlainViewDataBinding {
    public ListItemDelegatePartnerPreferenceListContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's inflated tag is dropped before the closing setRootTag call.
        root.setTag(null);
        setRootTag(root);
    }
}
