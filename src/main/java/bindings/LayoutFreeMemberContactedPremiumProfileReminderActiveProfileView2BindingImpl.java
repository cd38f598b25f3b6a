/*
 * The constructor hands PlainViewDataBinding the component, the root and a field count of 0, then
 * clears the root's tag and calls setRootTag; no view is looked up by id.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_free_member_contacted_premium_profile_reminder_active_profile_view_2: its root view only. */
public class LayoutFreeMemberContactedPremiumProfileReminderActiveProfileView2BindingImpl extends PlainViewDataBinding {
    public LayoutFreeMemberContactedPremiumProfileReminderActiveProfileView2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
