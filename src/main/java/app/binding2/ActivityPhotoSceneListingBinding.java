/*
 * Binds activity_photo_scene_listing with no child views: passes the root up with zero observed
 * fields, clears its tag, then registers itself via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_photo_scene_listing: its root view only. */
public class ActivityPhotoSceneListingBinding extends PlainViewDataBinding {
    public ActivityPhotoSceneListingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
