/*
 * Turns an inflated container root into a binding with no child lookups; setTag(null) clears only
 * the untyped tag, not keyed ones.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dialog_contact_details_container: its root view only. */
public class DialogContactDetailsContainerBindingImpl extends PlainViewDataBinding {
    public DialogContactDetailsContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
