/*
 * Creates a binding over one root view, with no child view lookups or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_profile_contacted_dr_2: its root view only. */
public class LayoutCtaRevampProfileContactedDr2BindingImpl extends PlainViewDataBinding {
    /**
     * Clears the root's tag after super runs, then calls setRootTag on it.
     */
    public LayoutCtaRevampProfileContactedDr2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
