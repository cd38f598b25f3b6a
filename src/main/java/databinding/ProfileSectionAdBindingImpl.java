/*
 * Wraps the root of the profile ad section, and no child views are found or held.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_section_ad: its root view only. */
public class ProfileSectionAdBindingImpl extends PlainViewDataBinding {
    public ProfileSectionAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nulls the root's tag before setRootTag runs on the same view.
        root.setTag(null);
        setRootTag(root);
    }
}
