/*
 * Wraps an already inflated root view in a binding that holds no references to child views.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_matches_preferences_refine_options_v2: its root view only. */
public class LayoutMatchesPreferencesRefineOptionsV2BindingImpl extends PlainViewDataBinding {
    public LayoutMatchesPreferencesRefineOptionsV2BindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Clears the root's plain tag, then setRootTag attaches this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
