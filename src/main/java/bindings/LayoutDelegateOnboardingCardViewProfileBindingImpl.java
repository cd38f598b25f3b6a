/*
 * Wraps the root of one layout in a binding that declares no fields, variables or child views of
 * its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_delegate_onboarding_card_view_profile: its root view only. */
public class LayoutDelegateOnboardingCardViewProfileBindingImpl extends PlainViewDataBinding {
    /**
     * The tag on the root is cleared before the root is handed to setRootTag.
     */
    public LayoutDelegateOnboardingCardViewProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
