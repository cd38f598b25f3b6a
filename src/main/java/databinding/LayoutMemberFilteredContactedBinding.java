/*
 * Wraps an inflated root view and keeps no child views, variables or factory methods of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_member_filtered_contacted: its root view only. */
public class LayoutMemberFilteredContactedBinding extends PlainViewDataBinding {
    /**
     * Clears the root's plain tag, then hands the root to setRootTag; no lookup follows.
     */
    public LayoutMemberFilteredContactedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
