/*
 * Holds no child views and has no inflate method; the root passed to the constructor is the only
 * view it touches.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_member_accepted_vip_cta_free_dr: its root view only. */
public class CtaRevampMemberAcceptedVipCtaFreeDrBinding extends PlainViewDataBinding {
    public CtaRevampMemberAcceptedVipCtaFreeDrBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Reset precedes setRootTag, so that call's result is not cleared afterwards.
        root.setTag(null);
        setRootTag(root);
    }
}
