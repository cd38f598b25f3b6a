/*
 * Binds the section details v2 list item layout through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_section_details_v2: its root view only. */
public class ListItemSectionDetailsV2BindingImpl extends PlainViewDataBinding {
    public ListItemSectionDetailsV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Resets the root's plain tag before the setRootTag call.
        root.setTag(null);
        setRootTag(root);
    }
}
