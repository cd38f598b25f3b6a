/*
 * Wraps an already inflated root view in a binding that keeps no child view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_member_cancelled_profile_view_2: its root view only. */
public class LayoutMemberCancelledProfileView2BindingImpl extends PlainViewDataBinding {
    public LayoutMemberCancelledProfileView2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag, then setRootTag attaches this binding to it.
        root.setTag(null);
        setRootTag(root);
    }
}
