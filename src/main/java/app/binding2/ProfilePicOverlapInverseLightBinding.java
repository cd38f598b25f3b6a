/*
 * Wraps the supplied root of the inverse light overlap layout in a binding that looks up no
 * children.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_pic_overlap_inverse_light: its root view only. */
public class ProfilePicOverlapInverseLightBinding extends PlainViewDataBinding {
    public ProfilePicOverlapInverseLightBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Dropping the old tag comes before setRootTag(root); in reverse order the null would
        // overwrite what that call stores.
        root.setTag(null);
        setRootTag(root);
    }
}
