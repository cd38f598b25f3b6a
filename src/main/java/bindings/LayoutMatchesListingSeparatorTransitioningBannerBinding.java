/*
 * Wraps an already inflated root of the separator banner layout with no child view fields; the
 * constructor clears the root's plain tag and then registers the root through setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_matches_listing_separator_transitioning_banner: its root view only. */
public class LayoutMatchesListingSeparatorTransitioningBannerBinding extends PlainViewDataBinding {
    public LayoutMatchesListingSeparatorTransitioningBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
