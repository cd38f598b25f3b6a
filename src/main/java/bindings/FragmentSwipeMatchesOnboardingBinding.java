/*
 * Wraps an already inflated root and looks up no child views by id.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/fragment_swipe_matches_onboarding: its root view only. */
public class FragmentSwipeMatchesOnboardingBinding extends PlainViewDataBinding {
    public FragmentSwipeMatchesOnboardingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before setRootTag runs; a null root fails at this line at
        // the latest.
        root.setTag(null);
        setRootTag(root);
    }
}
