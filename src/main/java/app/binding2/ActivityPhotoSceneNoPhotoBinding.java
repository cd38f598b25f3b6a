/*
 * Binds activity_photo_scene_no_photo by passing the root up with zero observed fields, clearing
 * its tag and attaching this binding through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_photo_scene_no_photo: its root view only. */
public class ActivityPhotoSceneNoPhotoBinding extends PlainViewDataBinding {
    public ActivityPhotoSceneNoPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
