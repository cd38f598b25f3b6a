/*
 * Finds eight views under root by id, binds the selectedPreferences view through
 * SelectedPreferencesBinding.bind, and passes all nine, nested binding last, to the superclass;
 * root's plain tag is then cleared and setRootTag attaches this binding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.FragmentPartnerPreferenceMultiSelectionBinding;

/** Binding for layout/fragment_partner_preference_multi_selection. */
public class FragmentIxbeNorMultiSelectionBinding extends FragmentPartnerPreferenceMultiSelectionBinding {
    public FragmentIxbeNorMultiSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // The order must match the parent's parameters; an id missing from the layout gives null.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.etSearch),
                root.findViewById(R.id.llBottom),
                root.findViewById(R.id.rlSearch),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.btnApply),
                root.findViewById(R.id.btnCancel),
                root.findViewById(R.id.progressBar),
                root.findViewById(R.id.recyclerView),
                SelectedPreferencesBinding.bind(root.findViewById(R.id.selectedPreferences)));
        root.setTag(null);
        setRootTag(root);
    }
}
