/*
 * A binding for an inflated layout that exposes only its root view.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/post_reg_photo_upload: its root view only. */
public class PostRegPhotoUploadBindingImpl extends PlainViewDataBinding {
    public PostRegPhotoUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Null clears the root's plain tag, and setRootTag then associates the root with this
        // binding.
        root.setTag(null);
        setRootTag(root);
    }
}
