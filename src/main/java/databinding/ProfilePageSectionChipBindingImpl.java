/*
 * Wraps the root of a profile section chip layout, holding no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_section_chip: its root view only. */
public class ProfilePageSectionChipBindingImpl extends PlainViewDataBinding {
    public ProfilePageSectionChipBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's tag is reset to null first, then setRootTag runs on it.
        root.setTag(null);
        setRootTag(root);
    }
}
