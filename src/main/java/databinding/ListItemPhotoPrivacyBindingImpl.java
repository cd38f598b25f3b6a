/*
 * Binds the photo privacy list item layout through its root view only.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/list_item_photo_privacy: its root view only. */
public class ListItemPhotoPrivacyBindingImpl extends PlainViewDataBinding {
    public ListItemPhotoPrivacyBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag on root is set to null, then setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
