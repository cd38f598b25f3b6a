/*
 * Binds list_item_delegate_multi_parent_placeholder by finding its textView by id in the root and
 * handing it to ParentPlaceholderBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.ParentPlaceholderBinding;
import com.nairshaadi.android.R;

/** Binding for layout/list_item_delegate_multi_parent_placeholder. */
public class ListItemDelegateMultiParentPlaceholderBindingImpl extends ParentPlaceholderBinding {
    public ListItemDelegateMultiParentPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The textView is looked up before the superclass constructor body runs. findViewById
        // searches the root and all of its descendants.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.textView));
        root.setTag(null);
        setRootTag(root);
    }
}
