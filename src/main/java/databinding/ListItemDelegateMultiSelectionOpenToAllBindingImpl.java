/*
 * Binds list_item_delegate_multi_selection_open_to_all by finding checkBox and tvRecommended by id
 * and passing both to OpenToAllBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.OpenToAllBinding;
import com.nairshaadi.android.R;

/** Binding for layout/list_item_delegate_multi_selection_open_to_all. */
public class ListItemDelegateMultiSelectionOpenToAllBindingImpl extends OpenToAllBinding {
    public ListItemDelegateMultiSelectionOpenToAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Both lookups run before the superclass body, in the order its parameters take them. The
        // root's tag is cleared afterwards.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.checkBox),
                root.findViewById(R.id.tvRecommended));
        root.setTag(null);
        setRootTag(root);
    }
}
