/*
 * Binds activity_photo_scene_single_photo by handing its root to the base with zero observed
 * fields, clearing its tag and registering itself via setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_photo_scene_single_photo: its root view only. */
public class ActivityPhotoSceneSinglePhotoBinding extends PlainViewDataBinding {
    public ActivityPhotoSceneSinglePhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
