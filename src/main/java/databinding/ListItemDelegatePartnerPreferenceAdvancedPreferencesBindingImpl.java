/*
 * Wraps an inflated list_item_delegate_partner_preference_advanced_preferences root in a binding
 * that declares no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_partner_preference_advanced_preferences: its root view only. */
public class ListItemDelegatePartnerPreferenceAdvancedPreferencesBindingImpl extends PlainViewDataBinding {
    public ListItemDelegatePartnerPreferenceAdvancedPreferencesBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The caller supplies the inflated root. Its existing tag is removed before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
