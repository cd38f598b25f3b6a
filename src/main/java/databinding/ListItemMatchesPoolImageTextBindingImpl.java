/*
 * Binds the matches pool image text list item through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_matches_pool_image_text: its root view only. */
public class ListItemMatchesPoolImageTextBindingImpl extends PlainViewDataBinding {
    public ListItemMatchesPoolImageTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag, then applies setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
