/*
 * Keeps no references beyond the root view passed in by its caller; construction nulls the root's
 * plain tag and then calls setRootTag on that same view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_accept_gating_inbox_card_listing_banner: its root view only. */
public class LayoutAcceptGatingQuareVanListingBannerBinding extends PlainViewDataBinding {
    public LayoutAcceptGatingQuareVanListingBannerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
