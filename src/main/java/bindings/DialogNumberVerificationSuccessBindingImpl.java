/*
 * Binds the inflated dialog root without child lookups.
 * DialogNumberVerificationSuccessBindingV28Impl extends this class and only delegates here, so
 * constructor changes affect both.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dialog_number_verification_success: its root view only. */
public class DialogNumberVerificationSuccessBindingImpl extends PlainViewDataBinding {
    public DialogNumberVerificationSuccessBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
