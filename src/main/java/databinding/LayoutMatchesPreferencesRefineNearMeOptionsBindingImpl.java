/*
 * Wraps a root view that was inflated elsewhere in a binding that keeps no references to child
 * views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_matches_preferences_refine_near_me_options: its root view only. */
public class LayoutMatchesPreferencesRefineNearMeOptionsBindingImpl extends PlainViewDataBinding {
    public LayoutMatchesPreferencesRefineNearMeOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag before setRootTag links this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
