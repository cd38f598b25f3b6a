/*
 * Has no inflate method; a caller passes an already inflated root, and no child view is kept.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_contextual_photo: its root view only. */
public class ContextualPhotoBinding extends PlainViewDataBinding {
    public ContextualPhotoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is cleared first, so this reset cannot undo what setRootTag stores.
        root.setTag(null);
        setRootTag(root);
    }
}
