/*
 * Root-only binding for layout_rv_gating_profile_detail_fragment: the constructor clears any tag
 * on the root, then passes the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_rv_gating_profile_detail_fragment: its root view only. */
public class RvGatingProfileDetailFragmentBinding extends PlainViewDataBinding {
    public RvGatingProfileDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
