/*
 * Binds an inflated completion dialog root with no child lookups, resetting the untyped tag before
 * calling setRootTag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dialog_settings_email_update_completed: its root view only. */
public class DialogSettingsEmailUpdateCompletedBindingImpl extends PlainViewDataBinding {
    public DialogSettingsEmailUpdateCompletedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
