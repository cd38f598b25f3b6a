/*
 * Wraps a root view inflated elsewhere, looking up no child views, so callers reach this layout
 * only through its root.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/profile_dr_image_container2: its root view only. */
public class ProfileDrImageContainer2BindingImpl extends PlainViewDataBinding {
    public ProfileDrImageContainer2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears whatever tag the inflated root carried, before setRootTag is called on it.
        root.setTag(null);
        setRootTag(root);
    }
}
