/*
 * Wraps a search drawer row around its root view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_search_drawer: its root view only. */
public class ItemSearchDrawerBinding extends PlainViewDataBinding {
    public ItemSearchDrawerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is wiped first; setRootTag then records this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
