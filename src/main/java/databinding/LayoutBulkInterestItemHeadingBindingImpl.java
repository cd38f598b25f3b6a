/*
 * Keeps no child view references; construction passes the inflated root to PlainViewDataBinding,
 * clears that root's tag, then registers the same root with setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_bulk_interest_item_heading: its root view only. */
public class LayoutBulkInterestItemHeadingBindingImpl extends PlainViewDataBinding {
    public LayoutBulkInterestItemHeadingBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
