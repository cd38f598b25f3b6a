/*
 * Wraps the large my-photo item around its root view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_myphoto_large: its root view only. */
public class ItemMyphotoLargeBinding extends PlainViewDataBinding {
    public ItemMyphotoLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is wiped first, then setRootTag records this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
