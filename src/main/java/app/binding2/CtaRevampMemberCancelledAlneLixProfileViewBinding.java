/*
 * The only entry point is the constructor, which receives an already inflated root and keeps no
 * child references.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_member_cancelled_super_connect_profile_view: its root view only. */
public class CtaRevampMemberCancelledAlneLixProfileViewBinding extends PlainViewDataBinding {
    public CtaRevampMemberCancelledAlneLixProfileViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // root must not be null; its plain tag is cleared before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
