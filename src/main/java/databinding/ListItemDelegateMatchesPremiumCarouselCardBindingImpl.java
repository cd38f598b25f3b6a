/*
 * Wraps an inflated list_item_delegate_matches_premium_carousel_card root in a binding that
 * declares no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_matches_premium_carousel_card: its root view only. */
public class ListItemDelegateMatchesPremiumCarouselCardBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateMatchesPremiumCarouselCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's tag is cleared first, and setRootTag is the constructor's last call.
        root.setTag(null);
        setRootTag(root);
    }
}
