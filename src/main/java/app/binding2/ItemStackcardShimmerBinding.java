/*
 * Binds the shimmer stack card from the layout variant for API level 21 and above.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout-v21/item_stackcard_shimmer: its root view only. */
public class ItemStackcardShimmerBinding extends PlainViewDataBinding {
    public ItemStackcardShimmerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag, then setRootTag stores this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
