/*
 * Root-only binding with no data: the root is given to PlainViewDataBinding, its tag is cleared,
 * and setRootTag is called on it last.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_carousal_loading_state: its root view only. */
public class ListItemCarousalLoadingStateBinding extends PlainViewDataBinding {
    public ListItemCarousalLoadingStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
