/*
 * Binds only the root of layout_search_layer_no_items, and clears its tag to null before
 * setRootTag is called.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_search_layer_no_items: its root view only. */
public class SearchLayerNoItemsBinding extends PlainViewDataBinding {
    public SearchLayerNoItemsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
