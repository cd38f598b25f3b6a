/*
 * Finds the toolbar, apply and cancel buttons, recycler view and a checkbox under root and passes
 * these five to the superclass in that order, then clears root's plain tag and calls setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.nairshaadi.android.R;
import databinding.PartnerPreferenceSingleSelectionBinding;

/** Binding for layout/fragment_partner_preference_single_selection. */
public class FragmentIxbeNorSingleSelectionBinding extends PartnerPreferenceSingleSelectionBinding {
    public FragmentIxbeNorSingleSelectionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.applyButton),
                root.findViewById(R.id.cancelButton),
                root.findViewById(R.id.recyclerView),
                root.findViewById(R.id.checkboxIncludeNonManglik));
        root.setTag(null);
        setRootTag(root);
    }
}
