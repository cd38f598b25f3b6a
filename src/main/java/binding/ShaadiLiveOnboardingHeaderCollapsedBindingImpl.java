/*
 * Wraps the given root view: the constructor passes zero local fields up to the superclass, clears
 * the root's plain tag, then calls setRootTag on it.
 */
package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/zalvara_live_onboarding_header_collapsed: its root view only. */
public class ShaadiLiveOnboardingHeaderCollapsedBindingImpl extends PlainViewDataBinding {
    public ShaadiLiveOnboardingHeaderCollapsedBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
