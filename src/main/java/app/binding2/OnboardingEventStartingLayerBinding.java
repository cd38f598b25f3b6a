/*
 * Registers a binding on a root view supplied by the caller; no child views are kept.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_onboarding_event_starting_layer: its root view only. */
public class OnboardingEventStartingLayerBinding extends PlainViewDataBinding {
    public OnboardingEventStartingLayerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears any plain tag the layout set on the root.
        root.setTag(null);
        setRootTag(root);
    }
}
