/*
 * Binds list_item_delegate_multi_placeholder by finding its textView by id and passing it to
 * PlaceholderBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding2.PlaceholderBinding;
import com.nairshaadi.android.R;

/** Binding for layout/list_item_delegate_multi_placeholder. */
public class ListItemDelegateMultiPlaceholderBindingImpl extends PlaceholderBinding {
    public ListItemDelegateMultiPlaceholderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The lookup is evaluated as an argument, so it happens before the superclass body. The
        // root's tag is cleared after that.
        super(bindingComponent, root, 0,
                root.findViewById(R.id.textView));
        root.setTag(null);
        setRootTag(root);
    }
}
