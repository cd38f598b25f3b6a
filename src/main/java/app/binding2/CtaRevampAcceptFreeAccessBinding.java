/*
 * The constructor is the only way in: it takes a root inflated elsewhere and resolves no child
 * views.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_accept_free_access: its root view only. */
public class CtaRevampAcceptFreeAccessBinding extends PlainViewDataBinding {
    public CtaRevampAcceptFreeAccessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // root must be non-null here; its plain tag is reset before setRootTag runs.
        root.setTag(null);
        setRootTag(root);
    }
}
