/*
 * Wraps an inflated list_item_delegate_hobbies_interests root in a binding that declares no
 * fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_hobbies_interests: its root view only. */
public class ListItemDelegateHobbiesInterestsBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateHobbiesInterestsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The superclass is initialised, the root's tag is cleared, and then setRootTag runs last.
        root.setTag(null);
        setRootTag(root);
    }
}
