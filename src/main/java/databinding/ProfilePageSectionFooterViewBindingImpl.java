/*
 * Wraps a caller-inflated root for the section footer view, with no child lookups.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_section_footer_view: its root view only. */
public class ProfilePageSectionFooterViewBindingImpl extends PlainViewDataBinding {
    public ProfilePageSectionFooterViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nulls the root's previous tag before setRootTag runs on it.
        root.setTag(null);
        setRootTag(root);
    }
}
