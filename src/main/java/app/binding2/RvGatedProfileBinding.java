/*
 * Holds no child views of layout_rv_gated_profile; the root's tag is reset to null before
 * setRootTag runs on it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_rv_gated_profile: its root view only. */
public class RvGatedProfileBinding extends PlainViewDataBinding {
    public RvGatedProfileBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
