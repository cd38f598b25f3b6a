/*
 * Creates a binding over one root view and adds nothing else: no child views, variables or binding
 * logic.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_premium_member_contacted_reminder_profile_view_2: its root view only. */
public class LayoutCtaRevampPremiumMemberContactedReminderProfileView2BindingImpl extends PlainViewDataBinding {
    /**
     * The superclass is constructed first, then the root's tag is cleared and setRootTag is
     * called.
     */
    public LayoutCtaRevampPremiumMemberContactedReminderProfileView2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
