/*
 * Wraps an already inflated root view in a binding that keeps no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_matches_search_result_toolbar: its root view only. */
public class LayoutMatchesSearchResultToolbarBindingImpl extends PlainViewDataBinding {
    public LayoutMatchesSearchResultToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag, then setRootTag attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
