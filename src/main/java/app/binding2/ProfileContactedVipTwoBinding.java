/*
 * Wraps a root view created elsewhere, clearing its tag before setRootTag. Nothing inside the root
 * is looked up or stored.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_profile_contacted_vip_2: its root view only. */
public class ProfileContactedVipTwoBinding extends PlainViewDataBinding {
    public ProfileContactedVipTwoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
