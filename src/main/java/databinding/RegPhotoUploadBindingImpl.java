/*
 * Wraps a caller-supplied root for the photo upload layout, with no child lookups.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/reg_photo_upload: its root view only. */
public class RegPhotoUploadBindingImpl extends PlainViewDataBinding {
    public RegPhotoUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Resets the root's tag to null before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
