/*
 * All behaviour sits in the constructor, which hands the root to the superclass, drops whatever
 * tag it held, and finally calls setRootTag with that root.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_spinner_checkbox_delegate_cf_value: its root view only. */
public class ListItemSpinnerCheckboxDelegateCfValueBindingImpl extends PlainViewDataBinding {
    public ListItemSpinnerCheckboxDelegateCfValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
