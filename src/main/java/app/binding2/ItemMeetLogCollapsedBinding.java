/*
 * Binds the collapsed meet log item to its root view only.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_meet_log_collapsed: its root view only. */
public class ItemMeetLogCollapsedBinding extends PlainViewDataBinding {
    public ItemMeetLogCollapsedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag; setRootTag then stores this binding on the root.
        root.setTag(null);
        setRootTag(root);
    }
}
