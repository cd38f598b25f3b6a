/*
 * Wraps a layout whose binding reaches only the root view; nothing is looked up and no variables
 * are held.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/card_banner_promote_my_profile_small: its root view only. */
public class CardBannerPromoteMyProfileSmallBinding extends PlainViewDataBinding {
    public CardBannerPromoteMyProfileSmallBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any plain tag left on the root is dropped first, then setRootTag takes over the root.
        root.setTag(null);
        setRootTag(root);
    }
}
