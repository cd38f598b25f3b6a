/*
 * Binds activity_photo_bottomsheet2 with no child views: passes the root up with zero observed
 * fields, clears its tag and registers itself through setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/activity_photo_bottomsheet2: its root view only. */
public class ActivityPhotoBottomsheet2Binding extends PlainViewDataBinding {
    public ActivityPhotoBottomsheet2Binding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
