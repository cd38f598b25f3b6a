/*
 * Wraps one country code option row around its root view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/item_country_code_option: its root view only. */
public class ItemCountryCodeOptionBinding extends PlainViewDataBinding {
    public ItemCountryCodeOptionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Removes any plain tag the root carried before this binding is attached to it.
        root.setTag(null);
        setRootTag(root);
    }
}
