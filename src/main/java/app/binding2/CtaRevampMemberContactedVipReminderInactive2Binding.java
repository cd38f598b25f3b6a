/*
 * Callers inflate the layout themselves and pass its root to the constructor, which resolves no
 * children.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_member_contacted_vip_reminder_inactive_2: its root view only. */
public class CtaRevampMemberContactedVipReminderInactive2Binding extends PlainViewDataBinding {
    public CtaRevampMemberContactedVipReminderInactive2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing comes ahead of setRootTag, so the reset cannot erase that call's data.
        root.setTag(null);
        setRootTag(root);
    }
}
