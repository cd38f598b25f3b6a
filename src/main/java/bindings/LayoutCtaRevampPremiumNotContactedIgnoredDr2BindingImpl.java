/*
 * Wraps one root view; this class looks up no child views and declares no state of its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_premium_not_contacted_ignored_dr_2: its root view only. */
public class LayoutCtaRevampPremiumNotContactedIgnoredDr2BindingImpl extends PlainViewDataBinding {
    /**
     * The superclass is built first, then the root's tag is cleared and setRootTag runs.
     */
    public LayoutCtaRevampPremiumNotContactedIgnoredDr2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
