/*
 * Keeps no child view references: the constructor forwards component and root upward, clears the
 * root's tag, then registers it through setRootTag.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_call_log_item: its root view only. */
public class LayoutCallLogItemBindingImpl extends PlainViewDataBinding {
    public LayoutCallLogItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
