/*
 * Wraps the given root view in a binding with no child views or variables, taking the view as
 * already inflated.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_view_horizontal_loader_small: its root view only. */
public class ListItemViewHorizontalLoaderSmallBindingImpl extends PlainViewDataBinding {
    public ListItemViewHorizontalLoaderSmallBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Null goes into the tag before setRootTag, so setRootTag never sees an earlier tag.
        root.setTag(null);
        setRootTag(root);
    }
}
