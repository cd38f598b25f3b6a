/*
 * Binds list_item_delegate_multi_selection by finding its checkBox by id and handing it to
 * SelectionBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.SelectionBinding;
import com.nairshaadi.android.R;

/** Binding for layout/list_item_delegate_multi_selection. */
public class ListItemDelegateMultiSelectionBindingImpl extends SelectionBinding {
    public ListItemDelegateMultiSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The checkBox lookup runs before the superclass body, and setRootTag still comes last.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.checkBox));
        root.setTag(null);
        setRootTag(root);
    }
}
