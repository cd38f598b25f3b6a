package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for layout-v28/profile_page_photo_status_visible_on_upgrade: the layout-v28 layout with the views and variables of ProfilePagePhotoStatusVisibleOnUpgradeBindingImpl. */
public class ProfilePagePhotoStatusVisibleOnUpgradeBindingV28Impl extends ProfilePagePhotoStatusVisibleOnUpgradeBindingImpl {
    public ProfilePagePhotoStatusVisibleOnUpgradeBindingV28Impl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
