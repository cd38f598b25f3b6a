/*
 * Wraps an already inflated root view in a binding that keeps no child view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_meet_settings_success_new_users: its root view only. */
public class LayoutMeetSettingsSuccessNewUsersBindingImpl extends PlainViewDataBinding {
    public LayoutMeetSettingsSuccessNewUsersBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag, then setRootTag attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
    }
}
