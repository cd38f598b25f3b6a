/*
 * Wraps a root view inflated elsewhere in a binding that holds no references to child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_matches_stack_not_contacted_super_connect_cta: its root view only. */
public class LayoutMatchesStackNotContactedSuperConnectCtaBindingImpl extends PlainViewDataBinding {
    public LayoutMatchesStackNotContactedSuperConnectCtaBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is cleared before setRootTag ties this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
