/*
 * Wraps the root of a family detail footer item, given by the caller, and does no lookups of child
 * views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_family_detail_section_footer_item_view: its root view only. */
public class ProfilePageFamilyDetailSectionFooterItemViewBindingImpl extends PlainViewDataBinding {
    public ProfilePageFamilyDetailSectionFooterItemViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Resets the root's tag to null before setRootTag is called on it.
        root.setTag(null);
        setRootTag(root);
    }
}
