/*
 * Root-only binding for layout_rv_gating_profile_detail_fragment_new: the constructor first sets
 * the root's tag to null, then hands the root to setRootTag.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_rv_gating_profile_detail_fragment_new: its root view only. */
public class RvGatingProfileDetailFragmentNewBinding extends PlainViewDataBinding {
    public RvGatingProfileDetailFragmentNewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
