/*
 * Wraps the root of the partner preference section, and this binding holds no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_section_partner_preference: its root view only. */
public class ProfilePageSectionPartnerPreferenceBindingImpl extends PlainViewDataBinding {
    public ProfilePageSectionPartnerPreferenceBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Resets the root's tag to null before setRootTag runs on the same view.
        root.setTag(null);
        setRootTag(root);
    }
}
