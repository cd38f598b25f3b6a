/*
 * Binds a layout root that needs no child view fields, only the root itself.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/photo_upload_stoppage_fragment: its root view only. */
public class PhotoUploadStoppageFragmentBindingImpl extends PlainViewDataBinding {
    public PhotoUploadStoppageFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is set to null, and setRootTag then links the root to this binding object.
        root.setTag(null);
        setRootTag(root);
    }
}
