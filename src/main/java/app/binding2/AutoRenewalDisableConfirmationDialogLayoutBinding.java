/*
 * Wraps the root of the auto-renewal disable confirmation dialog and exposes none of its child
 * views.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/auto_renewal_disable_confirmation_dialog_layout: its root view only. */
public class AutoRenewalDisableConfirmationDialogLayoutBinding extends PlainViewDataBinding {
    public AutoRenewalDisableConfirmationDialogLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The tag is emptied before setRootTag so nothing set during inflation carries over.
        root.setTag(null);
        setRootTag(root);
    }
}
