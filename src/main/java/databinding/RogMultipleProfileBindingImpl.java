/*
 * Wraps the root of the multiple-profile layout, keeping no references to its child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/rog_multiple_profile: its root view only. */
public class RogMultipleProfileBindingImpl extends PlainViewDataBinding {
    public RogMultipleProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any tag left on the root is removed before setRootTag is applied.
        root.setTag(null);
        setRootTag(root);
    }
}
