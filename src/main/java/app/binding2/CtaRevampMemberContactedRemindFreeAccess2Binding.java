/*
 * The constructor is the only entry point; it takes an inflated root and resolves no children.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_member_contacted_remind_free_access_2: its root view only. */
public class CtaRevampMemberContactedRemindFreeAccess2Binding extends PlainViewDataBinding {
    public CtaRevampMemberContactedRemindFreeAccess2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // root must be non-null; its plain tag is reset ahead of setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
