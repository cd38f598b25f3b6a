/*
 * Turns a supplied root view into a binding; no inflation happens here and no child views are
 * looked up.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_pic_overlap_light_46dp: its root view only. */
public class ProfilePicOverlapLight46dpBinding extends PlainViewDataBinding {
    public ProfilePicOverlapLight46dpBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any tag on the root is removed before setRootTag(root), so no earlier tag survives into
        // the binding.
        root.setTag(null);
        setRootTag(root);
    }
}
