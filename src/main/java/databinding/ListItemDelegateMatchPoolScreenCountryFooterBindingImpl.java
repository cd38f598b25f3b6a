/*
 * Wraps an inflated list_item_delegate_match_pool_screen_country_footer root in a binding that
 * declares no view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_delegate_match_pool_screen_country_footer: its root view only. */
public class ListItemDelegateMatchPoolScreenCountryFooterBindingImpl extends PlainViewDataBinding {
    public ListItemDelegateMatchPoolScreenCountryFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's existing tag is dropped before setRootTag, which closes the constructor.
        root.setTag(null);
        setRootTag(root);
    }
}
