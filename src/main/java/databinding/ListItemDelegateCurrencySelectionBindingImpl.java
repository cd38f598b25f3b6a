/*
 * Wraps an inflated list_item_delegate_currency_selection root in a binding that declares no view
 * fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_currency_selection: its root view only. */
public class ListItemDelegateCurrencySelectionBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateCurrencySelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The caller supplies the inflated root. Its tag is cleared before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
