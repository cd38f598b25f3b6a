/*
 * Turns an inflated email-edit root into a binding with no child lookups; only the untyped tag is
 * cleared.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dialog_settings_email_edit_email: its root view only. */
public class DialogSettingsEmailEditEmailBindingImpl extends PlainViewDataBinding {
    public DialogSettingsEmailEditEmailBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
