/*
 * The constructor alone wraps a caller-inflated root, resolving no child views from it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_member_contacted_remind_profile_view_dr_2: its root view only. */
public class CtaRevampMemberContactedRemindProfileViewDr2Binding extends PlainViewDataBinding {
    public CtaRevampMemberContactedRemindProfileViewDr2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Drops the root's plain tag before setRootTag runs, not after it.
        root.setTag(null);
        setRootTag(root);
    }
}
