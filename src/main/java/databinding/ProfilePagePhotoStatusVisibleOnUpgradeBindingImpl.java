/*
 * Wraps the root of the photo status shown on upgrade, and holds no child views itself.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_page_photo_status_visible_on_upgrade: its root view only. */
public class ProfilePagePhotoStatusVisibleOnUpgradeBindingImpl extends PlainViewDataBinding {
    public ProfilePagePhotoStatusVisibleOnUpgradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nulls any tag the inflated root carried, then calls setRootTag on it.
        root.setTag(null);
        setRootTag(root);
    }
}
