/*
 * Wraps a single root view; no child views, variables or fields are declared in this class.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_profile_contacted_super_connect: its root view only. */
public class LayoutCtaRevampProfileContactedSuperConnectBindingImpl extends PlainViewDataBinding {
    /**
     * Clears the root's tag, then passes the root to setRootTag.
     */
    public LayoutCtaRevampProfileContactedSuperConnectBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
