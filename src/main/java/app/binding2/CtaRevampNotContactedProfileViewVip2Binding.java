/*
 * Holds no child view fields; construction forwards the root and retags it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_not_contacted_profile_view_vip_2: its root view only. */
public class CtaRevampNotContactedProfileViewVip2Binding extends PlainViewDataBinding {
    public CtaRevampNotContactedProfileViewVip2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before setRootTag records this binding on it.
        root.setTag(null);
        setRootTag(root);
    }
}
