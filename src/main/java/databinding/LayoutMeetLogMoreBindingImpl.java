/*
 * Wraps a root view inflated elsewhere in a binding with no child view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_meet_log_more: its root view only. */
public class LayoutMeetLogMoreBindingImpl extends PlainViewDataBinding {
    public LayoutMeetLogMoreBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is reset to null before setRootTag attaches this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
