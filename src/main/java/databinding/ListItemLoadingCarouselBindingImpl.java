/*
 * Binds the loading carousel list item layout through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_loading_carousel: its root view only. */
public class ListItemLoadingCarouselBindingImpl extends PlainViewDataBinding {
    public ListItemLoadingCarouselBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Drops any plain tag on root before calling setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
