/*
 * Wraps an inflated list_item_delegate_old_section_data_v3 root in a binding that declares no
 * fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_old_section_data_v3: its root view only. */
public class ListItemDelegateOldSectionDataV3BindingImpl extends PlainViewDataBinding {
    public ListItemDelegateOldSectionDataV3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's tag is cleared, and then setRootTag runs as the final constructor step.
        root.setTag(null);
        setRootTag(root);
    }
}
