/*
 * Wraps an inflated layout root in a binding that declares no child views or variables.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/premium_contacts_viewed_you_blurred_item_list: its root view only. */
public class PremiumContactsViewedYouBlurredItemListBindingImpl extends PlainViewDataBinding {
    public PremiumContactsViewedYouBlurredItemListBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is cleared first, and setRootTag then ties the root to this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
