/*
 * Binds the section image text row v2 list item through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_section_image_text_row_v2: its root view only. */
public class ListItemSectionImageTextRowV2BindingImpl extends PlainViewDataBinding {
    public ListItemSectionImageTextRowV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any plain tag on root is cleared before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
