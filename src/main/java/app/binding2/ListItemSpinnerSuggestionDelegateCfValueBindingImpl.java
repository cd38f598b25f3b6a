/*
 * Wraps a root view that is already inflated in a binding that exposes no child views and holds no
 * variables.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_spinner_suggestion_delegate_cf_value: its root view only. */
public class ListItemSpinnerSuggestionDelegateCfValueBindingImpl extends PlainViewDataBinding {
    public ListItemSpinnerSuggestionDelegateCfValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's tag is cleared before setRootTag is called, so the root carries no tag from
        // inflation when setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
