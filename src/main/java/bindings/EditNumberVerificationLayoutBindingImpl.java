/*
 * Turns an inflated verification root into a binding with no child lookups, resetting the untyped
 * tag before setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/edit_number_verification_layout: its root view only. */
public class EditNumberVerificationLayoutBindingImpl extends PlainViewDataBinding {
    public EditNumberVerificationLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
