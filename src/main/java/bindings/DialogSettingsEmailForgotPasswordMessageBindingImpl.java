/*
 * Wraps an inflated message dialog root as a binding that finds no child views, clearing the
 * untyped tag while leaving keyed tags in place.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dialog_settings_email_forgot_password_message: its root view only. */
public class DialogSettingsEmailForgotPasswordMessageBindingImpl extends PlainViewDataBinding {
    public DialogSettingsEmailForgotPasswordMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
