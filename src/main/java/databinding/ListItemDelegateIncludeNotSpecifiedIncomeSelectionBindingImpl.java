/*
 * Wraps an inflated list_item_delegate_include_not_specified_income_selection root in a binding
 * that declares no fields of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_include_not_specified_income_selection: its root view only. */
public class ListItemDelegateIncludeNotSpecifiedIncomeSelectionBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateIncludeNotSpecifiedIncomeSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The caller hands in the inflated root. Its tag is wiped first, and then setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
