/*
 * Hands the component, the root and 0 to the superclass first, so it sees the root's original tag;
 * the tag is then cleared before setRootTag runs.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_item_zalvara_live_event_listing_empty_state: its root view only. */
public class LayoutItemShaadiLiveEventListingEmptyStateBinding extends PlainViewDataBinding {
    public LayoutItemShaadiLiveEventListingEmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
