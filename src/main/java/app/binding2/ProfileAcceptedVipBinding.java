/*
 * Wraps this layout's root in a PlainViewDataBinding with no child view fields, variables or
 * setters.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_accepted_vip: its root view only. */
public class ProfileAcceptedVipBinding extends PlainViewDataBinding {
    public ProfileAcceptedVipBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clearing comes before setRootTag, so anything that call places on the root survives
        // construction.
        root.setTag(null);
        setRootTag(root);
    }
}
