/*
 * Holds just the root view it receives; construction hands the root to the superclass, clears the
 * root's plain tag, and finishes with a setRootTag call.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_add_personality_shimmer_item: its root view only. */
public class LayoutAddPersonalityShimmerItemBinding extends PlainViewDataBinding {
    public LayoutAddPersonalityShimmerItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
