/*
 * Passes the component, the root and 0 to the superclass first, while the root still carries its
 * original tag; only then is that tag cleared and setRootTag called.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_item_zalvara_expired_event_intermediary_state_view: its root view only. */
public class LayoutItemShaadiExpiredEventIntermediaryStateViewBinding extends PlainViewDataBinding {
    public LayoutItemShaadiExpiredEventIntermediaryStateViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
