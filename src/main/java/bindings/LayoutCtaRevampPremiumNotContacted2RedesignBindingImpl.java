/*
 * Binds the root view of one layout only, with no child views or variables declared here.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_premium_not_contacted_2_redesign: its root view only. */
public class LayoutCtaRevampPremiumNotContacted2RedesignBindingImpl extends PlainViewDataBinding {
    /**
     * The root's tag is cleared before setRootTag is called on it.
     */
    public LayoutCtaRevampPremiumNotContacted2RedesignBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
