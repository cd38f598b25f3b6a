/*
 * Wraps an inflated confirmation dialog root as a binding that holds no child views, resetting the
 * untyped tag and then calling setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dialog_contact_details_confirmation: its root view only. */
public class DialogContactDetailsConfirmationBindingImpl extends PlainViewDataBinding {
    public DialogContactDetailsConfirmationBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
