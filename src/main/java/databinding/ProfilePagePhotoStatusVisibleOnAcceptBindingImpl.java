/*
 * Wraps a root view for the photo status shown on accept, with no child views looked up.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_photo_status_visible_on_accept: its root view only. */
public class ProfilePagePhotoStatusVisibleOnAcceptBindingImpl extends PlainViewDataBinding {
    public ProfilePagePhotoStatusVisibleOnAcceptBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root's prior tag is removed first, and setRootTag follows on the same view.
        root.setTag(null);
        setRootTag(root);
    }
}
