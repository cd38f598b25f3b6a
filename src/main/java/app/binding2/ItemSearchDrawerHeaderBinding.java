/*
 * Binds the search drawer header through its root view only.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_search_drawer_header: its root view only. */
public class ItemSearchDrawerHeaderBinding extends PlainViewDataBinding {
    public ItemSearchDrawerHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears any plain tag, then setRootTag attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
