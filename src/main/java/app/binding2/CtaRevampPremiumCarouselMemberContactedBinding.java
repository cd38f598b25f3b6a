/*
 * Keeps no view fields; the constructor passes the root up and retags it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_premium_carousel_member_contacted: its root view only. */
public class CtaRevampPremiumCarouselMemberContactedBinding extends PlainViewDataBinding {
    public CtaRevampPremiumCarouselMemberContactedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag; the next call ties this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
