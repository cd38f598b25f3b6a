/*
 * Binds the blue selected preferences chip list item by its root view only; a layout-v28 subclass
 * reuses this constructor unchanged.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_partner_preference_selected_preferences_chip_blue: its root view only. */
public class ListItemPartnerPreferenceSelectedPreferencesChipBlueBindingImpl extends PlainViewDataBinding {
    public ListItemPartnerPreferenceSelectedPreferencesChipBlueBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before setRootTag is applied.
        root.setTag(null);
        setRootTag(root);
    }
}
