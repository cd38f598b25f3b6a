/*
 * Wraps an already inflated root view in a binding with no child view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_member_cancelled_2: its root view only. */
public class LayoutMemberCancelled2BindingImpl extends PlainViewDataBinding {
    public LayoutMemberCancelled2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag first, then setRootTag attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
