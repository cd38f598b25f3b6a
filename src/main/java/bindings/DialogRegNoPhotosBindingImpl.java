/*
 * Turns an inflated dialog root into a binding that finds no child views, after resetting the
 * untyped tag.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/dialog_reg_no_photos: its root view only. */
public class DialogRegNoPhotosBindingImpl extends PlainViewDataBinding {
    public DialogRegNoPhotosBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
