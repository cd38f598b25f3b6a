/*
 * Wraps a root view inflated elsewhere in a binding that keeps no child view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_matches_search_by_criteria_header_delegate: its root view only. */
public class LayoutMatchesSearchByCriteriaHeaderDelegateBindingImpl extends PlainViewDataBinding {
    public LayoutMatchesSearchByCriteriaHeaderDelegateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is reset to null before setRootTag links the binding to this root.
        root.setTag(null);
        setRootTag(root);
    }
}
