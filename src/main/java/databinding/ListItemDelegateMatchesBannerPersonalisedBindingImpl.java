/*
 * Wraps an inflated list_item_delegate_matches_banner_personalised root in a binding that declares
 * no fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_matches_banner_personalised: its root view only. */
public class ListItemDelegateMatchesBannerPersonalisedBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateMatchesBannerPersonalisedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's inflated tag is nulled, and after that setRootTag runs to finish
        // construction.
        root.setTag(null);
        setRootTag(root);
    }
}
