/*
 * Wraps an inflated list_item_delegate_matches_premium_carousel root in a binding that declares no
 * fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_matches_premium_carousel: its root view only. */
public class ListItemDelegateMatchesPremiumCarouselBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateMatchesPremiumCarouselBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root arrives inflated from the caller. Its tag is reset to null ahead of setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
