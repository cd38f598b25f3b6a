/*
 * Binds list_item_delegate_multi_selection_selected_preferences by finding chipGroup and tvTitle
 * by id and handing them to SelectedPreferencesBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.SelectedPreferencesBinding;
import com.nairshaadi.android.R;

/** Binding for layout/list_item_delegate_multi_selection_selected_preferences. */
public class ListItemDelegateMultiSelectionSelectedPreferencesBindingImpl extends SelectedPreferencesBinding {
    public ListItemDelegateMultiSelectionSelectedPreferencesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The two views are looked up in argument order, chipGroup first, before the superclass
        // body runs. setRootTag comes last.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.chipGroup),
                root.findViewById(R.id.tvTitle));
        root.setTag(null);
        setRootTag(root);
    }
}
