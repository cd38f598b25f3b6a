/*
 * Wraps a caller-inflated root for the family detail footer view, storing no child views of its
 * own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_family_detail_section_footer_view: its root view only. */
public class ProfilePageFamilyDetailSectionFooterViewBindingImpl extends PlainViewDataBinding {
    public ProfilePageFamilyDetailSectionFooterViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any tag present on the root after inflation is cleared before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
