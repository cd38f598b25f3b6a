/*
 * Wraps an already inflated root view in a binding with no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_meet_log_more_item: its root view only. */
public class LayoutMeetLogMoreItemBindingImpl extends PlainViewDataBinding {
    public LayoutMeetLogMoreItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag, then setRootTag ties the binding to it.
        root.setTag(null);
        setRootTag(root);
    }
}
