package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/list_item_partner_preference_selected_preferences_chip_blue: the layout-v28 layout with the views and variables of ListItemPartnerPreferenceSelectedPreferencesChipBlueBindingImpl. */
public class ListItemPartnerPreferenceSelectedPreferencesChipBlueBindingV28Impl extends ListItemPartnerPreferenceSelectedPreferencesChipBlueBindingImpl {
    public ListItemPartnerPreferenceSelectedPreferencesChipBlueBindingV28Impl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
