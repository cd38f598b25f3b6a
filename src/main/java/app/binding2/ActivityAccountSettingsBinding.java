/*
 * Binds an already inflated activity_account_settings root; it has no child fields and no inflate
 * method.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_account_settings: its root view only. */
public class ActivityAccountSettingsBinding extends PlainViewDataBinding {
    public ActivityAccountSettingsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Drops root's current tag before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
