/*
 * Binds a single root view only; no fields, variables or child views are declared here.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_delegate_onboarding_card_2: its root view only. */
public class LayoutDelegateOnboardingCard2BindingImpl extends PlainViewDataBinding {
    /**
     * Clears the root's tag, then passes the root to setRootTag.
     */
    public LayoutDelegateOnboardingCard2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
