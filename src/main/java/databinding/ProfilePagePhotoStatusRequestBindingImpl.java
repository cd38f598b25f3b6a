/*
 * Wraps the root of the photo status request layout, and this binding exposes no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_photo_status_request: its root view only. */
public class ProfilePagePhotoStatusRequestBindingImpl extends PlainViewDataBinding {
    public ProfilePagePhotoStatusRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's tag before setRootTag runs, so no tag from inflation remains.
        root.setTag(null);
        setRootTag(root);
    }
}
