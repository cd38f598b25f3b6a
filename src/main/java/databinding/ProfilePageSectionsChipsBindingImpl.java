/*
 * Wraps the root of the sections chips layout, given by the caller, without child lookups.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_sections_chips: its root view only. */
public class ProfilePageSectionsChipsBindingImpl extends PlainViewDataBinding {
    public ProfilePageSectionsChipsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears any tag on the root first, then calls setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
