/*
 * Binds the root and nothing else; construction calls the superclass with the root, sets its tag
 * to null, and ends by calling setRootTag on it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_selection_delegate: its root view only. */
public class ListItemSelectionDelegateBindingImpl extends PlainViewDataBinding {
    public ListItemSelectionDelegateBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
