/*
 * Holds no child views; its constructor forwards the root and retags it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_member_vip_cta_free_profile_view: its root view only. */
public class CtaRevampMemberVipCtaFreeProfileViewBinding extends PlainViewDataBinding {
    public CtaRevampMemberVipCtaFreeProfileViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag; setRootTag then records this binding on it.
        root.setTag(null);
        setRootTag(root);
    }
}
