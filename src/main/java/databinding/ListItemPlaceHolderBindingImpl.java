/*
 * Binds the place holder list item layout through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_place_holder: its root view only. */
public class ListItemPlaceHolderBindingImpl extends PlainViewDataBinding {
    public ListItemPlaceHolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag on root is set to null, then setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
