/*
 * Keeps no child view references: the constructor forwards component and root to the superclass,
 * clears the root's tag, then registers it via setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_call_reason_end: its root view only. */
public class LayoutCallReasonEndBindingImpl extends PlainViewDataBinding {
    public LayoutCallReasonEndBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
