/*
 * Wraps a root inflated by the caller; the constructor only resets and tags it.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_member_blocked: its root view only. */
public class CtaRevampMemberBlockedBinding extends PlainViewDataBinding {
    public CtaRevampMemberBlockedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Any previous plain tag on root is discarded here, before setRootTag.
        root.setTag(null);
        setRootTag(root);
    }
}
