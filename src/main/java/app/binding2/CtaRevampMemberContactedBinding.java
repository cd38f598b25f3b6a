/*
 * Wraps a caller-inflated root through the constructor alone, with no view lookups.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_member_contacted: its root view only. */
public class CtaRevampMemberContactedBinding extends PlainViewDataBinding {
    public CtaRevampMemberContactedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Reset happens first, so setRootTag's result is left untouched.
        root.setTag(null);
        setRootTag(root);
    }
}
