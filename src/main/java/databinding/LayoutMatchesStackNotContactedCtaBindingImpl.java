/*
 * Wraps an already inflated root view in a binding that keeps no child view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_matches_stack_not_contacted_cta: its root view only. */
public class LayoutMatchesStackNotContactedCtaBindingImpl extends PlainViewDataBinding {
    public LayoutMatchesStackNotContactedCtaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag, then setRootTag attaches this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
