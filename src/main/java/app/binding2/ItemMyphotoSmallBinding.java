/*
 * Wraps the small my-photo item around its root view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_myphoto_small: its root view only. */
public class ItemMyphotoSmallBinding extends PlainViewDataBinding {
    public ItemMyphotoSmallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Removes any plain tag before the root is tagged with this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
