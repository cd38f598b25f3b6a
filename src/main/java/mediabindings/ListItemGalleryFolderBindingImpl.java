/*
 * Data binding for a gallery folder list item; only the root view is bound, and no fields are
 * observed.
 */
package mediabindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_gallery_folder: its root view only. */
public class ListItemGalleryFolderBindingImpl extends PlainViewDataBinding {
    public ListItemGalleryFolderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the layout tag on the root before setRootTag attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
    }
}
