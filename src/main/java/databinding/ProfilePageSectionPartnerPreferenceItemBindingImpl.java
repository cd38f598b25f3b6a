/*
 * Wraps the root of one partner preference item layout, keeping no references to its child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_section_partner_preference_item: its root view only. */
public class ProfilePageSectionPartnerPreferenceItemBindingImpl extends PlainViewDataBinding {
    public ProfilePageSectionPartnerPreferenceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Removes any tag from the inflated root before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
