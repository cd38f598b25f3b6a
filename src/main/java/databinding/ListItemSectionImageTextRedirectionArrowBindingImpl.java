/*
 * Binds the section image text redirection arrow list item through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_section_image_text_redirection_arrow: its root view only. */
public class ListItemSectionImageTextRedirectionArrowBindingImpl extends PlainViewDataBinding {
    public ListItemSectionImageTextRedirectionArrowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any plain tag on root is cleared before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
