/*
 * Holds no view fields; construction passes the root up, then resets and retags it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_member_hidden_2_updated: its root view only. */
public class CtaRevampMemberHidden2UpdatedBinding extends PlainViewDataBinding {
    public CtaRevampMemberHidden2UpdatedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the plain tag first, then setRootTag attaches this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
