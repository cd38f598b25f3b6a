/*
 * Wraps the root of a single row in the simple list, and holds no child views of its own.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_section_simple_list_row: its root view only. */
public class ProfilePageSectionSimpleListRowBindingImpl extends PlainViewDataBinding {
    public ProfilePageSectionSimpleListRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's existing tag is reset to null, then setRootTag runs on the view.
        root.setTag(null);
        setRootTag(root);
    }
}
