/*
 * Wraps the root of the interests section, given by the caller, without looking up child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_section_interests: its root view only. */
public class ProfilePageSectionInterestsBindingImpl extends PlainViewDataBinding {
    public ProfilePageSectionInterestsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's tag first, then calls setRootTag on the same view.
        root.setTag(null);
        setRootTag(root);
    }
}
