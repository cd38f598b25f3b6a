/*
 * Wraps an already inflated root view in a binding that keeps no child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_matches_stack_member_hidden_cta: its root view only. */
public class LayoutMatchesStackMemberHiddenCtaBindingImpl extends PlainViewDataBinding {
    public LayoutMatchesStackMemberHiddenCtaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag first, then setRootTag links the binding to this root.
        root.setTag(null);
        setRootTag(root);
    }
}
