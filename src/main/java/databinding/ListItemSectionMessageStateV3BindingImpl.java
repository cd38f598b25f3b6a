/*
 * Binds the section message state v3 list item through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_section_message_state_v3: its root view only. */
public class ListItemSectionMessageStateV3BindingImpl extends PlainViewDataBinding {
    public ListItemSectionMessageStateV3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any plain tag on root is cleared before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
