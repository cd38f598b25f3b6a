/*
 * Passes the component, root and 0 to the superclass, which still sees the root's existing tag;
 * afterwards the tag is nulled and setRootTag is called.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_matches_listing_refine_delegate: its root view only. */
public class LayoutMatchesListingRefineDelegateBinding extends PlainViewDataBinding {
    public LayoutMatchesListingRefineDelegateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
