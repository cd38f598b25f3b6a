/*
 * Makes a binding from a caller-supplied root, storing no child views and passing zero as the
 * base's field count.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_not_contacted_super_connect_profile_view: its root view only. */
public class NotContactedAlneLixProfileViewBinding extends PlainViewDataBinding {
    public NotContactedAlneLixProfileViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before the binding is registered.
        root.setTag(null);
        setRootTag(root);
    }
}
