/*
 * Wraps an already inflated root view in a binding that keeps no child view fields.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_matches_preferences_refine_options: its root view only. */
public class LayoutMatchesPreferencesRefineOptionsBindingImpl extends PlainViewDataBinding {
    public LayoutMatchesPreferencesRefineOptionsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The plain tag is cleared first, then setRootTag ties this binding to the root.
        root.setTag(null);
        setRootTag(root);
    }
}
