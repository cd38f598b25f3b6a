/*
 * Keeps no view fields; construction hands the root up and retags it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_premium_carousel_card_connect_block: its root view only. */
public class CtaRevampPremiumCarouselCardConnectBlockBinding extends PlainViewDataBinding {
    public CtaRevampPremiumCarouselCardConnectBlockBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag; setRootTag then attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
