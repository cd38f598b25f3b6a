/*
 * Wraps an already inflated list_item_delegate_carousel_profile_card root in a binding that
 * declares no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_carousel_profile_card: its root view only. */
public class ListItemDelegateCarouselProfileCardBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateCarouselProfileCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's inflated tag is cleared before setRootTag, which runs last.
        root.setTag(null);
        setRootTag(root);
    }
}
