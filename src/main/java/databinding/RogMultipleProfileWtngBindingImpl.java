/*
 * Wraps the root of the wtng variant of the multiple-profile layout, with no child views found.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/rog_multiple_profile_wtng: its root view only. */
public class RogMultipleProfileWtngBindingImpl extends PlainViewDataBinding {
    public RogMultipleProfileWtngBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Nulls the root's tag first, then calls setRootTag on the same view.
        root.setTag(null);
        setRootTag(root);
    }
}
