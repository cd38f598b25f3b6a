/*
 * No child lookups or inflate method: the constructor accepts an inflated root and keeps nothing
 * else.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_member_contacted_vip_cta_premium: its root view only. */
public class CtaRevampMemberContactedVipCtaPremiumBinding extends PlainViewDataBinding {
    public CtaRevampMemberContactedVipCtaPremiumBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // root must be non-null; its plain tag is emptied before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
