/*
 * Binds an inflated dialog root with no child lookups; setTag(null) affects only the untyped tag
 * slot.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dialog_retry_photo_upload: its root view only. */
public class DialogRetryPhotoUploadBindingImpl extends PlainViewDataBinding {
    public DialogRetryPhotoUploadBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
