/*
 * Wraps an inflated list_item_delegate_matches_from_another_city root in a binding that declares
 * no fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_matches_from_another_city: its root view only. */
public class ListItemDelegateMatchesFromAnotherCityBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateMatchesFromAnotherCityBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The superclass is set up, the root's tag is cleared, and then setRootTag runs last.
        root.setTag(null);
        setRootTag(root);
    }
}
