/*
 * Wraps the photolite profile status item, keeping only its root view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_photolite_profile_status: its root view only. */
public class ItemPhotoliteProfileStatusBinding extends PlainViewDataBinding {
    public ItemPhotoliteProfileStatusBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears any plain tag on the root before this binding is attached to it.
        root.setTag(null);
        setRootTag(root);
    }
}
