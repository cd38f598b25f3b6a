/*
 * Gives an inflated root view a binding object with no fields of its own, so callers hold only the
 * root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_view_recent_my_matches_carousel: its root view only. */
public class ListItemViewRecentMyMatchesCarouselBindingImpl extends PlainViewDataBinding {
    public ListItemViewRecentMyMatchesCarouselBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Null is written to the root's tag first, and only then is setRootTag reached.
        root.setTag(null);
        setRootTag(root);
    }
}
