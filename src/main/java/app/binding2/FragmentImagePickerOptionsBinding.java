/*
 * A root-only binding whose constructor clears the plain tag on root and then calls setRootTag, so
 * DataBindingUtil can map root back here.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_image_picker_options: its root view only. */
public class FragmentImagePickerOptionsBinding extends PlainViewDataBinding {
    public FragmentImagePickerOptionsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
