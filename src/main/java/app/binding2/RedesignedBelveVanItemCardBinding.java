/*
 * Wraps the root of a redesigned item card layout in a binding with no fields or lookups of its
 * own.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_redesigned_bulk_accept_item_card: its root view only. */
public class RedesignedBelveVanItemCardBinding extends PlainViewDataBinding {
    public RedesignedBelveVanItemCardBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing first lets setRootTag(root) have the final say on the root's tag.
        root.setTag(null);
        setRootTag(root);
    }
}
