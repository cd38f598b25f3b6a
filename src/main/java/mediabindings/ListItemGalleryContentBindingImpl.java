/*
 * Data binding for a gallery content list item; it binds the root view alone and observes no
 * fields.
 */
package mediabindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_gallery_content: its root view only. */
public class ListItemGalleryContentBindingImpl extends PlainViewDataBinding {
    public ListItemGalleryContentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's layout tag is cleared first, then replaced by the binding's own root tag.
        root.setTag(null);
        setRootTag(root);
    }
}
