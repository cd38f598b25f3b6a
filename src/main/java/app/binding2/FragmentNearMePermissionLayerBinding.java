/*
 * Wraps the inflated root without binding children: component and root go to the superclass
 * constructor, the root's tag is cleared, and setRootTag is called afterwards.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout-v24/fragment_near_me_permission_layer: its root view only. */
public class FragmentNearMePermissionLayerBinding extends PlainViewDataBinding {
    public FragmentNearMePermissionLayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
