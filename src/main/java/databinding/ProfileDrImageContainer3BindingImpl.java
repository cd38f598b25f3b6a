/*
 * Wraps a root view inflated elsewhere, with no child lookups, so the layout is reachable only
 * through the root passed in.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_dr_image_container3: its root view only. */
public class ProfileDrImageContainer3BindingImpl extends PlainViewDataBinding {
    public ProfileDrImageContainer3BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's existing tag is cleared first, and only then does setRootTag run.
        root.setTag(null);
        setRootTag(root);
    }
}
