/*
 * Creates a binding over one root view, with no child view lookups or variables.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_delegate_onboarding_card: its root view only. */
public class LayoutDelegateOnboardingCardBindingImpl extends PlainViewDataBinding {
    /**
     * The superclass is built first, then the root's tag is set to null and setRootTag is called.
     */
    public LayoutDelegateOnboardingCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
