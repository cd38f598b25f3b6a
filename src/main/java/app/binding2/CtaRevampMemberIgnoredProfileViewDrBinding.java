/*
 * Holds no child view fields; the constructor forwards the root and retags it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_member_ignored_profile_view_dr_2: its root view only. */
public class CtaRevampMemberIgnoredProfileViewDrBinding extends PlainViewDataBinding {
    public CtaRevampMemberIgnoredProfileViewDrBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before setRootTag attaches this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
