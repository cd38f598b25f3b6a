/*
 * Binds a layout that exposes no child views: the constructor only hands the root to the base
 * class, with zero as the third argument.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/card_banner_promote_my_profile_large: its root view only. */
public class CardBannerPromoteMyProfileLargeBinding extends PlainViewDataBinding {
    public CardBannerPromoteMyProfileLargeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before setRootTag is applied to it.
        root.setTag(null);
        setRootTag(root);
    }
}
