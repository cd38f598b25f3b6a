/*
 * Wraps the root of one layout in a binding that declares no fields, variables or child views of
 * its own.
 */
package bindings;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.zalvara.android.PlainViewDataBinding;

/** Binding for layout/layout_cta_revamp_profile_recently_joined_new_ui_profile_view: its root view only. */
public class LayoutCtaRevampProfileRecentlyJoinedNewUiProfileViewBindingImpl extends PlainViewDataBinding {
    /**
     * The tag on the root is cleared, then the root is passed to setRootTag.
     */
    public LayoutCtaRevampProfileRecentlyJoinedNewUiProfileViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        setRootTag(root);
    }
}
