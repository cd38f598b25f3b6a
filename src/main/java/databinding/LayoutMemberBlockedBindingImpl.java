/*
 * Wraps an already inflated root view in a binding with no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_member_blocked: its root view only. */
public class LayoutMemberBlockedBindingImpl extends PlainViewDataBinding {
    public LayoutMemberBlockedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag, then setRootTag links the binding to it.
        root.setTag(null);
        setRootTag(root);
    }
}
