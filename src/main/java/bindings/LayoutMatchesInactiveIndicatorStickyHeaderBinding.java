/*
 * Hands the component, the root and 0 to the superclass first, so it sees the root's original tag;
 * the tag is then cleared before setRootTag runs.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_matches_inactive_indicator_sticky_header: its root view only. */
public class LayoutMatchesInactiveIndicatorStickyHeaderBinding extends PlainViewDataBinding {
    public LayoutMatchesInactiveIndicatorStickyHeaderBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
