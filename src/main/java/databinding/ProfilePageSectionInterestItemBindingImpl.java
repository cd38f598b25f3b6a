/*
 * Wraps the root of a single interest item layout, and this binding keeps no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_section_interest_item: its root view only. */
public class ProfilePageSectionInterestItemBindingImpl extends PlainViewDataBinding {
    public ProfilePageSectionInterestItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The tag left on the root by inflation is cleared, then setRootTag is applied.
        root.setTag(null);
        setRootTag(root);
    }
}
