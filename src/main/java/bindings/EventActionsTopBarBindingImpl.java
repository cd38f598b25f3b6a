/*
 * Turns an inflated top bar root into a binding with no child lookups, after resetting its untyped
 * tag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/event_actions_top_bar: its root view only. */
public class EventActionsTopBarBindingImpl extends PlainViewDataBinding {
    public EventActionsTopBarBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
