/*
 * Binds the section image text decline value row list item through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_section_image_text_decline_value_row: its root view only. */
public class ListItemSectionImageTextDeclineValueRowBindingImpl extends PlainViewDataBinding {
    public ListItemSectionImageTextDeclineValueRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any plain tag on root is cleared before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
