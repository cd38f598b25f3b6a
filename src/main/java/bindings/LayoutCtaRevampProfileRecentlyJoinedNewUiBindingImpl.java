/*
 * Binds a single root view and looks up no child views or variables in this class.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_profile_recently_joined_new_ui: its root view only. */
public class LayoutCtaRevampProfileRecentlyJoinedNewUiBindingImpl extends PlainViewDataBinding {
    /**
     * After the superclass is set up, the root's tag is cleared before setRootTag runs.
     */
    public LayoutCtaRevampProfileRecentlyJoinedNewUiBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
