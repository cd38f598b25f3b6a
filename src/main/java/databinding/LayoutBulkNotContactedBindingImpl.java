/*
 * Carries no child view fields: the constructor forwards component and root upward, clears the
 * root's tag, then registers the root through setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_bulk_not_contacted: its root view only. */
public class LayoutBulkNotContactedBindingImpl extends PlainViewDataBinding {
    public LayoutBulkNotContactedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
