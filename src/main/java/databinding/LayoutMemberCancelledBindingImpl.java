/*
 * Wraps a root view inflated elsewhere in a binding with no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_member_cancelled: its root view only. */
public class LayoutMemberCancelledBindingImpl extends PlainViewDataBinding {
    public LayoutMemberCancelledBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is reset to null before setRootTag ties the binding on.
        root.setTag(null);
        setRootTag(root);
    }
}
