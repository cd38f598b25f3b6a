/*
 * Binds a given root view as it is, giving callers a binding object without any child view fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_pic_overlap: its root view only. */
public class ProfilePicOverlapBinding extends PlainViewDataBinding {
    public ProfilePicOverlapBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing runs first so that setRootTag(root) acts on a root with no old tag.
        root.setTag(null);
        setRootTag(root);
    }
}
