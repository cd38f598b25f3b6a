/*
 * Wraps a root view that is already inflated, and keeps no child views, variables or factory
 * methods of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_member_contacted_vip_reminder_inactive_2: its root view only. */
public class LayoutMemberContactedVipReminderInactive2Binding extends PlainViewDataBinding {
    /**
     * Clears the root's plain tag, then hands the root to setRootTag; no child lookup happens.
     */
    public LayoutMemberContactedVipReminderInactive2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
